package cn.tormerio.base.utilities;

import android.content.Context;

import cn.tormerio.shell.xinjianjiaxiao.R;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import org.json.JSONArray;
import org.json.JSONObject;

// Asks the directions service for a route; the listener gets its points.
public class GoogleRouteRequest implements HttpRequestListener {
	private final Context context;
	private GoogleRouteRequestListener listener;

	public GoogleRouteRequest(Context context) {
		this.context = context;
	}

	public void request(GoogleRouteRequestListener listener, LatLng origin, LatLng destination) {
		this.listener = listener;
		new HttpRequest(context).get(this, ResourceUtil.getString(context, R.string.directions_url)
				+ "?origin=" + origin.latitude + "," + origin.longitude
				+ "&destination=" + destination.latitude + "," + destination.longitude);
	}

	@Override
	public void httpRequestDidFinish(HttpRequest request, String url, String res) {
		try {
			JSONObject json = new JSONObject(res);
			if (!json.getString("status").equals("OK"))
				throw new IllegalStateException(json.getString("status"));
			// A reply without a route or steps throws too.
			JSONArray steps = json.getJSONArray("routes").getJSONObject(0)
					.getJSONArray("legs").getJSONObject(0).getJSONArray("steps");
			PolylineOptions polylineOptions = new PolylineOptions();
			for (int i = 0; i < steps.length(); i++) {
				JSONObject start = steps.getJSONObject(i).getJSONObject("start_location");
				polylineOptions.add(new LatLng(start.getDouble("lat"), start.getDouble("lng")));
			}
			JSONObject end = steps.getJSONObject(steps.length() - 1).getJSONObject("end_location");
			listener.httpGoogleRoutRequestDidFinish(
					polylineOptions.add(new LatLng(end.getDouble("lat"), end.getDouble("lng"))));
		} catch (Exception ex) {
			listener.httpGoogleRoutRequestDidFail();
		}
	}

	@Override
	public void httpRequestDidFail(HttpRequest request, String res) {
		listener.httpGoogleRoutRequestDidFail();
	}
}
