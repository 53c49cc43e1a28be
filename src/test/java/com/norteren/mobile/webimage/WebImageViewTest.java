/*
 * Checks that WebImageView loads a picture over HTTP into itself and into WebImageHelper's cache,
 * and keeps its default image when the fetch fails. Before each test a local HttpServer on a free
 * port answers any path under /pics/ with a generated 6×4 PNG and anything else with 404,
 * recording each request URI. The JVM's http proxy properties point at that server, so requests to
 * any plain-http host land there. The tests alternate idling the main looper with short sleeps
 * until the view's drawable changes or a timeout passes.
 */
package com.norteren.mobile.webimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebImageViewTest {

	private HttpServer server;
	private byte[] png;
	/**
	 * Copy-on-write list because the server's handler thread adds to it while the test thread
	 * reads it.
	 */
	private final List<String> requests = new CopyOnWriteArrayList<String>();

	@Before
	public void startServer() throws IOException {
		// the image cache is process-wide; earlier tests may have filled it
		WebImageHelper.clearCache();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// A blank 6×4 image encoded as PNG; the first test checks the width of 6 to tell the
		// fetched bitmap from the default drawable.
		ImageIO.write(new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB), "png", bytes);
		png = bytes.toByteArray();
		// Port 0 lets the system pick a free port, which is read back through getAddress for the
		// proxy setting.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				boolean found = exchange.getRequestURI().getPath().startsWith("/pics/");
				// For a 404, a length of -1 tells HttpServer there is no body.
				exchange.sendResponseHeaders(found ? 200 : 404, found ? png.length : -1);
				if (found) {
					exchange.getResponseBody().write(png);
				}
				exchange.close();
				// The URI is recorded only after close, so a request counts once its response has
				// gone out; a proxied request carries the full absolute URL, which is why the
				// first test compares it with the whole url.
				requests.add(exchange.getRequestURI().toString());
			}
		});
		server.start();
		// HttpURLConnection sends plain-http requests through this proxy, so the example host name
		// never has to resolve.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	@After
	public void stopServer() {
		// Cleared so that later tests in the same JVM connect directly again.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
		WebImageHelper.clearCache();
	}

	private WebImageView showImage(String url) {
		Application app = RuntimeEnvironment.getApplication();
		WebImageView view = new WebImageView(app, null);
		// The default is set before the url, so the view shows it while loading and there is a
		// drawable to wait on.
		view.setDefaultImageResource(android.R.drawable.ic_menu_report_image);
		view.setWebImageUrl(url);
		return view;
	}

	private void idleUntil(long timeoutMillis, Drawable changedFrom, WebImageView view) throws InterruptedException {
		long end = System.currentTimeMillis() + timeoutMillis;
		// Stops as soon as the drawable is no longer the one passed in, or at timeout; it does not
		// fail by itself, and the assertions after it do.
		while (view.getDrawable() == changedFrom && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}

	@Test
	public void fetchedImageReachesViewAndDiskCache() throws Exception {
		String url = "http://img.news.example/pics/a.png";
		WebImageView view = showImage(url);
		Drawable defaultImage = view.getDrawable();
		idleUntil(10000, defaultImage, view);

		assertEquals(url, requests.get(0));
		assertEquals(6, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
		assertSame(WebImageHelper.getBitmapFromCache(url), ((BitmapDrawable) view.getDrawable()).getBitmap());
		// After one fetch the cache size equals this one PNG's length, so nothing else was cached.
		assertEquals(png.length, WebImageHelper.cacheSize());
	}

	@Test
	public void failedFetchLeavesDefaultImage() throws Exception {
		WebImageView view = showImage("http://img.news.example/missing/b.png");
		Drawable defaultImage = view.getDrawable();
		long end = System.currentTimeMillis() + 10000;
		// Waits first for the server to record the 404; only then is the failed fetch certainly
		// answered, and the short idle after it gives the view 300 ms in which it must not change.
		while (requests.isEmpty() && System.currentTimeMillis() < end) {
			Thread.sleep(10);
		}
		idleUntil(300, defaultImage, view);

		assertEquals(1, requests.size());
		assertSame(defaultImage, view.getDrawable());
		// A failed fetch adds nothing to the cache.
		assertEquals(0, WebImageHelper.cacheSize());
	}
}
