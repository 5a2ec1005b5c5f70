// Stand-in for the app's REST backend, which can't be had: the owner's car endpoints (create, complete, save for
// later, list, photos, calendars), file uploads and the lead forms; plus the car rendering, pricing and
// availability that the search and rent request endpoints share.
package com.android.friendycar.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.android.friendycar.stubs.backend.Router.Call;
import com.android.friendycar.stubs.backend.Router.Fail;
import com.android.friendycar.stubs.backend.Router.Part;
import com.android.friendycar.stubs.backend.Router.Reply;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.android.friendycar.stubs.backend.Json.idOf;
import static com.android.friendycar.stubs.backend.Json.obj;
import static com.android.friendycar.stubs.backend.Json.text;

final class CarEndpoints {
    /** CreateCarBody fields copied as they are. */
    static final List<String> BOOLEANS = List.of("airConditioning", "audioInput", "babySeat", "cdPlayer", "cruiseControl", "gps",
            "powerSteeling", "roofBox", "withDriver", "withoutDriver", "instantBookingWithDriver", "instantBookingWithoutDriver",
            "deliveryOptionWithoutDriver", "deliveryOptionLongTerm", "longTermWithDriver", "longTermWithoutDriver");
    static final List<String> NUMBERS = List.of("dailyPrice", "dailyPriceWithDriver", "weeklyDiscount", "weeklyDiscountWithDriver",
            "monthlyDiscount", "monthlyDiscountWithDriver", "minimumNumberBorrowingDaysWithDriver",
            "minimumNumberBorrowingDaysWithoutDriver", "noticePeriodWithDriver", "noticePeriodWithoutDriver", "calendarChoice",
            "insuranceValue", "insuranceYear", "seatsNumber", "doorsNumber", "registerationYear");
    static final List<String> TEXTS = List.of("title", "description", "fuel", "gearBox", "platNumber", "parkingAddress", "latitude", "longitude");
    /** Reference fields: body key, reference list, IRI prefix, @type. */
    private static final String[][] REFERENCES = {{"type", "carTypes", "car_types", "CarType"}, {"color", "colors", "colors", "Color"},
            {"mileage", "mileages", "mileages", "Mileage"}, {"code", "codes", "codes", "Code"}};

    private final Store store;

    CarEndpoints(Store store) {
        this.store = store;
    }

    // ---- owner's cars -------------------------------------------------------------------------------------

    /**
     * POST /initial-car (session; MakeCarBody: country, make, model, registerationYear, user) : 201 with the new
     * car (CarDetailResponse) of the session's user, status "Incomplete".
     */
    Reply initialCar(Call call) {
        JsonObject b = call.body();
        if (!text(b, "user").isEmpty() && idOf(text(b, "user")) != call.user.id) throw Fail.denied();
        int country = idOf(text(b, "country"));
        if (!store.countryExists(country)) throw Fail.bad("country", "Please choose a valid country.");
        if (text(b, "model").isEmpty()) throw Fail.bad("model", "This value should not be blank.");
        if (!Json.has(b, "registerationYear")) throw Fail.bad("registerationYear", "This value should not be blank.");
        String now = Json.iso(Json.now());
        JsonObject car = obj("user", call.user.iri(), "country", "/countries/" + country, "status", "Incomplete",
                "created", now, "updated", now, "approvalDate", null, "city", null, "insurancePolicy", null, "liscenseExpiry", null);
        for (String f : BOOLEANS) car.addProperty(f, false);
        for (String f : NUMBERS) car.addProperty(f, f.startsWith("minimum") || f.startsWith("notice") || f.equals("calendarChoice") ? 1 : 0);
        for (String f : TEXTS) car.addProperty(f, "");
        for (String[] r : REFERENCES) car.add(r[0], null);
        applyCar(car, b); // validates make, model and year before anything is stored
        JsonObject model = store.modelJson(idOf(text(car, "model")));
        car.addProperty("title", Json.text(Json.object(model, "manufacture"), "manufacture") + " " + text(model, "model") + " "
                + text(car, "registerationYear"));
        store.table("cars").insert(car);
        return Reply.created(carJson(car));
    }

    /** GET /cars/{id} : the car (CarDetailResponse); a car that is not approved only for its owner (404 otherwise). */
    Reply car(Call call) {
        return Reply.ok(carJson(visibleCar(call, call.pathInt(1))));
    }

    /**
     * PUT /cars/{id} (session, owner only; CreateCarBody) : checks the sent fields and that the car is then
     * complete (400 on the first missing field, nothing saved), saves them; a car that isn't approved yet is then
     * Pending, for the backend's admins to review (FriendyBackend.setCarStatus); answers the car.
     */
    Reply finishCar(Call call) {
        JsonObject car = ownCar(call, call.pathInt(1));
        JsonObject b = call.body();
        JsonObject candidate = car.deepCopy();
        applyCar(candidate, b);
        List<JsonObject> photos = photosOf(b);
        List<JsonObject> options = rentOptionsOf(b);
        String missing = missingField(candidate, photos != null ? photos : photoRows(car));
        if (missing != null) throw Fail.bad(missing, "This value should not be blank.");
        applyCar(car, b);
        save(car, photos, options);
        if (!text(car, "status").equals("Approved")) car.addProperty("status", "Pending");
        return Reply.ok(carJson(car));
    }

    /** PUT /finish-later/{id} (session, owner only; CreateCarBody) : saves the sent fields as they are; the car. */
    Reply finishLater(Call call) {
        JsonObject car = ownCar(call, call.pathInt(1));
        JsonObject b = call.body();
        applyCar(car.deepCopy(), b); // checks everything before anything is saved
        List<JsonObject> photos = photosOf(b);
        List<JsonObject> options = rentOptionsOf(b);
        applyCar(car, b);
        save(car, photos, options);
        return Reply.ok(carJson(car));
    }

    /**
     * GET /cars?user=&country=&page=&itemsPerPage=&order[id]=DESC (session) : Hydra collection of cars
     * (OwnerCarModel); other owners' cars only when approved.
     */
    Reply cars(Call call) {
        int user = Json.queryId(call, "user"), country = Json.queryId(call, "country");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject car : store.table("cars").all()) {
            if (user >= 0 && idOf(text(car, "user")) != user) continue;
            if (country >= 0 && idOf(text(car, "country")) != country) continue;
            if (!text(car, "status").equals("Approved") && !text(car, "user").equals(call.user.iri())) continue;
            list.add(carJson(car));
        }
        return Reply.ok(Json.page(call, "Car", "/cars", list));
    }

    /** GET /car_photos?car=&type=Car_Photo : Hydra collection of the car's photos (Photo) of that type (any when absent). */
    Reply photos(Call call) {
        JsonObject car = visibleCar(call, Json.queryId(call, "car"));
        String type = call.query("type");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject photo : photoRows(car)) {
            if (type == null || type.isBlank() || text(photo, "type").equals(type)) list.add(photoJson(photo));
        }
        return Reply.ok(Json.page(call, "CarPhoto", "/car_photos", list));
    }

    // ---- calendars ----------------------------------------------------------------------------------------

    /**
     * GET /calendars?car= : Hydra collection of the car's calendar (CalenderResponse): the ranges the owner made
     * available (booked false) and the ranges booked by paid rent requests (booked true).
     */
    Reply calendars(Call call) {
        JsonObject car = visibleCar(call, Json.queryId(call, "car"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : calendarRows(store, car)) list.add(calendarJson(c));
        return Reply.ok(Json.page(call, "Calendar", "/calendars", list));
    }

    /**
     * POST /cars-calendar (session, owner only; SetCalenderBody: calendar[{start, end}] as yyyy/MM/dd,
     * calendar_choice, car id) : replaces the car's available ranges and calendar choice (0 = not available);
     * booked ranges stay. Answers {"status":true,"message":...}.
     */
    Reply setCalendar(Call call) {
        JsonObject b = call.body();
        JsonObject car = ownCar(call, Json.integer(b, "car", -1));
        int choice = Json.integer(b, "calendar_choice", Json.integer(car, "calendarChoice", 1));
        List<LocalDate[]> ranges = new ArrayList<>();
        for (JsonElement e : Json.array(b, "calendar")) {
            if (!e.isJsonObject()) continue;
            LocalDateTime start = Json.parse(text(e.getAsJsonObject(), "start")), end = Json.parse(text(e.getAsJsonObject(), "end"));
            if (start == null || end == null || end.isBefore(start)) throw Fail.bad("calendar", "Each range needs a start and an end after it.");
            ranges.add(new LocalDate[]{start.toLocalDate(), end.toLocalDate()});
        }
        store.table("calendars").rows.values().removeIf(c -> text(c, "car").equals(text(car, "@id")) && !Json.bool(c, "booked", false));
        if (choice != 0) {
            for (LocalDate[] r : ranges) {
                store.table("calendars").insert(obj("car", text(car, "@id"), "start", Json.iso(r[0].atStartOfDay()),
                        "end", Json.iso(r[1].atStartOfDay()), "booked", false));
            }
        }
        car.addProperty("calendarChoice", choice);
        car.addProperty("updated", Json.iso(Json.now()));
        return Reply.ok(Json.message(true, "The calendar has been saved."));
    }

    // ---- files --------------------------------------------------------------------------------------------

    /**
     * POST /upload (session; multipart: image file, path folder such as "cars"/"users"/"reports"/"settlements",
     * parent_id) : keeps the bytes in memory; UploadFileResponse with "file" (the path to send back in other
     * bodies, e.g. "cars/3/7-front.jpg") and "fullPath" (its URL under /uploads/).
     */
    Reply upload(Call call) {
        Map<String, Part> parts = call.parts();
        Part file = parts.get("image") != null ? parts.get("image") : parts.values().stream().filter(p -> p.filename() != null).findFirst().orElse(null);
        if (file == null || file.data().length == 0) throw Fail.bad("image", "Please choose a file to upload.");
        String folder = parts.containsKey("path") ? parts.get("path").text().replaceAll("[^A-Za-z0-9_-]", "") : "";
        String parent = parts.containsKey("parent_id") ? parts.get("parent_id").text().replaceAll("[^0-9]", "") : "";
        String path = store.saveUpload(folder.isEmpty() ? "files" : folder, parent, file.filename(), file.contentType(), file.data());
        return Reply.ok(obj("@context", "/contexts/Upload", "@id", "/uploads/" + path, "@type", "Upload", "file", path,
                "fullPath", store.url(path), "status", true, "messages", Json.arrayOf(List.of(Json.value("The file has been uploaded.")))));
    }

    /** GET /uploads/{path} : the bytes of an uploaded file, 404 when unknown. */
    Reply uploaded(Call call) {
        Store.Upload upload = store.upload(call.pathText(1));
        if (upload == null) throw Fail.notFound();
        return Reply.bytes(upload.contentType(), upload.data());
    }

    // ---- lead forms ---------------------------------------------------------------------------------------

    /** POST /send-lead-request-form (SendLongCarRequestBody) : stores the long-term request form; a message. */
    Reply longTermLead(Call call) {
        return lead(call, "long_term", "carId", "fullName", "email", "phone");
    }

    /** POST /short-term-request-form (SendShortCarRequestBody) : stores the short-term request form; a message. */
    Reply shortTermLead(Call call) {
        return lead(call, "short_term", "carId", "fullName", "email", "phone");
    }

    /** POST /click-and-own-request (SendEmailRequestClickOwn) : stores the click-and-own request form; a message. */
    Reply clickAndOwnLead(Call call) {
        return lead(call, "click_and_own", "car_id", "full_name", "email", "phone");
    }

    /** Checks the car and the contact fields, stores the whole body in "lead_forms" with its form name. */
    private Reply lead(Call call, String form, String carField, String nameField, String emailField, String phoneField) {
        JsonObject b = call.body();
        JsonObject car = store.table("cars").get(Json.integer(b, carField, -1));
        if (car == null || !text(car, "status").equals("Approved")) throw Fail.bad(carField, "Please choose a valid car.");
        for (String f : List.of(nameField, emailField, phoneField)) if (text(b, f).isEmpty()) throw Fail.bad(f, "This value should not be blank.");
        if (!Store.validEmail(text(b, emailField))) throw Fail.bad(emailField, "This value is not a valid email address.");
        JsonObject row = b.deepCopy();
        row.addProperty("form", form);
        row.addProperty("car", text(car, "@id"));
        row.addProperty("user", call.user == null ? null : call.user.iri());
        row.addProperty("created", Json.iso(Json.now()));
        store.table("lead_forms").insert(row);
        return Reply.ok(Json.message(true, "Thank you, your request has been sent. We will contact you soon."));
    }

    // ---- shared: reading, writing and rendering cars --------------------------------------------------------

    /** The car when it is approved or the session's user owns it; 404 otherwise. */
    private JsonObject visibleCar(Call call, int id) {
        JsonObject car = store.table("cars").get(id);
        if (car == null) throw Fail.notFound();
        if (!text(car, "status").equals("Approved") && (call.user == null || !text(car, "user").equals(call.user.iri()))) throw Fail.notFound();
        return car;
    }

    private JsonObject ownCar(Call call, int id) {
        JsonObject car = store.table("cars").get(id);
        if (car == null) throw Fail.notFound();
        if (!text(car, "user").equals(call.user.iri())) throw Fail.denied();
        return car;
    }

    /** Copies the CreateCarBody / MakeCarBody fields that are sent (null or absent = unchanged), checking references. */
    private void applyCar(JsonObject car, JsonObject b) {
        for (String f : BOOLEANS) if (Json.has(b, f)) car.addProperty(f, Json.bool(b, f, false));
        for (String f : NUMBERS) {
            if (!Json.has(b, f)) continue;
            int v = Json.integer(b, f, -1);
            if (v < 0) throw Fail.bad(f, "This value should be a positive number.");
            if (f.contains("Discount") && v > 100) throw Fail.bad(f, "This value should be 100 or less.");
            car.addProperty(f, v);
        }
        for (String f : TEXTS) if (Json.has(b, f)) car.addProperty(f, text(b, f));
        int year = Json.integer(car, "registerationYear", 0), thisYear = Json.now().getYear();
        if (year < 1980 || year > thisYear + 1) throw Fail.bad("registerationYear", "Please choose a year between 1980 and " + (thisYear + 1) + ".");
        if (!text(b, "model").isEmpty()) {
            int model = idOf(text(b, "model")), make = store.makeOfModel(model);
            if (make < 0) throw Fail.bad("model", "Please choose a valid model.");
            if (!text(b, "make").isEmpty() && idOf(text(b, "make")) != make) throw Fail.bad("model", "This model is not one of the make's.");
            car.addProperty("model", "/models/" + model);
        }
        for (String[] r : REFERENCES) {
            if (!Json.has(b, r[0])) continue;
            int id = idOf(text(b, r[0]));
            if (store.ref(r[1], id) == null) throw Fail.bad(r[0], "Please choose a valid " + r[0] + ".");
            car.addProperty(r[0], Json.iri(r[2], id));
        }
        if (Json.has(b, "city")) {
            int city = idOf(text(b, "city"));
            if (store.countryOfCity(city) < 0) throw Fail.bad("city", "Please choose a valid city.");
            car.addProperty("city", "/cities/" + city);
        }
        if (Json.has(b, "insurancePolicy")) car.addProperty("insurancePolicy", Store.filePath(text(b, "insurancePolicy")));
        if (Json.has(b, "liscenseExpiry")) {
            if (Json.parse(text(b, "liscenseExpiry")) == null) throw Fail.bad("liscenseExpiry", "This value is not a valid date.");
            car.addProperty("liscenseExpiry", Json.isoOf(text(b, "liscenseExpiry")));
        }
        car.addProperty("updated", Json.iso(Json.now()));
    }

    /** The body's photos (PhotoListCar: path, type) as rows to store, or null when the body sends none. */
    private static List<JsonObject> photosOf(JsonObject b) {
        if (!Json.has(b, "photos")) return null;
        List<JsonObject> photos = new ArrayList<>();
        for (JsonElement e : Json.array(b, "photos")) {
            if (!e.isJsonObject()) continue;
            String path = Store.filePath(text(e.getAsJsonObject(), "path")), type = text(e.getAsJsonObject(), "type");
            if (path.isEmpty() || type.isEmpty()) throw Fail.bad("photos", "Each photo needs a path and a type.");
            photos.add(obj("path", path, "type", type));
        }
        return photos;
    }

    /** The body's rent options (RentOptionBody: rentOption IRI, monthlyPrice, active), checked. */
    private List<JsonObject> rentOptionsOf(JsonObject b) {
        List<JsonObject> options = new ArrayList<>();
        for (JsonElement e : Json.array(b, "rentOptions")) {
            if (!e.isJsonObject()) continue;
            JsonObject o = e.getAsJsonObject();
            int plan = idOf(text(o, "rentOption"));
            if (store.ref("rentOptions", plan) == null) throw Fail.bad("rentOptions", "Please choose a valid rent option.");
            String price = text(o, "monthlyPrice").isEmpty() ? "0" : text(o, "monthlyPrice");
            boolean active = Json.bool(o, "active", false);
            if (!price.matches("\\d+(\\.\\d+)?")) throw Fail.bad("rentOptions", "The monthly price must be a number.");
            if (active && Double.parseDouble(price) <= 0) throw Fail.bad("rentOptions", "An active plan needs a monthly price.");
            options.add(obj("rentOption", "/rent_options/" + plan, "monthlyPrice", price, "active", active));
        }
        return options;
    }

    /** Replaces the car's photos (when photos is not null) and updates its rent options plan by plan. */
    private void save(JsonObject car, List<JsonObject> photos, List<JsonObject> options) {
        String carIri = text(car, "@id");
        if (photos != null) {
            store.table("car_photos").rows.values().removeIf(p -> text(p, "car").equals(carIri));
            for (JsonObject p : photos) {
                p.addProperty("car", carIri);
                store.table("car_photos").insert(p);
            }
        }
        for (JsonObject o : options) {
            JsonObject row = rentOptionRows(store, car).stream().filter(r -> text(r, "rentOption").equals(text(o, "rentOption")))
                    .findFirst().orElseGet(() -> store.table("car_rent_options").insert(obj("car", carIri, "rentOption", text(o, "rentOption"))));
            row.add("monthlyPrice", o.get("monthlyPrice"));
            row.add("active", o.get("active"));
        }
    }

    /**
     * The first field a complete (listable) car lacks, or null: title, type, color, mileage, seatsNumber,
     * doorsNumber, fuel, gearBox, platNumber, city, latitude, longitude, parkingAddress, a Car_Photo, and a price
     * for each way of renting it that is on (dailyPrice without driver, dailyPriceWithDriver with one), at least
     * one way being on (daily without / with driver, or long term).
     */
    private static String missingField(JsonObject car, List<JsonObject> photos) {
        for (String f : List.of("title", "type", "color", "mileage")) if (text(car, f).isEmpty()) return f;
        for (String f : List.of("seatsNumber", "doorsNumber")) if (Json.integer(car, f, 0) <= 0) return f;
        for (String f : List.of("fuel", "gearBox", "platNumber", "city", "latitude", "longitude", "parkingAddress")) {
            if (text(car, f).isEmpty()) return f;
        }
        if (photos.stream().noneMatch(p -> text(p, "type").equals("Car_Photo"))) return "photos";
        if (Json.bool(car, "withoutDriver", false) && Json.integer(car, "dailyPrice", 0) <= 0) return "dailyPrice";
        if (Json.bool(car, "withDriver", false) && Json.integer(car, "dailyPriceWithDriver", 0) <= 0) return "dailyPriceWithDriver";
        boolean longTerm = Json.bool(car, "longTermWithoutDriver", false) || Json.bool(car, "longTermWithDriver", false);
        if (!Json.bool(car, "withoutDriver", false) && !Json.bool(car, "withDriver", false) && !longTerm) return "withoutDriver";
        return null;
    }

    List<JsonObject> photoRows(JsonObject car) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : store.table("car_photos").all()) if (text(p, "car").equals(text(car, "@id"))) list.add(p);
        return list;
    }

    static List<JsonObject> rentOptionRows(Store store, JsonObject car) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : store.table("car_rent_options").all()) if (text(o, "car").equals(text(car, "@id"))) list.add(o);
        return list;
    }

    static List<JsonObject> calendarRows(Store store, JsonObject car) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : store.table("calendars").all()) if (text(c, "car").equals(text(car, "@id"))) list.add(c);
        return list;
    }

    JsonObject photoJson(JsonObject photo) {
        return obj("@id", text(photo, "@id"), "@type", "CarPhoto", "id", Json.integer(photo, "id", 0), "car", text(photo, "car"),
                "path", store.url(text(photo, "path")), "type", text(photo, "type"));
    }

    static JsonObject calendarJson(JsonObject c) {
        return obj("@id", text(c, "@id"), "@type", "Calendar", "id", Json.integer(c, "id", 0), "car", text(c, "car"),
                "start", text(c, "start"), "end", text(c, "end"), "booked", Json.bool(c, "booked", false));
    }

    /** The active monthly price of one of the car's plans (rent option id), or -1 when it doesn't offer it. */
    static double planPrice(Store store, JsonObject car, int plan) {
        for (JsonObject o : rentOptionRows(store, car)) {
            if (idOf(text(o, "rentOption")) == plan && Json.bool(o, "active", false)) return Json.number(o, "monthlyPrice", -1);
        }
        return -1;
    }

    /** The car's average review rate (0 without reviews). */
    static double averageRate(Store store, JsonObject car) {
        double sum = 0;
        int n = 0;
        for (JsonObject r : store.table("car_reviews").all()) {
            if (text(r, "car").equals(text(car, "@id"))) {
                sum += Json.number(r, "rate", 0);
                n++;
            }
        }
        return n == 0 ? 0 : Json.money(sum / n);
    }

    /** The car as the app's CarDetailResponse reads it (also OwnerCarModel in lists and CarRent in requests). */
    JsonObject carJson(JsonObject car) {
        JsonObject o = obj("@context", "/contexts/Car", "@id", text(car, "@id"), "@type", "Car", "id", Json.integer(car, "id", 0));
        for (String f : List.of("status", "title", "description", "fuel", "gearBox", "platNumber", "parkingAddress", "latitude",
                "longitude", "created", "updated")) {
            o.addProperty(f, text(car, f));
        }
        for (String f : BOOLEANS) o.addProperty(f, Json.bool(car, f, false));
        for (String f : NUMBERS) o.addProperty(f, Json.integer(car, f, 0));
        o.addProperty("approvalDate", text(car, "approvalDate"));
        o.addProperty("liscenseExpiry", text(car, "liscenseExpiry")); // OwnerCarModel reads it as a non-null String
        o.add("city", car.get("city"));
        o.add("code", car.get("code"));
        o.addProperty("insurancePolicy", store.url(text(car, "insurancePolicy")));
        o.add("model", store.modelJson(idOf(text(car, "model"))));
        for (String[] r : REFERENCES) {
            if (!r[0].equals("code")) o.add(r[0], text(car, r[0]).isEmpty() ? null : store.refJson(r[1], r[2], r[3], idOf(text(car, r[0]))));
        }
        int country = idOf(text(car, "country"));
        o.add("country", store.countryJson(country));
        o.add("user", store.userJson(store.user(idOf(text(car, "user")))));
        o.add("insuranceProgram", obj("@id", "/insurance_programs/" + country, "@type", "InsuranceProgram", "id", country));
        o.addProperty("averageRate", averageRate(store, car));
        List<JsonObject> photos = new ArrayList<>();
        for (JsonObject p : photoRows(car)) photos.add(photoJson(p));
        o.add("photos", Json.arrayOf(photos));
        List<JsonObject> options = new ArrayList<>();
        for (JsonObject r : rentOptionRows(store, car)) {
            options.add(obj("@id", text(r, "@id"), "@type", "CarRentOption", "id", Json.integer(r, "id", 0),
                    "monthlyPrice", text(r, "monthlyPrice"), "active", Json.bool(r, "active", false),
                    "rentOption", store.refJson("rentOptions", "rent_options", "RentOption", idOf(text(r, "rentOption")))));
        }
        o.add("rentOptions", Json.arrayOf(options));
        return o;
    }

    // ---- shared: price and availability -------------------------------------------------------------------

    /** What renting a car costs for a period: whole days (at least 1), daily price, weekly / monthly discount. */
    record Price(int days, int daily, double base, int weeklyPercent, double weeklyValue, int monthlyPercent, double monthlyValue) {
        double total() { return base - weeklyValue - monthlyValue; }
    }

    /** 30 days or more get the monthly discount, 7 or more the weekly one (percentages of the base price). */
    static Price price(JsonObject car, LocalDateTime start, LocalDateTime end, boolean withDriver) {
        long minutes = ChronoUnit.MINUTES.between(start, end);
        int days = (int) Math.max(1, (minutes + 1439) / 1440);
        int daily = Json.integer(car, withDriver ? "dailyPriceWithDriver" : "dailyPrice", 0);
        double base = (double) daily * days;
        int weekly = Json.integer(car, withDriver ? "weeklyDiscountWithDriver" : "weeklyDiscount", 0);
        int monthly = Json.integer(car, withDriver ? "monthlyDiscountWithDriver" : "monthlyDiscount", 0);
        if (days >= 30 && monthly > 0) return new Price(days, daily, base, 0, 0, monthly, Json.money(base * monthly / 100));
        if (days >= 7 && weekly > 0) return new Price(days, daily, base, weekly, Json.money(base * weekly / 100), 0, 0);
        return new Price(days, daily, base, 0, 0, 0, 0);
    }

    /**
     * True when the car can be rented from start to end: no booked range overlaps it, and every day of it lies in
     * a range the owner made available (when the owner never set ranges, every day is available unless the
     * calendar choice is 0, "not available").
     */
    static boolean available(Store store, JsonObject car, LocalDateTime start, LocalDateTime end) {
        List<JsonObject> rows = calendarRows(store, car);
        List<LocalDate[]> open = new ArrayList<>();
        for (JsonObject c : rows) {
            LocalDateTime from = Json.parse(text(c, "start")), to = Json.parse(text(c, "end"));
            if (Json.bool(c, "booked", false)) {
                if (from.isBefore(end) && to.isAfter(start)) return false;
            } else {
                open.add(new LocalDate[]{from.toLocalDate(), to.toLocalDate()});
            }
        }
        if (open.isEmpty()) return Json.integer(car, "calendarChoice", 1) != 0;
        LocalDate last = end.toLocalTime().equals(java.time.LocalTime.MIDNIGHT) && end.isAfter(start) ? end.toLocalDate().minusDays(1) : end.toLocalDate();
        for (LocalDate day = start.toLocalDate(); !day.isAfter(last); day = day.plusDays(1)) {
            LocalDate d = day;
            if (open.stream().noneMatch(r -> !d.isBefore(r[0]) && !d.isAfter(r[1]))) return false;
        }
        return true;
    }
}
