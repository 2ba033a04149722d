// Baidu map SDK stand-in.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
	public LatLng target;
}
