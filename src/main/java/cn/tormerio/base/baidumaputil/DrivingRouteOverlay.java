/*
 * Draws a driving route on a Baidu map as a start marker, an end marker and a line through its way
 * points, and can fit the view to them. Subclasses supply the two marker icons. setData must run
 * before addToMap or zoomToSpan, as both read the points it stores. Registered as the map's marker
 * listener, a tap on any marker refits the view.
 */
package cn.tormerio.base.baidumaputil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.List;

public abstract class DrivingRouteOverlay implements BaiduMap.OnMarkerClickListener {
	private final BaiduMap baiduMap;
	private List<LatLng> points;

	public DrivingRouteOverlay(BaiduMap baiduMap) {
		this.baiduMap = baiduMap;
	}

	public abstract BitmapDescriptor getStartMarker();

	public abstract BitmapDescriptor getTerminalMarker();

	public void setData(DrivingRouteLine line) {
		points = line.getWayPoints();
	}

	public void addToMap() {
		// Needs at least one point: the first gets the start icon and the last the end icon, so
		// with one point both markers sit on it.
		baiduMap.addOverlay(new MarkerOptions().position(points.get(0)).icon(getStartMarker()));
		baiduMap.addOverlay(new MarkerOptions().position(points.get(points.size() - 1))
				.icon(getTerminalMarker()));
		baiduMap.addOverlay(new PolylineOptions().points(points));
	}

	// Centres the map on the route, at the closest zoom that shows all of it.
	public void zoomToSpan() {
		// Each bound starts at the far side of its range, so the first point replaces all four.
		double north = -90, south = 90, east = -180, west = 180;
		for (LatLng point : points) {
			north = Math.max(north, point.latitude);
			south = Math.min(south, point.latitude);
			east = Math.max(east, point.longitude);
			west = Math.min(west, point.longitude);
		}
		// The larger extent in degrees, latitude or longitude, decides the zoom.
		double span = Math.max(north - south, east - west);
		// Each zoom level halves the degrees shown, from 360 at zoom 0, so zoom = log2(360 /
		// span). Way points (39.75,116.25), (39.75,116.5), (39.5,116.5) give span 0.25, zoom
		// log2(1440) ≈ 10.49, centre (39.625,116.375). A single point gives span 0, an infinite
		// log, and the cap of 21.
		baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(
				new LatLng((north + south) / 2, (east + west) / 2),
				(float) Math.min(21, Math.log(360 / span) / Math.log(2))));
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		zoomToSpan();
		return true;
	}
}
