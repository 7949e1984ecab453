/*
 * Test HTTP handler for the stub ad network; the request path is appended to the folder, so a
 * request for /start.html reads start.html inside it.
 */
package real.piano.keyboarg.com.pcpe;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

// answers each request with the file of that path in a folder, or 404
class FolderHandler implements HttpHandler {
	private final File folder;

	FolderHandler(File folder) {
		this.folder = folder;
	}

	public void handle(HttpExchange exchange) throws IOException {
		File file = new File(folder, exchange.getRequestURI().getPath());
		if (file.isFile()) {
			byte[] body = Files.readAllBytes(file.toPath());
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
		} else {
			// A length of -1 sends no body.
			exchange.sendResponseHeaders(404, -1);
		}
		exchange.close();
	}
}
