import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

/**
 * Stand-in for the stats server that ReportTask reports to: it prints each report it receives.
 * Run it with: java stubs/StatsServer.java [port], 8090 by default, PayConfig.ReportUrl's port.
 */
public class StatsServer {

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			System.out.println("report " + exchange.getRequestURI().getQuery());
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		System.out.println("stats server on port " + port);
	}
}
