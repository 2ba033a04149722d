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

public class StubServer {

	public static HttpServer start(int port, File dataDir) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		// The branches of the posted tab, from dataDir/<customizeTabId>.json, as JSONP.
		server.createContext("/Apps123/tabs_getAllBranchInfo.action", exchange -> {
			String form = new String(exchange.getRequestBody().readAllBytes());
			File branches = new File(dataDir, param(form, "customizeTabId") + ".json");
			reply(exchange, param(form, "jsoncallback") + "("
					+ (branches.isFile() ? Files.readString(branches.toPath()) : "[]") + ")");
		});
		// A route of one step, from origin=lat,lng to destination=lat,lng.
		server.createContext("/maps/api/directions/json", exchange -> {
			String query = exchange.getRequestURI().getRawQuery();
			// Unlike the Directions service, which also takes addresses and place names, this stub
			// reads origin and destination only as lat,lng, ignores every other parameter and
			// never answers with a status other than OK.
			reply(exchange, "{\"status\":\"OK\",\"routes\":[{\"legs\":[{\"steps\":[{\"start_location\":"
					+ location(param(query, "origin")) + ",\"end_location\":"
					+ location(param(query, "destination")) + "}]}]}]}");
		});
		server.start();
		return server;
	}

	private static String location(String latLng) {
		return "{\"lat\":" + latLng.replace(",", ",\"lng\":") + "}";
	}

	private static String param(String form, String name) {
		return URLDecoder.decode(form.replaceAll("(.*&)?" + name + "=([^&]*).*", "$2"),
				StandardCharsets.UTF_8);
	}

	private static void reply(HttpExchange exchange, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}
}
