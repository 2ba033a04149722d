// Stand-in for the app's server and the directions service, on loopback.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

// Run alone: java stubs/server/stubserver/StubServer.java
public class StubServer {

	public static void main(String[] args) throws IOException {
		start(8765, new File("stubs/server/data"));
	}

	public static HttpServer start(int port, File dataDir) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		// The branches of the posted tab, from dataDir/<customizeTabId>.json, as JSONP.
		server.createContext("/Apps123/tabs_getAllBranchInfo.action", exchange -> {
			Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes()));
			File branches = new File(dataDir, form.get("customizeTabId") + ".json");
			reply(exchange, form.get("jsoncallback") + "("
					+ (branches.isFile() ? Files.readString(branches.toPath()) : "[]") + ")");
		});
		// A route of one step, from origin=lat,lng to destination=lat,lng.
		server.createContext("/maps/api/directions/json", exchange -> {
			Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
			reply(exchange, "{\"status\":\"OK\",\"routes\":[{\"legs\":[{\"steps\":[{\"start_location\":"
					+ location(query.get("origin")) + ",\"end_location\":"
					+ location(query.get("destination")) + "}]}]}]}");
		});
		server.start();
		return server;
	}

	private static String location(String latLng) {
		return "{\"lat\":" + latLng.replace(",", ",\"lng\":") + "}";
	}

	private static Map<String, String> parse(String form) {
		Map<String, String> values = new HashMap<String, String>();
		for (String pair : form.split("&")) {
			String[] keyValue = pair.split("=", 2);
			values.put(keyValue[0], URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
		}
		return values;
	}

	private static void reply(HttpExchange exchange, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}
}
