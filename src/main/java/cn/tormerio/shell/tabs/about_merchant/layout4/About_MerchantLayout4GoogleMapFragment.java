/*
 * Shows a company on a Google map and, when the user's location is cached, asks for a route from
 * there to the company. The company comes from the companyInfors argument and the title from
 * title. The user's coordinates come from the cache.data preferences. The route answer goes to
 * GoogleRouteCallback, which is handed this fragment.
 */
package cn.tormerio.shell.tabs.about_merchant.layout4;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.tormerio.base.AppsNormalFragment;
import cn.tormerio.base.utilities.ConfigUtil;
import cn.tormerio.base.utilities.GoogleRouteRequest;
import cn.tormerio.base.vo.nh.CompanyInfors;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

// The Google-map twin of About_MerchantLayout4MapFragment.
public class About_MerchantLayout4GoogleMapFragment extends AppsNormalFragment {
	Context context;
	GoogleMap googleMap;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity();
		// Throws if the fragment has no arguments or no companyInfors among them.
		CompanyInfors companyInfors = (CompanyInfors) getArguments().get("companyInfors");
		MapView mapView = new MapView(context);
		googleMap = mapView.getMap();
		// Both strings must parse as doubles, such as "39.5", or NumberFormatException stops the
		// view from being built.
		LatLng companyLatLng = new LatLng(Double.parseDouble(companyInfors.getLatitude()),
				Double.parseDouble(companyInfors.getLongitude()));
		googleMap.addMarker(new MarkerOptions().position(companyLatLng)
				.title(companyInfors.getAddress()));
		googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(companyLatLng, 14));
		// The cached values are strings, and a missing key reads as "0". Either coordinate equal
		// to "0" skips the route request.
		String latitude = (String) ConfigUtil.readConfig(context, "cache.data",
				"UserLocationLatitude", "0", 5);
		String longitude = (String) ConfigUtil.readConfig(context, "cache.data",
				"UserLocationLongitude", "0", 5);
		if (!latitude.equals("0") && !longitude.equals("0"))
			new GoogleRouteRequest().request(context, new GoogleRouteCallback(this),
					latitude + "," + longitude,
					companyInfors.getLatitude() + "," + companyInfors.getLongitude());
		return mapView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Set again on every resume, so returning to this fragment shows its title again.
		setTitle(getArguments().getString("title"));
	}
}
