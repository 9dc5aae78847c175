package com.talsaria.xgx;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import stubserver.StubServer;

/**
 * Test helper: one stand-in server (stubs/stubserver) per test JVM on StubServer.DEFAULT_PORT
 * (= R.string.host) over a temp copy of its data. Call reset() before each test. The server is
 * kept in the system properties so every class loader of the JVM (Robolectric sandboxes) shares
 * it; it is driven by reflection for that reason.
 */
public final class TestServer {

	private static final String KEY = "testserver.instance";
	private static final String GUARD = "testserver.guard";
	private static final String DIR = "testserver.dir";
	private static final File SOURCE = new File(System.getProperty("basedir", "."), "stubs/stubserver");

	private TestServer() {
	}

	/** Starts the server if needed (up), forgets users, orders and requests, restores the version settings. */
	public static synchronized void reset() {
		try {
			if (System.getProperties().get(KEY) == null) {
				File dir = Files.createTempDirectory("stubserver").toFile();
				for (File f : SOURCE.listFiles()) {
					if (!f.getName().endsWith(".java")) {
						Files.copy(f.toPath(), new File(dir, f.getName()).toPath());
					}
				}
				System.getProperties().put(DIR, dir.getPath());
				System.getProperties().put(KEY, new StubServer(dir));
				try {
					start();
				} catch (RuntimeException e) {
					System.getProperties().remove(KEY); // the next reset() tries again
					throw e;
				}
			} else if (System.getProperties().get(GUARD) != null) {
				restart();
			}
			Files.copy(new File(SOURCE, "version.properties").toPath(), new File(dataDir(), "version.properties").toPath(),
					StandardCopyOption.REPLACE_EXISTING);
			call("reset");
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static File dataDir() {
		return new File(System.getProperty(DIR));
	}

	/** Paths received since reset(), in order. */
	@SuppressWarnings("unchecked")
	public static List<String> requests() {
		return (List<String>) call("requests");
	}

	@SuppressWarnings("unchecked")
	public static List<Map<String, Object>> users() {
		return (List<Map<String, Object>>) call("users");
	}

	@SuppressWarnings("unchecked")
	public static List<Map<String, Object>> orders() {
		return (List<Map<String, Object>>) call("orders");
	}

	/** Rewrites the newest version the server offers (the app's own versionCode is 1). */
	public static void setVersion(String versionNb, boolean promote) throws IOException {
		Properties p = new Properties();
		try (java.io.Reader r = Files.newBufferedReader(new File(SOURCE, "version.properties").toPath())) {
			p.load(r);
		}
		p.setProperty("versionNb", versionNb);
		p.setProperty("promote", String.valueOf(promote));
		Writer w = new OutputStreamWriter(new FileOutputStream(new File(dataDir(), "version.properties")), "UTF-8");
		try {
			p.store(w, null);
		} finally {
			w.close();
		}
	}

	/**
	 * Server down: stops it and keeps the port with a socket that drops every connection, so no
	 * other JVM's server answers in its place. reset() or restart() brings it back.
	 */
	public static synchronized void stop() throws IOException {
		call("stop");
		final ServerSocket guard = new ServerSocket();
		guard.setReuseAddress(true);
		guard.bind(new java.net.InetSocketAddress(InetAddress.getByName("127.0.0.1"), StubServer.DEFAULT_PORT));
		System.getProperties().put(GUARD, guard);
		Thread t = new Thread() {
			public void run() {
				while (!guard.isClosed()) {
					try {
						Socket s = guard.accept();
						s.setSoLinger(true, 0);
						s.close();
					} catch (IOException e) {
						// closed by restart()
					}
				}
			}
		};
		t.setDaemon(true);
		t.start();
	}

	/** A loopback URL answered once with a body that ends long before its announced length: a download cut off partway. */
	public static String cutOffDownload() throws IOException {
		final ServerSocket once = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Thread t = new Thread() {
			public void run() {
				try {
					Socket s = once.accept();
					java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(s.getInputStream(), "ISO-8859-1"));
					for (String line; (line = in.readLine()) != null && line.length() > 0;) {
						// the request's head
					}
					s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100000\r\n\r\nPK-partial".getBytes("ISO-8859-1"));
					s.close();
					once.close();
				} catch (IOException e) {
					// the test failed before downloading
				}
			}
		};
		t.setDaemon(true);
		t.start();
		return "http://127.0.0.1:" + once.getLocalPort() + "/download/cut.apk";
	}

	/** Brings the server back after stop(); does nothing while it is up. */
	public static synchronized void restart() throws IOException {
		ServerSocket guard = (ServerSocket) System.getProperties().remove(GUARD);
		if (guard != null) {
			guard.close();
			start();
		}
	}

	/** Binds DEFAULT_PORT, waiting up to ~3 minutes while another JVM holds it. */
	private static void start() {
		long end = System.currentTimeMillis() + 180000;
		while (true) {
			try {
				call("start", StubServer.DEFAULT_PORT);
				return;
			} catch (RuntimeException e) {
				if (!(e.getCause() instanceof BindException) || System.currentTimeMillis() > end) {
					throw e;
				}
				try {
					Thread.sleep(1000);
				} catch (InterruptedException ie) {
					throw new RuntimeException(ie);
				}
			}
		}
	}

	private static Object call(String name, Object... args) {
		Object server = System.getProperties().get(KEY);
		try {
			for (java.lang.reflect.Method m : server.getClass().getMethods()) {
				if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
					return m.invoke(server, args);
				}
			}
			throw new IllegalArgumentException(name);
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
