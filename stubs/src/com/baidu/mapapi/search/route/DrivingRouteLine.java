// Stand-in for the Baidu route search SDK.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class DrivingRouteLine {
	List<LatLng> wayPoints;

	// The route's points, from its start to its end.
	public List<LatLng> getWayPoints() {
		return wayPoints;
	}
}
