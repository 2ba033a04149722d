// Google Maps stand-in.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
	public final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
	public final List<PolylineOptions> polylines = new ArrayList<PolylineOptions>();
	public CameraUpdate camera;

	/**
	 * Real addMarker returns a Marker; this only records options.
	 */
	public void addMarker(MarkerOptions options) {
		markers.add(options);
	}

	public void addPolyline(PolylineOptions options) {
		polylines.add(options);
	}

	public void moveCamera(CameraUpdate update) {
		camera = update;
	}
}
