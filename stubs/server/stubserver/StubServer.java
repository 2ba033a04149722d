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

// Run alone: java stubs/server/stubserver/StubServer.java [port] [dataDir]
public class StubServer {

	public static void main(String[] args) throws IOException {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 8765,
				new File(args.length > 1 ? args[1] : "stubs/server/data"));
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
		// A route from origin=lat,lng along its latitude, then to destination=lat,lng.
		server.createContext("/maps/api/directions/json", exchange -> {
			Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
			String[] from = query.get("origin").split(","), to = query.get("destination").split(",");
			String corner = location(from[0], to[1]);
			reply(exchange, "{\"status\":\"OK\",\"routes\":[{\"legs\":[{\"steps\":[{\"start_location\":"
					+ location(from[0], from[1]) + ",\"end_location\":" + corner
					+ "},{\"start_location\":" + corner + ",\"end_location\":"
					+ location(to[0], to[1]) + "}]}]}]}");
		});
		server.start();
		return server;
	}

	private static String location(String lat, String lng) {
		return "{\"lat\":" + Double.parseDouble(lat) + ",\"lng\":" + Double.parseDouble(lng) + "}";
	}

	private static Map<String, String> parse(String form) {
		Map<String, String> values = new HashMap<String, String>();
		for (String pair : form.split("&")) {
			String[] keyValue = pair.split("=", 2);
			values.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
					URLDecoder.decode(keyValue[keyValue.length - 1], StandardCharsets.UTF_8));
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
