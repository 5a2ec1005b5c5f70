// Stand-in for the app's REST backend, which can't be had: rent requests and what hangs off them (messages,
// car and driver reviews, reports, settlements, disputes), with the request's life cycle:
// Draft (borrower not verified) / Pending -> Accepted (owner, or instant booking) -> Confirmed (paid) -> Ongoing
// -> Under_Settlement -> Completed, or Canceled / *_Cancelled_After_Payment / Expired.
package com.android.friendycar.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.android.friendycar.stubs.backend.Router.Call;
import com.android.friendycar.stubs.backend.Router.Fail;
import com.android.friendycar.stubs.backend.Router.Reply;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import static com.android.friendycar.stubs.backend.Json.idOf;
import static com.android.friendycar.stubs.backend.Json.obj;
import static com.android.friendycar.stubs.backend.Json.text;

final class RentEndpoints {
    /** The statuses of a request the borrower has paid for. */
    static final Set<String> PAID = Set.of("Confirmed", "Ongoing", "Under_Settlement", "Completed");
    private static final Set<String> REVIEWABLE = Set.of("Under_Settlement", "Completed");

    private final Store store;
    private final CarEndpoints cars;

    RentEndpoints(Store store, CarEndpoints cars) {
        this.store = store;
        this.cars = cars;
    }

    // ---- rent requests ------------------------------------------------------------------------------------

    /**
     * POST /rent_requests (session; RentRequestBody: car, country, driver, start, end, withDriver,
     * instantBooking) : 201 RentRequestResponse with its prices, status "Draft" when the borrower has no approved
     * licence for the car's country, "Accepted" for an instant booking of a car that allows it, else "Pending".
     * A request the car can't take is answered 200 {"status":"false","msg":...} (own car, dates not available,
     * shorter than the car's minimum, not offered with/without driver, suspended licence, same request twice).
     */
    Reply create(Call call) {
        JsonObject b = call.body();
        if (!text(b, "driver").isEmpty() && idOf(text(b, "driver")) != call.user.id) throw Fail.denied();
        JsonObject car = store.table("cars").get(idOf(text(b, "car")));
        if (car == null || !text(car, "status").equals("Approved")) throw Fail.bad("car", "Please choose a valid car.");
        LocalDateTime start = Json.parse(text(b, "start")), end = Json.parse(text(b, "end"));
        if (start == null) throw Fail.bad("start", "This value is not a valid date.");
        if (end == null) throw Fail.bad("end", "This value is not a valid date.");
        if (!end.isAfter(start)) throw Fail.bad("end", "The end date must be after the start date.");
        if (!start.isAfter(Json.now())) throw Fail.bad("start", "The start date must be in the future.");
        boolean withDriver = Json.bool(b, "withDriver", false), instant = Json.bool(b, "instantBooking", false);
        int country = idOf(text(car, "country"));
        CarEndpoints.Price price = CarEndpoints.price(car, start, end, withDriver);
        int minimumDays = Json.integer(car, withDriver ? "minimumNumberBorrowingDaysWithDriver" : "minimumNumberBorrowingDaysWithoutDriver", 1);
        String refusal = null;
        if (text(car, "user").equals(call.user.iri())) refusal = "You can't rent your own car.";
        else if (!Json.bool(car, withDriver ? "withDriver" : "withoutDriver", false)) {
            refusal = withDriver ? "This car is not offered with a driver." : "This car is not offered without a driver.";
        } else if (price.days() < minimumDays) refusal = "The minimum borrowing period of this car is " + minimumDays + " days.";
        else if (licenseSuspended(call.user, country)) refusal = "Your driving licence is suspended.";
        else if (!CarEndpoints.available(store, car, start, end)) refusal = "The car is not available in the selected dates.";
        else if (openRequestExists(call.user, car, start, end)) refusal = "You already sent a request for this car in these dates.";
        if (refusal != null) return Reply.ok(obj("status", "false", "msg", refusal));

        JsonObject r = newRequest(store, car, call.user, start, end, withDriver, instant);
        if (store.verifiedBorrower(call.user, country)) r.addProperty("status", instantAllowed(car, r) ? "Accepted" : "Pending");
        if (text(r, "status").equals("Accepted")) r.addProperty("responseDate", Json.iso(Json.now()));
        store.table("rent_requests").insert(r);
        if (!text(r, "status").equals("Draft")) Notifications.aboutRequest(text(r, "owner"), r, "New borrowing request received");
        return Reply.created(requestJson(r));
    }

    /**
     * GET /rent_requests?status[]=..&driver=&car.user=&country=&order[id]=DESC&page=&itemsPerPage= (session) :
     * Hydra collection of the session user's requests (as borrower or owner, RentBorrowing) matching the filters.
     */
    Reply list(Call call) {
        List<String> statuses = new ArrayList<>(call.queryAll("status[]"));
        statuses.addAll(call.queryAll("status"));
        int driver = Json.queryId(call, "driver"), owner = Json.queryId(call, "car.user"), country = Json.queryId(call, "country");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : store.table("rent_requests").all()) {
            if (!participant(r, call.user)) continue;
            if (!statuses.isEmpty() && !statuses.contains(text(r, "status"))) continue;
            if (driver >= 0 && idOf(text(r, "driver")) != driver) continue;
            if (owner >= 0 && idOf(text(r, "owner")) != owner) continue;
            if (country >= 0 && idOf(text(r, "country")) != country) continue;
            list.add(listJson(r));
        }
        return Reply.ok(Json.page(call, "RentRequest", "/rent_requests", list));
    }

    /** GET /rent_requests/{id} (session, borrower or owner) : RentRequestResponse. */
    Reply get(Call call) {
        return Reply.ok(requestJson(ownRequest(call, call.pathInt(1))));
    }

    /**
     * PUT /rent_requests/{id} (session; AcceptBody / CancelRequestBody: status) : the owner accepts a Pending
     * request ("Accepted", if the car is still free); owner or borrower cancel before payment ("Canceled" from
     * Draft, Pending, Accepted); after payment, before the start, "Owner_Cancelled_After_Payment" (owner) or
     * "Borrower_Cancelled_After_Payment" (borrower), which frees the booked dates. 400 for any other move.
     */
    Reply update(Call call) {
        JsonObject r = ownRequest(call, call.pathInt(1));
        String from = text(r, "status"), to = call.text("status");
        boolean owner = text(r, "owner").equals(call.user.iri());
        boolean allowed = switch (to) {
            case "Accepted" -> owner && from.equals("Pending");
            case "Canceled" -> Set.of("Draft", "Pending", "Accepted").contains(from);
            case "Owner_Cancelled_After_Payment" -> owner && from.equals("Confirmed");
            case "Borrower_Cancelled_After_Payment" -> !owner && from.equals("Confirmed");
            default -> false;
        };
        if (!allowed) throw Fail.bad("status", "The request can't go from " + from + " to " + to + (owner ? " by its owner." : " by its borrower."));
        if (to.equals("Accepted")) {
            JsonObject car = store.row(text(r, "car"));
            if (!CarEndpoints.available(store, car, Json.parse(text(r, "start")), Json.parse(text(r, "end")))) {
                throw Fail.bad("status", "The car is no longer available in these dates.");
            }
        }
        if (to.endsWith("After_Payment")) release(store, r);
        if (owner) {
            r.addProperty("ownerTookAction", true);
            if (r.get("responseDate").isJsonNull()) r.addProperty("responseDate", Json.iso(Json.now()));
        }
        r.addProperty("status", to);
        r.addProperty("updated", Json.iso(Json.now()));
        Notifications.aboutRequest(owner ? text(r, "driver") : text(r, "owner"), r, switch (to) {
            case "Accepted" -> "Your borrowing request was accepted";
            default -> "The borrowing request was cancelled";
        });
        return Reply.ok(requestJson(r));
    }

    // ---- messages -----------------------------------------------------------------------------------------

    /**
     * POST /rent_messages (session; MessageRequestBody: message, receiver, rentRequest, sent) : 201
     * RentRequestMessageResponse, sent by the session's user to the other side of the request (the message may
     * be empty: the app sends the request's note even when the borrower wrote none).
     */
    Reply sendMessage(Call call) {
        JsonObject b = call.body();
        JsonObject r = store.row("/rent_requests/" + idOf(text(b, "rentRequest")));
        if (r == null) throw Fail.bad("rentRequest", "Please choose a valid rent request.");
        if (!participant(r, call.user)) throw Fail.denied();
        if (!text(b, "sent").isEmpty() && idOf(text(b, "sent")) != call.user.id) throw Fail.denied();
        String receiver = text(r, "driver").equals(call.user.iri()) ? text(r, "owner") : text(r, "driver");
        if (!text(b, "receiver").isEmpty() && idOf(text(b, "receiver")) != idOf(receiver)) {
            throw Fail.bad("receiver", "The receiver must be the other side of the request.");
        }
        String now = Json.iso(Json.now());
        JsonObject m = store.table("rent_messages").insert(obj("message", text(b, "message"), "rentRequest", text(r, "@id"),
                "sent", call.user.iri(), "receiver", receiver, "created", now, "updated", now));
        Notifications.aboutRequest(receiver, r, Notifications.MESSAGE);
        return Reply.created(typed(m, "RentMessage"));
    }

    /** GET /rent_messages?rentRequest= (session) : Hydra collection of the session user's messages of that request. */
    Reply messages(Call call) {
        int request = Json.queryId(call, "rentRequest");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : store.table("rent_messages").all()) {
            if (request >= 0 && idOf(text(m, "rentRequest")) != request) continue;
            if (text(m, "sent").equals(call.user.iri()) || text(m, "receiver").equals(call.user.iri())) list.add(typed(m, "RentMessage"));
        }
        return Reply.ok(Json.page(call, "RentMessage", "/rent_messages", list));
    }

    // ---- reviews ------------------------------------------------------------------------------------------

    /** POST /car_reviews (session; CarReviewBody) : 201 ReviewCar; the borrower, once per request, rate 1-5, after the rental. */
    Reply reviewCar(Call call) {
        JsonObject b = call.body();
        JsonObject r = reviewable(call, b, false);
        String now = Json.iso(Json.now());
        JsonObject review = store.table("car_reviews").insert(obj("car", text(r, "car"), "rentRequest", text(r, "@id"),
                "createdBy", call.user.iri(), "rate", rate(b), "review", text(b, "review"), "created", now, "updated", now));
        return Reply.created(carReviewJson(review));
    }

    /** GET /car_reviews?car=&pagination=false : Hydra collection of the car's reviews (ReviewCar). */
    Reply carReviews(Call call) {
        int car = Json.queryId(call, "car");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject review : store.table("car_reviews").all()) {
            if (car < 0 || idOf(text(review, "car")) == car) list.add(carReviewJson(review));
        }
        return Reply.ok(Json.page(call, "CarReview", "/car_reviews", list));
    }

    /** POST /driver_reviews (session; DriverReviewBody) : 201 ReviewDriver; the car's owner, once per request, rate 1-5. */
    Reply reviewDriver(Call call) {
        JsonObject b = call.body();
        JsonObject r = reviewable(call, b, true);
        String now = Json.iso(Json.now());
        JsonObject review = store.table("driver_reviews").insert(obj("driver", text(r, "driver"), "rentRequest", text(r, "@id"),
                "createdBy", call.user.iri(), "rate", rate(b), "review", text(b, "review"), "created", now, "updated", now));
        return Reply.created(typed(review, "DriverReview"));
    }

    /** GET /driver_reviews?createdBy=&rentRequest= (session) : the one review (ReviewDriver) that matches; 404 when none. */
    Reply driverReview(Call call) {
        int author = Json.queryId(call, "createdBy"), request = Json.queryId(call, "rentRequest");
        for (JsonObject review : store.table("driver_reviews").all()) {
            if ((author < 0 || idOf(text(review, "createdBy")) == author) && (request < 0 || idOf(text(review, "rentRequest")) == request)) {
                return Reply.ok(typed(review, "DriverReview"));
            }
        }
        throw Fail.notFound();
    }

    /** The request a review is about, checked: author (owner or borrower), status, not reviewed yet by them. */
    private JsonObject reviewable(Call call, JsonObject b, boolean byOwner) {
        JsonObject r = store.row("/rent_requests/" + idOf(text(b, "rentRequest")));
        if (r == null) throw Fail.bad("rentRequest", "Please choose a valid rent request.");
        if (!text(b, "createdBy").isEmpty() && idOf(text(b, "createdBy")) != call.user.id) throw Fail.denied();
        if (!text(r, byOwner ? "owner" : "driver").equals(call.user.iri())) throw Fail.denied();
        if (!REVIEWABLE.contains(text(r, "status"))) throw Fail.bad("rentRequest", "The rental is not over yet.");
        for (JsonObject review : store.table(byOwner ? "driver_reviews" : "car_reviews").all()) {
            if (text(review, "rentRequest").equals(text(r, "@id"))) throw Fail.bad("rentRequest", "This rental has already been reviewed.");
        }
        return r;
    }

    private static int rate(JsonObject b) {
        int rate = Json.integer(b, "rate", 0);
        if (rate < 1 || rate > 5) throw Fail.bad("rate", "The rate must be between 1 and 5.");
        return rate;
    }

    private JsonObject carReviewJson(JsonObject review) {
        JsonObject o = typed(review, "CarReview");
        Store.User author = store.user(idOf(text(review, "createdBy")));
        o.add("createdBy", obj("@id", author.iri(), "firstName", author.firstName, "lastName", author.lastName, "photo", store.url(author.photo)));
        return o;
    }

    // ---- reports, settlements, disputes -------------------------------------------------------------------

    /** POST /rent_request_reports (session; ReportBody: createdBy, description, file, rentRequest) : 201 SendReportResponse. */
    Reply report(Call call) {
        JsonObject b = call.body();
        JsonObject r = store.row("/rent_requests/" + idOf(text(b, "rentRequest")));
        if (r == null) throw Fail.bad("rentRequest", "Please choose a valid rent request.");
        if (!participant(r, call.user) || (!text(b, "createdBy").isEmpty() && idOf(text(b, "createdBy")) != call.user.id)) throw Fail.denied();
        if (!PAID.contains(text(r, "status"))) throw Fail.bad("rentRequest", "Reports are for confirmed rentals.");
        if (text(b, "description").isEmpty() && text(b, "file").isEmpty()) throw Fail.bad("description", "This value should not be blank.");
        String now = Json.iso(Json.now());
        JsonObject report = store.table("rent_request_reports").insert(obj("rentRequest", text(r, "@id"), "createdBy", call.user.iri(),
                "description", text(b, "description"), "file", Store.filePath(text(b, "file")), "type", null, "created", now, "updated", now));
        JsonObject o = typed(report, "RentRequestReport");
        o.addProperty("file", text(report, "file").isEmpty() ? null : store.url(text(report, "file")));
        return Reply.created(o);
    }

    /**
     * POST /settlements (session; SendSettlmentsBody) : 201 SetSettlmentsResponse; the car's owner, once, while
     * the request is Under_Settlement. Friendy adds its admin share (settlementAdminPercent) to each amount.
     */
    Reply settle(Call call) {
        JsonObject b = call.body();
        JsonObject r = store.row("/rent_requests/" + idOf(text(b, "rentRequest")));
        if (r == null) throw Fail.bad("rentRequest", "Please choose a valid rent request.");
        if (!text(r, "owner").equals(call.user.iri())) throw Fail.denied();
        if (!text(r, "status").equals("Under_Settlement")) throw Fail.bad("rentRequest", "Settlements are uploaded once the rental has ended.");
        if (store.row(text(r, "settlement")) != null) throw Fail.bad("rentRequest", "The settlement of this request has already been uploaded.");
        double share = store.fee("settlementAdminPercent") / 100;
        JsonObject s = obj("rentRequest", text(r, "@id"), "created", Json.iso(Json.now()), "updated", Json.iso(Json.now()), "dispute", false,
                "otherChargesBorrower", 0, "otherChargesBorrowerDescription", null, "otherChargesOwner", 0, "otherChargesOwnerDescription", null);
        for (String[] f : new String[][]{{"borrowingAgreement", "agreementFile", "borrowingAgreementFriendy"}, {"salik", "salikFile", "salikFriendy"},
                {"trafficFines", "trafficFile", "trafficFriendy"}}) {
            int amount = Json.integer(b, f[0], 0);
            if (amount < 0) throw Fail.bad(f[0], "This value should be a positive number.");
            s.addProperty(f[0], amount);
            s.addProperty(f[1], Store.filePath(text(b, f[1])));
            s.addProperty(f[2], (int) Math.round(amount * share));
        }
        store.table("settlements").insert(s);
        r.addProperty("settlement", text(s, "@id"));
        r.addProperty("updated", Json.iso(Json.now()));
        return Reply.created(settlementJson(s));
    }

    /**
     * PUT /dispute/{settlementId} (session; the borrower) : marks the settlement disputed (an admin then decides,
     * so the request stays Under_Settlement); DisputeResponse {"status":true,"code":200,...}.
     */
    Reply dispute(Call call) {
        JsonObject s = store.table("settlements").get(call.pathInt(1));
        if (s == null) throw Fail.notFound();
        JsonObject r = store.row(text(s, "rentRequest"));
        if (!text(r, "driver").equals(call.user.iri())) throw Fail.denied();
        if (Json.bool(s, "dispute", false)) throw Fail.bad("dispute", "This settlement is already disputed.");
        if (!text(r, "status").equals("Under_Settlement")) throw Fail.bad("dispute", "This settlement can't be disputed any more.");
        s.addProperty("dispute", true);
        s.addProperty("updated", Json.iso(Json.now()));
        return Reply.ok(obj("status", true, "code", 200, "message", "The settlement has been disputed.", "rentRequestsDetails", text(r, "@id")));
    }

    // ---- shared -------------------------------------------------------------------------------------------

    /** A new request row (not stored yet, status "Draft") with its prices from the car, the period and the fees. */
    static JsonObject newRequest(Store store, JsonObject car, Store.User driver, LocalDateTime start, LocalDateTime end,
                                 boolean withDriver, boolean instant) {
        int country = idOf(text(car, "country"));
        CarEndpoints.Price price = CarEndpoints.price(car, start, end, withDriver);
        String now = Json.iso(Json.now());
        double total = price.total();
        return obj("car", text(car, "@id"), "driver", driver.iri(), "owner", text(car, "user"),
                "country", "/countries/" + country, "start", Json.iso(start), "end", Json.iso(end), "withDriver", withDriver,
                "instantBooking", instant, "created", now, "updated", now, "duration", price.days(), "dailyPrice", price.daily(),
                "weeklyDiscount", price.weeklyPercent(), "weeklyDiscountValue", price.weeklyValue(),
                "monthlyDiscount", price.monthlyPercent(), "monthlyDiscountValue", price.monthlyValue(),
                "borrowingAmount", Json.money(total), "borrowingFeesBorrower", Json.money(total * store.fee("borrowerFeePercent") / 100),
                "borrowingFeesOwner", Json.money(total - total * store.fee("ownerFeePercent") / 100),
                "securityDeposit", store.securityDeposit(country),
                "freeCancelationValue", Json.money(total * store.fee("freeCancellationPercent") / 100),
                "nonRefundableValue", Json.money(total * store.fee("nonRefundablePercent") / 100),
                "serviceFees", 0, "promo", null, "promotionValue", 0, "paid", false, "unpaidPaid", 0,
                "ownerTookAction", false, "responseDate", null, "reason", null, "settlement", null, "status", "Draft");
    }

    /**
     * After a licence is approved: the user's Draft requests in that country become Pending (or Accepted, for an
     * instant booking the car allows while its dates are free).
     */
    static void promoteDrafts(Store store, Store.User user, int countryId) {
        for (JsonObject r : store.table("rent_requests").all()) {
            if (!text(r, "driver").equals(user.iri()) || idOf(text(r, "country")) != countryId || !text(r, "status").equals("Draft")) continue;
            JsonObject car = store.row(text(r, "car"));
            boolean accepted = instantAllowed(car, r) && CarEndpoints.available(store, car, Json.parse(text(r, "start")), Json.parse(text(r, "end")));
            r.addProperty("status", accepted ? "Accepted" : "Pending");
            if (accepted) r.addProperty("responseDate", Json.iso(Json.now()));
            r.addProperty("updated", Json.iso(Json.now()));
        }
    }

    private static boolean instantAllowed(JsonObject car, JsonObject r) {
        return Json.bool(r, "instantBooking", false)
                && Json.bool(car, Json.bool(r, "withDriver", false) ? "instantBookingWithDriver" : "instantBookingWithoutDriver", false);
    }

    /** Books the request's dates on the car's calendar (once it is paid). */
    static void book(Store store, JsonObject r) {
        store.table("calendars").insert(obj("car", text(r, "car"), "start", text(r, "start"), "end", text(r, "end"), "booked", true,
                "rentRequest", text(r, "@id")));
    }

    /** Frees the dates the request booked. */
    static void release(Store store, JsonObject r) {
        store.table("calendars").rows.values().removeIf(c -> text(c, "rentRequest").equals(text(r, "@id")));
    }

    /** What the borrower still owes after the settlement: its total beyond the security deposit, less what was paid. */
    static double unpaidBalance(Store store, JsonObject r) {
        JsonObject s = store.row(text(r, "settlement"));
        if (s == null) return 0;
        double total = settlementTotal(s);
        return Json.money(Math.max(0, total - Json.number(r, "securityDeposit", 0)) - Json.number(r, "unpaidPaid", 0));
    }

    static double settlementTotal(JsonObject s) {
        double total = 0;
        for (String f : List.of("borrowingAgreement", "borrowingAgreementFriendy", "salik", "salikFriendy", "trafficFines",
                "trafficFriendy", "otherChargesBorrower")) {
            total += Json.number(s, f, 0);
        }
        return total;
    }

    /** What the borrower pays for the request before service fees: borrowing amount plus fees, less the promotion. */
    static double amountToPay(JsonObject r) {
        return Json.money(Math.max(0, Json.number(r, "borrowingAmount", 0) + Json.number(r, "borrowingFeesBorrower", 0)
                - Json.number(r, "promotionValue", 0)));
    }

    private boolean licenseSuspended(Store.User user, int country) {
        return store.table("licenses").all().stream().anyMatch(l -> text(l, "user").equals(user.iri())
                && idOf(text(l, "country")) == country && text(l, "status").equals("Suspend"));
    }

    private boolean openRequestExists(Store.User user, JsonObject car, LocalDateTime start, LocalDateTime end) {
        for (JsonObject r : store.table("rent_requests").all()) {
            if (!text(r, "driver").equals(user.iri()) || !text(r, "car").equals(text(car, "@id"))) continue;
            if (!Set.of("Draft", "Pending", "Accepted").contains(text(r, "status"))) continue;
            if (Json.parse(text(r, "start")).isBefore(end) && Json.parse(text(r, "end")).isAfter(start)) return true;
        }
        return false;
    }

    static boolean participant(JsonObject r, Store.User user) {
        return text(r, "driver").equals(user.iri()) || text(r, "owner").equals(user.iri());
    }

    private JsonObject ownRequest(Call call, int id) {
        JsonObject r = store.table("rent_requests").get(id);
        if (r == null) throw Fail.notFound();
        if (!participant(r, call.user)) throw Fail.denied();
        return r;
    }

    /** A stored row as served: a copy with "@context" and "@type". */
    static JsonObject typed(JsonObject row, String type) {
        JsonObject o = row.deepCopy();
        o.addProperty("@context", "/contexts/" + type);
        o.addProperty("@type", type);
        return o;
    }

    JsonObject settlementJson(JsonObject s) {
        JsonObject o = typed(s, "Settlement");
        for (String f : List.of("agreementFile", "salikFile", "trafficFile")) o.addProperty(f, store.url(text(s, f)));
        o.addProperty("rentRequestStatus", text(store.row(text(s, "rentRequest")), "status"));
        o.add("type", null);
        return o;
    }

    /** The fields the request item and the request lists share. */
    private JsonObject base(JsonObject r) {
        JsonObject o = obj("@context", "/contexts/RentRequest", "@id", text(r, "@id"), "@type", "RentRequest", "id", Json.integer(r, "id", 0));
        for (String f : List.of("status", "start", "end", "created", "updated")) o.addProperty(f, text(r, f));
        for (String f : List.of("duration", "weeklyDiscount")) o.addProperty(f, Json.integer(r, f, 0));
        for (String f : List.of("dailyPrice", "weeklyDiscountValue", "monthlyDiscount", "monthlyDiscountValue", "borrowingAmount",
                "borrowingFeesBorrower", "borrowingFeesOwner", "securityDeposit", "freeCancelationValue", "nonRefundableValue",
                "serviceFees", "promotionValue")) {
            o.add(f, Json.value(Json.number(r, f, 0)));
        }
        o.add("borrowingFeesFriendy", Json.value(Json.money(Json.number(r, "borrowingFeesBorrower", 0)
                + Json.number(r, "borrowingAmount", 0) - Json.number(r, "borrowingFeesOwner", 0))));
        o.add("amount", Json.value(Json.money(Json.number(r, "borrowingAmount", 0) + Json.number(r, "borrowingFeesBorrower", 0))));
        o.add("amountToPay", Json.value(amountToPay(r)));
        o.add("currentPromoValue", Json.value(Json.number(r, "promotionValue", 0)));
        o.addProperty("withDriver", Json.bool(r, "withDriver", false));
        o.add("driver", store.userJson(store.user(idOf(text(r, "driver")))));
        List<JsonObject> carReviews = new ArrayList<>();
        for (JsonObject review : store.table("car_reviews").all()) {
            if (text(review, "rentRequest").equals(text(r, "@id"))) carReviews.add(carReviewJson(review));
        }
        o.add("carReview", Json.arrayOf(carReviews));
        JsonObject driverReview = store.table("driver_reviews").all().stream()
                .filter(d -> text(d, "rentRequest").equals(text(r, "@id"))).findFirst().orElse(null);
        o.add("driverReview", driverReview == null ? null
                : obj("@id", text(driverReview, "@id"), "@type", "DriverReview", "rate", Json.integer(driverReview, "rate", 0)));
        return o;
    }

    /** A request as the app's RentBorrowing reads it in lists: car summary, country and settlement as IRIs. */
    JsonObject listJson(JsonObject r) {
        JsonObject o = base(r);
        JsonObject car = store.row(text(r, "car"));
        List<JsonObject> photos = new ArrayList<>();
        for (JsonObject p : cars.photoRows(car)) photos.add(cars.photoJson(p));
        o.add("car", obj("@id", text(car, "@id"), "@type", "Car", "title", text(car, "title"), "parkingAddress", text(car, "parkingAddress"),
                "platNumber", text(car, "platNumber"), "registerationYear", Json.integer(car, "registerationYear", 0), "photos", Json.arrayOf(photos)));
        o.addProperty("country", text(r, "country"));
        o.add("settlement", r.get("settlement"));
        return o;
    }

    /** A request as the app's RentRequestResponse reads it. */
    JsonObject requestJson(JsonObject r) {
        JsonObject o = base(r);
        JsonObject car = store.row(text(r, "car"));
        o.add("car", cars.carJson(car));
        o.add("country", store.countryJson(idOf(text(r, "country"))));
        JsonObject settlement = store.row(text(r, "settlement"));
        o.add("settlement", settlement == null ? null : settlementJson(settlement));
        o.addProperty("instantBooking", Json.bool(r, "instantBooking", false));
        o.addProperty("ownerTookAction", Json.bool(r, "ownerTookAction", false));
        for (String f : List.of("responseDate", "reason")) o.add(f, r.get(f));
        o.addProperty("insuranceValue", Json.integer(car, "insuranceValue", 0));
        o.addProperty("insuranceYear", Json.integer(car, "insuranceYear", 0));
        for (String f : List.of("isuranceProgramFriendyValue", "isuranceProgramSalikValue", "isuranceProgramTrafficValue", "extendAmount")) {
            o.addProperty(f, 0);
        }
        o.addProperty("oldAmount", 0);
        o.addProperty("extended", false);
        for (String f : List.of("extendRentRequestId", "accident", "accidentInfo", "responseRatio", "responseTime")) o.add(f, null);
        for (String f : List.of("balance", "borrowingAgreements", "photos")) o.add(f, new JsonArray());
        JsonArray reports = new JsonArray();
        for (JsonObject report : store.table("rent_request_reports").all()) {
            if (text(report, "rentRequest").equals(text(r, "@id"))) reports.add(text(report, "@id"));
        }
        o.add("rentRequestReport", reports);
        o.add("rentTag", obj("@id", "/rent_tags/1", "@type", "RentTag", "id", 1, "rentTag", "Short term"));
        JsonArray promos = new JsonArray();
        JsonObject promo = store.row(text(r, "promo"));
        if (promo != null) {
            JsonObject code = store.row(text(promo, "code"));
            promos.add(obj("promoCode", obj("@id", text(code, "@id"), "@type", "PromoCode", "code", text(code, "code"),
                    "description", text(code, "description"), "type", text(code, "type"))));
        }
        o.add("promos", promos);
        double unpaid = unpaidBalance(store, r);
        o.addProperty("requestUnpaidBalance", unpaid > 0 ? Json.amountText(unpaid) : null);
        o.addProperty("totalUnpaidBalance", Json.amountText(unpaid));
        o.addProperty("msg", "");
        return o;
    }
}
