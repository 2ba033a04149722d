/*
 * Sends one HTTP request per call on a new thread and reads the whole reply as UTF-8 text. post
 * turns a map into a URL-encoded form body and hands it to send, which chooses GET or POST by
 * whether that body is null.
 */
package cn.tormerio.base.utilities;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;

// Sends on a background thread; the listener hears the outcome on the main thread.
public class HttpRequest {
	/**
	 * Bound to the main looper, so both callbacks run there whichever thread built the object.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	public HttpRequest(Context context) {
	}

	public void post(HttpRequestListener listener, String url, Map<String, String> params) {
		Uri.Builder form = new Uri.Builder();
		// A null map throws here. Keys and values are percent-encoded, a space as %20, and joined
		// with '&'.
		for (Map.Entry<String, String> param : params.entrySet())
			form.appendQueryParameter(param.getKey(), param.getValue());
		send(listener, url, form.build().getEncodedQuery());
	}

	// A GET when form is null, else a form POST.
	public void send(HttpRequestListener listener, String url, String form) {
		new Thread(() -> {
			try {
				URLConnection connection = new URL(url).openConnection();
				if (form != null) {
					// setDoOutput makes an HTTP connection send a body, which turns the default
					// GET into a POST.
					connection.setDoOutput(true);
					connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
				}
				// Reading the reply carries out the request; an HTTP error status throws here and
				// takes the fail path.
				String res = new String(connection.getInputStream().readAllBytes(),
						StandardCharsets.UTF_8);
				handler.post(() -> listener.httpRequestDidFinish(this, url, res));
			} catch (Exception ex) {
				// The failure text is the exception's toString: its class name and message.
				handler.post(() -> listener.httpRequestDidFail(this, ex.toString()));
			}
		}).start();
	}
}
