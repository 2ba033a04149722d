// Baidu map SDK stand-in.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class PolylineOptions {
	public List<LatLng> points;

	/**
	 * Accepts null or fewer than two points, where the Baidu SDK throws.
	 */
	public PolylineOptions points(List<LatLng> points) {
		this.points = points;
		return this;
	}
}
