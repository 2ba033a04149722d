// Baidu map SDK stand-in.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdateFactory {
	/**
	 * The zoom is dropped here; the Baidu SDK applies it.
	 */
	public static MapStatusUpdate newLatLngZoom(LatLng target, float zoom) {
		MapStatusUpdate update = new MapStatusUpdate();
		update.target = target;
		return update;
	}
}
