// Baidu map SDK stand-in.
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {
	/**
	 * Keeps only the id; Baidu decodes the resource.
	 */
	public static BitmapDescriptor fromResource(int resourceId) {
		BitmapDescriptor descriptor = new BitmapDescriptor();
		descriptor.resourceId = resourceId;
		return descriptor;
	}
}
