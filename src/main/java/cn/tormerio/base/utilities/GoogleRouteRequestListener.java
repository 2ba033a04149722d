package cn.tormerio.base.utilities;

import com.google.android.gms.maps.model.PolylineOptions;

// Told a GoogleRouteRequest's outcome on the main thread.
public interface GoogleRouteRequestListener {
	void httpGoogleRoutRequestDidFail();

	void httpGoogleRoutRequestDidFinish(PolylineOptions polylineOptions);
}
