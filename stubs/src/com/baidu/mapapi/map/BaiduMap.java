// Baidu map SDK stand-in.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
	public InfoWindow infoWindow;
	public MapStatusUpdate mapStatus;
	public final List<Object> overlays = new ArrayList<Object>();

	public void showInfoWindow(InfoWindow infoWindow) {
		this.infoWindow = infoWindow;
	}

	public void animateMapStatus(MapStatusUpdate update) {
		mapStatus = update;
	}

	/**
	 * Drops the listener, which the Baidu SDK calls on marker taps.
	 */
	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
	}

	public void addOverlay(Object options) {
		overlays.add(options);
	}

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}
}
