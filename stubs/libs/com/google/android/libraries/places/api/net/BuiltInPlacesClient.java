// Stand-in for the Google Places SDK (see api.Places): a PlacesClient over a small built-in list of
// places in Cairo and Riyadh, as no place service can be reached from here.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class BuiltInPlacesClient implements PlacesClient {
    private static final class Known {
        final String id;
        final String name;
        final String address;
        final String country;
        final double lat;
        final double lng;

        Known(String id, String name, String address, String country, double lat, double lng) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.country = country;
            this.lat = lat;
            this.lng = lng;
        }
    }

    private static final Known[] PLACES = {
            new Known("cairo-tahrir-square", "Tahrir Square", "Tahrir Square, Downtown, Cairo, Egypt", "EG", 30.0444, 31.2357),
            new Known("cairo-tower", "Cairo Tower", "Zamalek, Cairo, Egypt", "EG", 30.0459, 31.2243),
            new Known("cairo-international-airport", "Cairo International Airport", "Airport Road, Heliopolis, Cairo, Egypt", "EG", 30.1219, 31.4056),
            new Known("cairo-city-stars", "City Stars Mall", "Omar Ibn El Khattab Street, Nasr City, Cairo, Egypt", "EG", 30.0729, 31.3457),
            new Known("giza-pyramids", "Pyramids of Giza", "Al Haram, Giza, Egypt", "EG", 29.9792, 31.1342),
            new Known("riyadh-kingdom-centre", "Kingdom Centre", "King Fahd Road, Al Olaya, Riyadh, Saudi Arabia", "SA", 24.7114, 46.6744),
            new Known("riyadh-al-faisaliah", "Al Faisaliah Tower", "King Fahd Road, Al Olaya, Riyadh, Saudi Arabia", "SA", 24.6905, 46.6853),
            new Known("riyadh-king-khalid-airport", "King Khalid International Airport", "Airport Road, Riyadh, Saudi Arabia", "SA", 24.9576, 46.6988),
            new Known("riyadh-masmak-fortress", "Masmak Fortress", "Imam Turki Ibn Abdullah Ibn Muhammad Street, Ad Dirah, Riyadh, Saudi Arabia", "SA", 24.6312, 46.7133),
    };

    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (Known known : PLACES) {
            if (!known.id.equals(request.getPlaceId())) continue;
            List<Place.Field> fields = request.getPlaceFields();
            Place.Builder place = Place.builder();
            if (fields.contains(Place.Field.ID)) place.setId(known.id);
            if (fields.contains(Place.Field.NAME)) place.setName(known.name);
            if (fields.contains(Place.Field.ADDRESS)) place.setAddress(known.address);
            if (fields.contains(Place.Field.LAT_LNG)) place.setLatLng(new LatLng(known.lat, known.lng));
            // The task is already complete when it is returned, whereas the SDK's task completes
            // only after the service answers.
            return Tasks.forResult(FetchPlaceResponse.newInstance(place.build()));
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR,
                "NOT_FOUND: no place with id " + request.getPlaceId() + " (places can't be looked up here)")));
    }

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        List<AutocompletePrediction> found = new ArrayList<>();
        // The session token is ignored here. Matching is a plain check that every typed word
        // occurs in the name or address, whereas the SDK passes the text and the token to the
        // Places service.
        String query = request.getQuery() == null ? "" : request.getQuery().trim().toLowerCase(Locale.ROOT);
        if (!query.isEmpty()) {
            for (Known known : PLACES) {
                if (!request.getCountries().isEmpty() && !containsIgnoreCase(request.getCountries(), known.country)) continue;
                String text = (known.name + " " + known.address).toLowerCase(Locale.ROOT);
                boolean all = true;
                for (String word : query.split("\\s+")) all &= text.contains(word);
                if (all) found.add(AutocompletePrediction.newInstance(known.id, known.name, known.address, request.getQuery()));
            }
        }
        return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(found));
    }

    private static boolean containsIgnoreCase(List<String> list, String value) {
        for (String item : list) if (value.equalsIgnoreCase(item)) return true;
        return false;
    }
}
