// Stand-in for the app's REST backend, which can't be had: the reference data endpoints (countries, cities,
// car types, makes with models, colours, plate codes), read from reference-data.json. No session needed.
package com.android.friendycar.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.android.friendycar.stubs.backend.Router.Call;
import com.android.friendycar.stubs.backend.Router.Reply;

import java.util.ArrayList;
import java.util.List;

final class ReferenceEndpoints {
    private final Store store;

    ReferenceEndpoints(Store store) {
        this.store = store;
    }

    /** GET /countries?pagination=false&active=1 : all countries, active=1 only the active ones, active=0 the others. */
    Reply countries(Call call) {
        return Reply.ok(Json.page(call, "Country", "/countries", store.countries(activeFilter(call))));
    }

    /** GET /cities?country=64&active=1 : the cities (City) of a country (all countries when absent). */
    Reply cities(Call call) {
        return Reply.ok(Json.page(call, "City", "/cities", store.cities(Json.queryId(call, "country"), activeFilter(call))));
    }

    /** GET /car_types : every car type (CarType). */
    Reply carTypes(Call call) {
        return Reply.ok(Json.page(call, "CarType", "/car_types", all("carTypes", "car_types", "CarType")));
    }

    /** GET /manufactures?pagination=false : every make with its models (Manufacture). */
    Reply manufactures(Call call) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.reference().getAsJsonArray("manufactures")) {
            list.add(store.manufactureJson(e.getAsJsonObject().get("id").getAsInt()));
        }
        return Reply.ok(Json.page(call, "Manufacture", "/manufactures", list));
    }

    /** GET /colors : every car colour (ColorCar). */
    Reply colors(Call call) {
        return Reply.ok(Json.page(call, "Color", "/colors", all("colors", "colors", "Color")));
    }

    /** GET /codes?pagination=false : the plate codes (CodeLicenceEM: code, city IRI); city=&lt;id&gt; keeps one city's. */
    Reply codes(Call call) {
        int city = Json.queryId(call, "city");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject code : all("codes", "codes", "Code")) {
            if (city < 0 || Json.idOf(Json.text(code, "city")) == city) list.add(code);
        }
        return Reply.ok(Json.page(call, "Code", "/codes", list));
    }

    private List<JsonObject> all(String list, String prefix, String type) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : store.reference().getAsJsonArray(list)) {
            result.add(store.refJson(list, prefix, type, e.getAsJsonObject().get("id").getAsInt()));
        }
        return result;
    }

    /** active=1 / true: only active ones, active=0 / false: only inactive ones, absent: all. */
    private static Boolean activeFilter(Call call) {
        String active = call.query("active");
        return active == null || active.isEmpty() ? null : active.equals("1") || active.equalsIgnoreCase("true");
    }
}
