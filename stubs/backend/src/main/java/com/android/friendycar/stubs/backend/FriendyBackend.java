// Stand-in for the app's REST backend, which can't be had: a small server on loopback with real in-memory
// behaviour, for the app's Robolectric tests (in-process) and for a start command (main).
package com.android.friendycar.stubs.backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FriendyBackend {
    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final Router router;

    private FriendyBackend(int port) throws IOException {
        store = new Store();
        store.seedDemoUser();
        router = routes(new Router(store), new Endpoints(store));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "friendy-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", router);
        server.start();
    }

    /** The endpoints: method, whole-path regex, whether a bearer session is required, handler. */
    private static Router routes(Router r, Endpoints e) {
        return r.route("GET", "/countries", false, e::countries)
                .route("POST", "/users", false, e::signUp)
                .route("POST", "/custom-login", false, e::signIn)
                .route("POST", "/token/refresh", false, e::refreshToken)
                .route("GET", "/users/(\\d+)", true, e::user);
    }

    /** Starts a backend on 127.0.0.1; port 0 picks any free port. */
    public static FriendyBackend start(int port) {
        try {
            return new FriendyBackend(port);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot start the backend on port " + port, e);
        }
    }

    /** "http://127.0.0.1:PORT/", with the trailing slash (a Retrofit base URL). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Every access token issued so far is refused from now on (401); refresh tokens stay valid. */
    public void expireAccessTokens() {
        store.expireAccessTokens();
    }

    /** The 6-digit confirmation code of the user who signed up with this phone number, or null. */
    public String confirmationCodeFor(String phone) {
        Store.User user = store.findByPhone(phone);
        if (user == null) return null;
        synchronized (store) {
            return user.confirmationCode;
        }
    }

    /** Runs in the foreground: port from args[0] (default 8080); prints the URL, logs requests to stderr. */
    public static void main(String[] args) throws InterruptedException {
        FriendyBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        backend.router.log = true;
        CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            backend.stop();
            stopped.countDown();
        }));
        System.out.println(backend.url());
        System.out.flush();
        System.err.println("FriendyCar backend stand-in; demo user demo@friendycar.test / Demo1234. Ctrl-C stops it.");
        stopped.await();
    }
}
