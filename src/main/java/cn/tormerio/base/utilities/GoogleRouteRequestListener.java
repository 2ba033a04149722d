/*
 * Hears how a route request ended: a polyline of the route, or failure without details.
 */
package cn.tormerio.base.utilities;

import com.google.android.gms.maps.model.PolylineOptions;

public interface GoogleRouteRequestListener {
	void httpGoogleRoutRequestDidFail();

	void httpGoogleRoutRequestDidFinish(PolylineOptions polylineOptions);
}
