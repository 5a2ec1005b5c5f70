// Stand-in for the app's REST backend, which can't be had: the demo data planted at start (see README.md, "Seeds"),
// so that sign-in, searches, borrowings, settlements and wallets have something to show. Dates are relative to now.
package com.android.friendycar.stubs.backend;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.Base64;

import static com.android.friendycar.stubs.backend.Json.obj;
import static com.android.friendycar.stubs.backend.Json.text;

final class Seeds {
    private Seeds() {}

    /** A 1x1 PNG, the bytes behind every seeded photo. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    static void plant(Store store) {
        Store.User borrower = user(store, "demo@friendycar.test", "Demo1234", "Demo", "Driver", "1000000000");
        Store.User owner = user(store, "owner@friendycar.test", "Owner1234", "Demo", "Owner", "1000000001");
        LocalDateTime today = Json.now().toLocalDate().atStartOfDay();

        // the borrower is verified in Egypt: identity and an approved licence
        borrower.ownerIdentity = store.saveUpload("users", String.valueOf(borrower.id), "identity.png", "image/png", PNG);
        store.table("licenses").insert(obj("user", borrower.iri(), "country", "/countries/64", "licenseNumber", "EG-1234567",
                "licensePhoto", store.saveUpload("users", String.valueOf(borrower.id), "license.png", "image/png", PNG),
                "issueDate", Json.iso(today.minusYears(2)), "expiryDate", Json.iso(today.plusYears(3)), "status", "Approved",
                "created", Json.iso(today.minusDays(60)), "updated", Json.iso(today.minusDays(60))));
        store.table("credit_card_tokens").insert(obj("user", borrower.iri(), "token", "demo-card-token", "last4", "0001",
                "expiryMonth", "12", "expiryYear", String.valueOf(today.getYear() + 3), "type", "VISA", "customerEmail", borrower.email,
                "customerName", borrower.fullName(), "card_security_code", "", "payfort_account", "Egypt", "default", true,
                "deleted", false, "created", Json.iso(today.minusDays(40))));

        // the owner's approved Toyota Corolla in Cairo (Heliopolis, ~20 km from the app's default search point)
        JsonObject car = obj("user", owner.iri(), "country", "/countries/64", "status", "Approved", "title", "Toyota Corolla 2020",
                "description", "Clean family sedan, non-smoking.", "model", "/models/1", "registerationYear", 2020,
                "type", "/car_types/6", "color", "/colors/1", "mileage", "/mileages/3", "city", "/cities/1", "code", null,
                "fuel", "Petrol", "gearBox", "Automatic", "seatsNumber", 5, "doorsNumber", 4, "platNumber", "ABC 1234",
                "latitude", "30.0875", "longitude", "31.3280", "parkingAddress", "Heliopolis, Cairo",
                "dailyPrice", 500, "dailyPriceWithDriver", 800, "weeklyDiscount", 10, "weeklyDiscountWithDriver", 5,
                "monthlyDiscount", 20, "monthlyDiscountWithDriver", 10, "minimumNumberBorrowingDaysWithDriver", 1,
                "minimumNumberBorrowingDaysWithoutDriver", 1, "noticePeriodWithDriver", 1, "noticePeriodWithoutDriver", 1,
                "calendarChoice", 1, "insuranceValue", 5000, "insuranceYear", 2024, "insurancePolicy", null,
                "liscenseExpiry", Json.iso(today.plusYears(2)), "approvalDate", Json.iso(today.minusDays(90)),
                "created", Json.iso(today.minusDays(91)), "updated", Json.iso(today.minusDays(90)));
        for (String f : CarEndpoints.BOOLEANS) car.addProperty(f, false);
        for (String f : new String[]{"airConditioning", "audioInput", "gps", "powerSteeling", "withDriver", "withoutDriver",
                "deliveryOptionWithoutDriver", "longTermWithoutDriver"}) {
            car.addProperty(f, true);
        }
        store.table("cars").insert(car);
        String carIri = text(car, "@id"), carId = text(car, "id");
        for (String name : new String[]{"front.png", "side.png", "inside.png"}) {
            store.table("car_photos").insert(obj("car", carIri, "type", "Car_Photo", "path", store.saveUpload("cars", carId, name, "image/png", PNG)));
        }
        store.table("car_photos").insert(obj("car", carIri, "type", "Car_License", "path", store.saveUpload("cars", carId, "license.png", "image/png", PNG)));
        int[][] plans = {{6, 9000}, {7, 8500}, {8, 8000}, {9, 7500}, {10, 7000}, {11, 6000}, {12, 5500}, {13, 5000}};
        for (int[] plan : plans) {
            store.table("car_rent_options").insert(obj("car", carIri, "rentOption", "/rent_options/" + plan[0],
                    "monthlyPrice", String.valueOf(plan[1]), "active", true));
        }
        store.table("calendars").insert(obj("car", carIri, "start", Json.iso(today), "end", Json.iso(today.plusDays(365)), "booked", false));

        // the borrower's rentals of it: one completed (with a settlement), one under settlement, one confirmed ahead
        JsonObject done = rental(store, car, borrower, today.minusDays(40), today.minusDays(37), "Completed");
        JsonObject settlement = store.table("settlements").insert(obj("rentRequest", text(done, "@id"), "borrowingAgreement", 0,
                "agreementFile", "", "salik", 50, "salikFile", "", "trafficFines", 0, "trafficFile", "", "borrowingAgreementFriendy", 0,
                "salikFriendy", 5, "trafficFriendy", 0, "otherChargesBorrower", 0, "otherChargesBorrowerDescription", null,
                "otherChargesOwner", 0, "otherChargesOwnerDescription", null, "dispute", false,
                "created", Json.iso(today.minusDays(35)), "updated", Json.iso(today.minusDays(35))));
        done.addProperty("settlement", text(settlement, "@id"));
        rental(store, car, borrower, today.minusDays(4), today.minusDays(1), "Under_Settlement");
        JsonObject ahead = rental(store, car, borrower, today.plusDays(20), today.plusDays(23), "Confirmed");
        RentEndpoints.book(store, ahead);
        store.table("rent_messages").insert(obj("message", "Hello, I will pick the car up at 10:00.", "rentRequest", text(ahead, "@id"),
                "sent", borrower.iri(), "receiver", owner.iri(), "created", Json.iso(today.minusDays(2)), "updated", Json.iso(today.minusDays(2))));
    }

    private static Store.User user(Store store, String email, String password, String first, String last, String phone) {
        Store.User u = new Store.User();
        u.email = email;
        u.username = email;
        u.password = password;
        u.firstName = first;
        u.lastName = last;
        u.birthDate = "1990-01-01";
        u.gender = "Male";
        u.countryId = 64;
        u.nationalityId = 64;
        u.phones.add(store.newPhone(phone, 64));
        u.enabled = true;
        u.loggedInBefore = true;
        return store.add(u);
    }

    /** A paid rental from 10:00 on the start day to 10:00 on the end day. */
    private static JsonObject rental(Store store, JsonObject car, Store.User driver, LocalDateTime start, LocalDateTime end, String status) {
        JsonObject r = RentEndpoints.newRequest(store, car, driver, start.plusHours(10), end.plusHours(10), false, false);
        r.addProperty("status", status);
        r.addProperty("paid", true);
        r.addProperty("serviceFees", Json.number(r, "freeCancelationValue", 0));
        r.addProperty("ownerTookAction", true);
        r.addProperty("responseDate", Json.iso(start.minusDays(5)));
        r.addProperty("created", Json.iso(start.minusDays(6)));
        r.addProperty("updated", Json.iso(start.minusDays(5)));
        return store.table("rent_requests").insert(r);
    }
}
