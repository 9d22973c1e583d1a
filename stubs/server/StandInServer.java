// Stand-in for WeChat's sign-in server (the code exchange) and the forum's (points claims).
package server;

import java.net.InetSocketAddress;
import java.util.Vector;

import com.sun.net.httpserver.HttpServer;

public class StandInServer {
	public static Vector<String> claims = new Vector<>();

	public static String start() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			String body = "";
			if(path.equals("/sns/oauth2/access_token")) {
				String code = exchange.getRequestURI().getQuery().replaceAll(".*&code=([^&]*).*", "$1");
				// Replies with only openid o_ plus the code, whereas WeChat also returns tokens;
				// an empty code gets an errcode reply.
				body = code.isEmpty() ? "{\"errcode\":40029}" : "{\"openid\":\"o_" + code + "\"}";
			} else {
				claims.add(path);
			}
			exchange.sendResponseHeaders(200, body.length());
			exchange.getResponseBody().write(body.getBytes());
			exchange.close();
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}
}
