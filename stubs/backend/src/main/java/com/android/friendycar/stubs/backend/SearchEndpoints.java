// Stand-in for the app's REST backend, which can't be had: the borrower's car searches (short term, long term,
// click and own), with every filter the app sends applied to the stored cars. No session needed.
package com.android.friendycar.stubs.backend;

import com.google.gson.JsonObject;

import com.android.friendycar.stubs.backend.Router.Call;
import com.android.friendycar.stubs.backend.Router.Fail;
import com.android.friendycar.stubs.backend.Router.Reply;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.android.friendycar.stubs.backend.Json.idOf;
import static com.android.friendycar.stubs.backend.Json.obj;
import static com.android.friendycar.stubs.backend.Json.text;

final class SearchEndpoints {
    /** Feature flags of the searches (query name → car field): when a flag is true the car must have the feature. */
    private static final Map<String, String> FEATURES = Map.of("air_conditioning", "airConditioning", "audio_input", "audioInput",
            "baby_seat", "babySeat", "cd_player", "cdPlayer", "cruise_control", "cruiseControl", "gps", "gps",
            "roof_box", "roofBox", "power_steeling", "powerSteeling");

    private final Store store;
    private final CarEndpoints cars;

    SearchEndpoints(Store store, CarEndpoints cars) {
        this.store = store;
        this.cars = cars;
    }

    /**
     * GET /filter-cars : {"cars":[Car], "total":N} — approved cars of the country, within distance km of
     * latitude/longitude, with or without driver, daily price in price_start..price_end, and the other filters;
     * each with its total price for start_date..end_date, and car_available "No" when the dates clash with its
     * calendar (available_only=true leaves those out). Ordered by order_by total|distance|rates, paged.
     */
    Reply shortTerm(Call call) {
        LocalDateTime start = date(call, "start_date"), end = date(call, "end_date");
        if (!end.isAfter(start)) throw Fail.bad("end_date", "The end date must be after the start date.");
        boolean withDriver = Json.queryBool(call, "with_driver", false);
        boolean withoutDriver = Json.queryBool(call, "without_driver", !withDriver);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject car : store.table("cars").all()) {
            if (!matches(call, car)) continue;
            if (withDriver ? !Json.bool(car, "withDriver", false) : withoutDriver && !Json.bool(car, "withoutDriver", false)) continue;
            if (!flag(call, "instant_booking_without_driver", car, "instantBookingWithoutDriver")
                    || !flag(call, "instant_booking_with_driver", car, "instantBookingWithDriver")
                    || !flag(call, "delivery_option_without_driver", car, "deliveryOptionWithoutDriver")) continue;
            int daily = Json.integer(car, withDriver ? "dailyPriceWithDriver" : "dailyPrice", 0);
            if (daily <= 0 || daily < Json.queryInt(call, "price_start", 0) || daily > Json.queryInt(call, "price_end", Integer.MAX_VALUE)) continue;
            CarEndpoints.Price price = CarEndpoints.price(car, start, end, withDriver);
            int minimumDays = Json.integer(car, withDriver ? "minimumNumberBorrowingDaysWithDriver" : "minimumNumberBorrowingDaysWithoutDriver", 1);
            boolean available = CarEndpoints.available(store, car, start, end) && price.days() >= minimumDays;
            if (Json.queryBool(call, "available_only", false) && !available) continue;
            JsonObject o = listed(call, car);
            o.addProperty("car_available", available ? "Yes" : "No");
            o.addProperty("dailyPrice", Json.integer(car, "dailyPrice", 0));
            o.addProperty("dailyPriceWithDriver", Json.integer(car, "dailyPriceWithDriver", 0));
            o.addProperty("datesDiff", String.valueOf(price.days()));
            o.addProperty("endDate", call.query("end_date").trim());
            o.addProperty("total", String.valueOf(Math.round(price.total())));
            o.addProperty("weeklyDiscountApplied", String.valueOf(price.weeklyValue() > 0));
            o.addProperty("monthlyDiscountApplied", String.valueOf(price.monthlyValue() > 0));
            for (String f : List.of("withDriver", "withoutDriver", "instantBookingWithDriver", "instantBookingWithoutDriver", "deliveryOptionWithoutDriver")) {
                o.addProperty(f, Json.bool(car, f, false));
            }
            o.add("insuranceProgram", obj("@id", "/insurance_programs/" + idOf(text(car, "country")), "@type", "InsuranceProgram",
                    "id", idOf(text(car, "country"))));
            o.addProperty("_sort", price.total());
            found.add(o);
        }
        return Reply.ok(answer(call, found));
    }

    /**
     * GET /long-term-filter-cars : {"cars":[CarLong], "total":N} — approved cars of the country within distance
     * km that offer the plan rent_option_id (default 9) actively, long term with or without driver, at a monthly
     * price in monthly_price_start..monthly_price_end, and the other filters; car_available "No" when the start
     * date is booked (available_only=true leaves those out). Ordered by order_by total (monthly price)|distance|rates.
     */
    Reply longTerm(Call call) {
        LocalDateTime start = date(call, "start_date");
        int plan = Json.queryInt(call, "rent_option_id", 9);
        boolean withDriver = Json.queryBool(call, "long_term_with_driver", false);
        boolean withoutDriver = Json.queryBool(call, "long_term_without_driver", !withDriver);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject car : store.table("cars").all()) {
            if (!matches(call, car)) continue;
            if (withDriver ? !Json.bool(car, "longTermWithDriver", false) : withoutDriver && !Json.bool(car, "longTermWithoutDriver", false)) continue;
            if (!flag(call, "delivery_option_long_term", car, "deliveryOptionLongTerm")) continue;
            double monthly = CarEndpoints.planPrice(store, car, plan);
            if (!inRange(call, monthly)) continue;
            boolean available = !booked(car, start, start.plusDays(1));
            if (Json.queryBool(call, "available_only", false) && !available) continue;
            JsonObject o = listed(call, car);
            o.addProperty("car_available", available ? "Yes" : "No");
            o.addProperty("monthlyPrice", String.valueOf(Math.round(monthly)));
            o.addProperty("deliveryOptionLongTerm", Json.bool(car, "deliveryOptionLongTerm", false));
            o.addProperty("longTermWithDriver", Json.bool(car, "longTermWithDriver", false));
            o.addProperty("_sort", monthly);
            found.add(o);
        }
        return Reply.ok(answer(call, found));
    }

    /**
     * GET /click-and-own-filter-cars : {"cars":[CarClickOwn], "status":true, "total":N} — approved cars of the
     * country that offer the plan rent_option_id (default 13) actively at a monthly price in
     * monthly_price_start..monthly_price_end, and the other filters (no location, no dates).
     */
    Reply clickAndOwn(Call call) {
        int plan = Json.queryInt(call, "rent_option_id", 13);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject car : store.table("cars").all()) {
            if (!matches(call, car)) continue;
            double monthly = CarEndpoints.planPrice(store, car, plan);
            if (!inRange(call, monthly)) continue;
            JsonObject o = listed(call, car);
            o.addProperty("monthlyPrice", String.valueOf(Math.round(monthly)));
            o.addProperty("_sort", monthly);
            found.add(o);
        }
        return Reply.ok(answer(call, found));
    }

    // ---- shared -------------------------------------------------------------------------------------------

    /**
     * The filters all three searches share: approved (approvedCarsOnly / status[0] may only ask for Approved),
     * country, feature flags, automatic/manual gear box, type, manufacture, model, color, seats_number (when
     * given and not -1), registration years, and the distance from latitude/longitude when they are sent.
     */
    private boolean matches(Call call, JsonObject car) {
        if (!text(car, "status").equals("Approved")) return false;
        for (String p : List.of("approvedCarsOnly", "status[0]", "status[]", "status")) {
            for (String wanted : call.queryAll(p)) if (!wanted.isBlank() && !wanted.equals("Approved")) return false;
        }
        int country = Json.queryId(call, "country");
        if (country >= 0 && idOf(text(car, "country")) != country) return false;
        for (Map.Entry<String, String> f : FEATURES.entrySet()) if (!flag(call, f.getKey(), car, f.getValue())) return false;
        boolean automatic = Json.queryBool(call, "automatic", false), manual = Json.queryBool(call, "manual", false);
        String gear = text(car, "gearBox");
        if (automatic != manual && !gear.equalsIgnoreCase(automatic ? "Automatic" : "Manual")) return false;
        if (!same(call, "type", text(car, "type")) || !same(call, "model", text(car, "model")) || !same(call, "color", text(car, "color"))
                || !same(call, "seats_number", text(car, "seatsNumber"))
                || !same(call, "manufacture", String.valueOf(store.makeOfModel(idOf(text(car, "model")))))) return false;
        int year = Json.integer(car, "registerationYear", 0);
        if (year < Json.queryInt(call, "registeration_year_start", 0) || year > Json.queryInt(call, "registeration_year_end", 9999)) return false;
        double km = distance(call, car);
        int limit = Json.queryInt(call, "distance", 0);
        return limit <= 0 || km < 0 || km <= limit;
    }

    /** The fields every search lists (title, make, model, type, photo, owner, rates, rentals, distance). */
    private JsonObject listed(Call call, JsonObject car) {
        JsonObject model = store.modelJson(idOf(text(car, "model")));
        JsonObject type = text(car, "type").isEmpty() ? null : store.ref("carTypes", idOf(text(car, "type")));
        Store.User owner = store.user(idOf(text(car, "user")));
        String photo = cars.photoRows(car).stream().filter(p -> text(p, "type").equals("Car_Photo")).map(p -> store.url(text(p, "path")))
                .findFirst().orElse("");
        long rentals = store.table("rent_requests").all().stream()
                .filter(r -> text(r, "car").equals(text(car, "@id")) && text(r, "status").equals("Completed")).count();
        double km = distance(call, car);
        return obj("id", Json.integer(car, "id", 0), "title", text(car, "title"),
                "manufacture", text(Json.object(model, "manufacture"), "manufacture"), "model", text(model, "model"),
                "type", type == null ? "" : text(type, "type"), "registerationYear", Json.integer(car, "registerationYear", 0),
                "carPhoto", photo, "fullName", owner.fullName(), "user_id", owner.id, "user_photo", store.url(owner.photo),
                "rates", String.valueOf(CarEndpoints.averageRate(store, car)), "rentals", String.valueOf(rentals),
                "distance", km < 0 ? "" : String.format(java.util.Locale.ROOT, "%.1f", km), "_distance", km);
    }

    /** Orders by order_by (total = the price, distance, rates) and order_direction, then pages by page/itemsPerPage. */
    private static JsonObject answer(Call call, List<JsonObject> found) {
        String by = call.query("order_by") == null ? "total" : call.query("order_by");
        Comparator<JsonObject> order = Comparator.comparingDouble(o -> by.equals("distance") ? Json.number(o, "_distance", 0)
                : by.equals("rates") ? Json.number(o, "rates", 0) : Json.number(o, "_sort", 0));
        found.sort("DESC".equalsIgnoreCase(call.query("order_direction")) ? order.reversed() : order);
        found.forEach(o -> {
            o.remove("_sort");
            o.remove("_distance");
        });
        List<JsonObject> page = Json.slice(found, Math.max(1, Json.queryInt(call, "page", 1)), Math.max(1, Json.queryInt(call, "itemsPerPage", 17)));
        return obj("cars", Json.arrayOf(page), "status", true, "total", found.size());
    }

    /** True unless the query flag is true and the car lacks the field. */
    private static boolean flag(Call call, String query, JsonObject car, String field) {
        return !Json.queryBool(call, query, false) || Json.bool(car, field, false);
    }

    /** True unless the query names an id (not -1) other than the car's. */
    private static boolean same(Call call, String query, String carValue) {
        int wanted = Json.queryId(call, query);
        return wanted < 0 || idOf(carValue) == wanted;
    }

    /** A monthly price (-1 = plan not offered) within monthly_price_start..monthly_price_end. */
    private static boolean inRange(Call call, double monthly) {
        return monthly > 0 && monthly >= Json.queryDouble(call, "monthly_price_start", 0)
                && monthly <= Json.queryDouble(call, "monthly_price_end", Double.MAX_VALUE);
    }

    /** True when a booked range of the car overlaps from..to. */
    private boolean booked(JsonObject car, LocalDateTime from, LocalDateTime to) {
        for (JsonObject c : CarEndpoints.calendarRows(store, car)) {
            if (Json.bool(c, "booked", false) && Json.parse(text(c, "start")).isBefore(to) && Json.parse(text(c, "end")).isAfter(from)) return true;
        }
        return false;
    }

    /** Kilometres from the query's latitude/longitude to the car (haversine), or -1 when either is unknown. */
    private static double distance(Call call, JsonObject car) {
        double lat = Json.queryDouble(call, "latitude", Double.NaN), lng = Json.queryDouble(call, "longitude", Double.NaN);
        double carLat = Json.number(car, "latitude", Double.NaN), carLng = Json.number(car, "longitude", Double.NaN);
        if (Double.isNaN(lat) || Double.isNaN(lng) || Double.isNaN(carLat) || Double.isNaN(carLng)) return -1;
        double dLat = Math.toRadians(carLat - lat), dLng = Math.toRadians(carLng - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(carLat)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static LocalDateTime date(Call call, String name) {
        LocalDateTime t = Json.parse(call.query(name));
        if (t == null) throw Fail.bad(name, "This value is not a valid date.");
        return t;
    }
}
