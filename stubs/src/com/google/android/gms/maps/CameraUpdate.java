// Google Maps stand-in.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public class CameraUpdate {
	public LatLng target;
}
