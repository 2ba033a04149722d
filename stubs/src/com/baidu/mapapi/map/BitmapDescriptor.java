// Baidu map SDK stand-in.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
	public int resourceId;
}
