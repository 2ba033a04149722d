// Baidu route search SDK stand-in.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class DrivingRouteLine {
	List<LatLng> wayPoints;

	public List<LatLng> getWayPoints() {
		return wayPoints;
	}
}
