/*
 * Fetches a route between two points from the service at the directions_url string and turns it
 * into a polyline. The class is its own HttpRequest listener: request stores the caller's
 * listener, and each HTTP outcome ends in a call to it, with the polyline on success or a failure
 * when the request or the parse fails. One instance holds one listener at a time, since each
 * request overwrites it.
 */
package cn.tormerio.base.utilities;

import android.content.Context;

import cn.tormerio.shell.xinjianjiaxiao.R;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import org.json.JSONArray;
import org.json.JSONObject;

public class GoogleRouteRequest implements HttpRequestListener {
	private GoogleRouteRequestListener listener;

	// origin and destination as "latitude,longitude".
	public void request(Context context, GoogleRouteRequestListener listener, String origin,
			String destination) {
		this.listener = listener;
		new HttpRequest(context).send(this, context.getString(R.string.directions_url)
				+ "?origin=" + origin + "&destination=" + destination, null);
	}

	@Override
	public void httpRequestDidFinish(HttpRequest request, String url, String res) {
		try {
			// A status other than OK comes without a route, and that throws.
			JSONArray steps = new JSONObject(res).getJSONArray("routes").getJSONObject(0)
					.getJSONArray("legs").getJSONObject(0).getJSONArray("steps");
			// Only the first route's first leg is read. Each step adds its start and then its end,
			// so one step gives two points, origin then destination, and two steps give four.
			PolylineOptions polylineOptions = new PolylineOptions();
			for (int i = 0; i < steps.length(); i++)
				for (String end : new String[] { "start_location", "end_location" }) {
					JSONObject point = steps.getJSONObject(i).getJSONObject(end);
					polylineOptions.add(new LatLng(point.getDouble("lat"), point.getDouble("lng")));
				}
			// Runs on the main thread, as HttpRequest posts its callbacks there.
			listener.httpGoogleRoutRequestDidFinish(polylineOptions);
		} catch (Exception ex) {
			listener.httpGoogleRoutRequestDidFail();
		}
	}

	@Override
	public void httpRequestDidFail(HttpRequest request, String res) {
		listener.httpGoogleRoutRequestDidFail();
	}
}
