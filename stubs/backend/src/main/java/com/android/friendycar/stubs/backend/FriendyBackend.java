// Stand-in for the app's REST backend, which can't be had: a small server on loopback with real in-memory
// behaviour, for the app's Robolectric tests (in-process) and for a start command (main).
package com.android.friendycar.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FriendyBackend {
    private static final Gson GSON = new Gson();
    private static final Type MAP = new TypeToken<Map<String, Object>>() {}.getType();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final Router router;

    private FriendyBackend(int port) throws IOException {
        store = new Store();
        Seeds.plant(store);
        router = routes(new Router(store), store);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "friendy-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", router);
        server.start();
        store.baseUrl = url();
    }

    /** The endpoints: method, whole-path regex, whether a bearer session is required, handler. */
    private static Router routes(Router r, Store store) {
        UserEndpoints u = new UserEndpoints(store);
        ReferenceEndpoints ref = new ReferenceEndpoints(store);
        CarEndpoints c = new CarEndpoints(store);
        SearchEndpoints s = new SearchEndpoints(store, c);
        RentEndpoints q = new RentEndpoints(store, c);
        MoneyEndpoints m = new MoneyEndpoints(store);
        // users and sessions
        r.route("POST", "/users", false, u::signUp)
                .route("POST", "/custom-login", false, u::signIn)
                .route("POST", "/token/refresh", false, u::refreshToken)
                .route("POST", "/social-login", false, u::socialLogin)
                .route("GET", "/forgot-password", false, u::forgotPassword)
                .route("POST", "/users/confirmation-code", false, u::confirmCode)
                .route("POST", "/users/resend-confirmation-code", false, u::resendCode)
                .route("GET", "/users/(\\d+)", true, u::user)
                .route("PUT", "/users/(\\d+)", true, u::updateUser)
                .route("POST", "/profile/change-password", true, u::changePassword)
                .route("POST", "/user_devices", true, u::addDevice)
                .route("GET", "/licenses", true, u::licenses)
                .route("POST", "/licenses", true, u::addLicense)
                .route("PUT", "/licenses/(\\d+)", true, u::updateLicense);
        // reference data
        r.route("GET", "/countries", false, ref::countries)
                .route("GET", "/cities", false, ref::cities)
                .route("GET", "/car_types", false, ref::carTypes)
                .route("GET", "/manufactures", false, ref::manufactures)
                .route("GET", "/colors", false, ref::colors)
                .route("GET", "/codes", false, ref::codes);
        // owners' cars, calendars, files, lead forms
        r.route("POST", "/initial-car", true, c::initialCar)
                .route("GET", "/cars", true, c::cars)
                .route("GET", "/cars/(\\d+)", false, c::car)
                .route("PUT", "/cars/(\\d+)", true, c::finishCar)
                .route("PUT", "/finish-later/(\\d+)", true, c::finishLater)
                .route("GET", "/car_photos", false, c::photos)
                .route("GET", "/calendars", false, c::calendars)
                .route("POST", "/cars-calendar", true, c::setCalendar)
                .route("POST", "/upload", true, c::upload)
                .route("GET", "/uploads/(.+)", false, c::uploaded)
                .route("POST", "/send-lead-request-form", false, c::longTermLead)
                .route("POST", "/short-term-request-form", false, c::shortTermLead)
                .route("POST", "/click-and-own-request", false, c::clickAndOwnLead);
        // searches
        r.route("GET", "/filter-cars", false, s::shortTerm)
                .route("GET", "/long-term-filter-cars", false, s::longTerm)
                .route("GET", "/click-and-own-filter-cars", false, s::clickAndOwn);
        // rent requests and what hangs off them
        r.route("GET", "/rent_requests", true, q::list)
                .route("POST", "/rent_requests", true, q::create)
                .route("GET", "/rent_requests/(\\d+)", true, q::get)
                .route("PUT", "/rent_requests/(\\d+)", true, q::update)
                .route("GET", "/rent_messages", true, q::messages)
                .route("POST", "/rent_messages", true, q::sendMessage)
                .route("GET", "/car_reviews", false, q::carReviews)
                .route("POST", "/car_reviews", true, q::reviewCar)
                .route("GET", "/driver_reviews", true, q::driverReview)
                .route("POST", "/driver_reviews", true, q::reviewDriver)
                .route("POST", "/rent_request_reports", true, q::report)
                .route("POST", "/settlements", true, q::settle)
                .route("PUT", "/dispute/(\\d+)", true, q::dispute);
        // payments, promo codes, expenses, wallet
        r.route("POST", "/pay/get-sdk-token", true, m::sdkToken)
                .route("POST", "/pay/notification", false, m::payNotification)
                .route("GET", "/credit_card_tokens", true, m::cards)
                .route("POST", "/users/(\\d+)/set-default-card/(\\d+)", true, m::setDefaultCard)
                .route("POST", "/users/(\\d+)/promo-code", true, m::addPromo)
                .route("GET", "/user_promo_codes", true, m::userPromoCodes)
                .route("GET", "/user-referral/(\\d+)", true, m::referral)
                .route("GET", "/borrower-requests/(\\d+)/(\\d+)", true, m::expenses)
                .route("GET", "/owner-requests/(\\d+)/(\\d+)", true, m::earnings)
                .route("GET", "/bank_accounts", true, m::bankAccounts)
                .route("POST", "/bank_accounts", true, m::addBankAccount)
                .route("PUT", "/bank_accounts/(\\d+)", true, m::updateBankAccount);
        return r;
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

    /**
     * Lets days pass for one rent request (a test can't wait for the clock): its dates, its booking on the car's
     * calendar and its settlement's date move that many days back, and the clock then moves its status on by its
     * usual rules (Confirmed to Ongoing to Under_Settlement to Completed). Other records keep their dates.
     */
    public void passDays(String requestIri, int days) {
        synchronized (store) {
            JsonObject r = store.row(requestIri);
            if (r == null) throw new IllegalArgumentException("no rent request " + requestIri);
            List<JsonObject> dated = new ArrayList<>(List.of(r));
            for (JsonObject c : store.table("calendars").all()) if (Json.text(c, "rentRequest").equals(requestIri)) dated.add(c);
            for (JsonObject o : dated) {
                for (String f : List.of("start", "end")) o.addProperty(f, Json.iso(Json.parse(Json.text(o, f)).minusDays(days)));
            }
            JsonObject settlement = store.row(Json.text(r, "settlement"));
            if (settlement != null) settlement.addProperty("created", Json.iso(Json.parse(Json.text(settlement, "created")).minusDays(days)));
            store.advanceRentRequests();
        }
    }

    /** The 6-digit confirmation code of the (not yet verified) user who signed up with this phone number, or null. */
    public String confirmationCodeFor(String phone) {
        synchronized (store) {
            Store.User user = store.findByPhone(phone);
            return user == null ? null : user.confirmationCode;
        }
    }

    /**
     * What the backend holds under an IRI, e.g. resource("/rent_requests/4"): for "/users/{id}" the user as GET
     * /users/{id} answers it, for any other IRI the stored record (references kept as IRIs, numbers as Double,
     * statuses brought up to date); null when there is none.
     */
    public Map<String, Object> resource(String iri) {
        synchronized (store) {
            store.advanceRentRequests();
            if (iri != null && iri.matches("/users/\\d+")) {
                Store.User user = store.user(Json.idOf(iri));
                return user == null ? null : GSON.fromJson(store.userJson(user), MAP);
            }
            JsonObject row = store.row(iri);
            return row == null ? null : GSON.fromJson(row, MAP);
        }
    }

    /**
     * Every stored record of a collection, in creation order, e.g. resources("rent_requests"), resources("lead_forms")
     * (the three request forms, told apart by "form"), resources("payments"), resources("user_devices"); "users"
     * gives the users as GET /users/{id} answers them. Empty for a collection that holds nothing.
     */
    public List<Map<String, Object>> resources(String collection) {
        synchronized (store) {
            store.advanceRentRequests();
            List<Map<String, Object>> list = new ArrayList<>();
            if (collection.equals("users")) {
                for (Store.User user : store.users()) list.add(GSON.fromJson(store.userJson(user), MAP));
            } else if (store.tableNames().contains(collection)) {
                for (JsonObject row : store.table(collection).all()) list.add(GSON.fromJson(row, MAP));
            }
            return list;
        }
    }

    /** What the backend's admins do to a car: sets its status (e.g. "Approved", "Suspend", "Deactivated"). */
    public void setCarStatus(String carIri, String status) {
        synchronized (store) {
            store.row(carIri).addProperty("status", status);
        }
    }

    /**
     * What the backend's admins do with a licence, e.g. setLicenseStatus("/licenses/3", "Approved"): an approved
     * licence verifies its user in its country, whose Draft requests then go to their owners (Pending).
     */
    public void setLicenseStatus(String licenseIri, String status) {
        synchronized (store) {
            JsonObject license = store.row(licenseIri);
            license.addProperty("status", status);
            if (status.equals("Approved")) RentEndpoints.promoteDrafts(store, store.user(Json.idOf(Json.text(license, "user"))), Json.idOf(Json.text(license, "country")));
        }
    }

    /** The bytes POST /upload kept for a file path (the "file" it answered, e.g. "cars/1/7-front.jpg"), or null. */
    public byte[] uploadedFile(String path) {
        Store.Upload upload = store.upload(Store.filePath(path));
        return upload == null ? null : upload.data().clone();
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
        System.err.println("FriendyCar backend stand-in; borrower demo@friendycar.test / Demo1234, owner owner@friendycar.test"
                + " / Owner1234. Ctrl-C stops it.");
        stopped.await();
    }
}
