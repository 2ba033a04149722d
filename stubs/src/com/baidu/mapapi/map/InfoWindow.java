// Baidu map SDK stand-in.
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {
	public final View view;

	/**
	 * Drops position and yOffset, which Baidu uses to place the window.
	 */
	public InfoWindow(View view, LatLng position, int yOffset) {
		this.view = view;
	}
}
