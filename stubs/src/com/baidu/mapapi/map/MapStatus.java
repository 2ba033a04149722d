// Baidu map SDK stand-in.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {
	public static class Builder {
		/**
		 * Both setters drop their argument, unlike Baidu's builder.
		 */
		public Builder target(LatLng target) {
			return this;
		}

		public Builder zoom(float zoom) {
			return this;
		}
	}
}
