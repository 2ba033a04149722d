// Google Maps stand-in.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public class CameraUpdateFactory {
	/**
	 * Zoom is ignored here; the real factory applies it.
	 */
	public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
		CameraUpdate update = new CameraUpdate();
		update.target = target;
		return update;
	}
}
