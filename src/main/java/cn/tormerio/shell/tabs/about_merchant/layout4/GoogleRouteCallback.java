/*
 * Receives the outcome of a Google route request for About_MerchantLayout4GoogleMapFragment: a
 * failure shows a short route_failure toast through the fragment's context, and a success adds the
 * returned polyline to the fragment's googleMap.
 */
package cn.tormerio.shell.tabs.about_merchant.layout4;

import android.widget.Toast;

import cn.tormerio.base.utilities.GoogleRouteRequestListener;
import cn.tormerio.shell.xinjianjiaxiao.R;

import com.google.android.gms.maps.model.PolylineOptions;

final class GoogleRouteCallback implements
		GoogleRouteRequestListener {
	final About_MerchantLayout4GoogleMapFragment fragment;

	GoogleRouteCallback(
			About_MerchantLayout4GoogleMapFragment mapFragment) {
		fragment = mapFragment;
	}

	@Override
	public final void httpGoogleRoutRequestDidFail() {
		Toast.makeText(
				fragment.context,
				fragment.context.getResources().getString(
						R.string.route_failure), Toast.LENGTH_SHORT).show();
	}

	@Override
	public final void httpGoogleRoutRequestDidFinish(
			PolylineOptions polylineOptions) {
		// A finished request with null options draws nothing and shows no message.
		if (polylineOptions != null) {
			fragment.googleMap.addPolyline(polylineOptions);
		}
	}
}
