package cn.tormerio.base.utilities;

// Told an HttpRequest's outcome on the main thread.
public interface HttpRequestListener {
	void httpRequestDidFinish(HttpRequest request, String url, String res);

	void httpRequestDidFail(HttpRequest request, String res);
}
