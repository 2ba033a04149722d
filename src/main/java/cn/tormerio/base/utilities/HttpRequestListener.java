/*
 * Receives an HttpRequest outcome on the main thread: reply text, or an exception's description.
 */
package cn.tormerio.base.utilities;

public interface HttpRequestListener {
	void httpRequestDidFinish(HttpRequest request, String url, String res);

	void httpRequestDidFail(HttpRequest request, String res);
}
