// Stand-in for the Google Places SDK (see api.Places): which place to fetch, and which of its fields.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * build() rejects a null or empty id with IllegalArgumentException and keeps a read-only copy of
 * the fields, empty when null, so later edits to the caller's list don't reach the request.
 */
public final class FetchPlaceRequest {
    private final String placeId;
    private final List<Place.Field> placeFields;

    private FetchPlaceRequest(String placeId, List<Place.Field> placeFields) {
        this.placeId = placeId;
        this.placeFields = placeFields;
    }

    public static Builder builder(String placeId, List<Place.Field> placeFields) {
        return new Builder(placeId, placeFields);
    }

    public static FetchPlaceRequest newInstance(String placeId, List<Place.Field> placeFields) {
        return builder(placeId, placeFields).build();
    }

    public String getPlaceId() {
        return placeId;
    }

    public List<Place.Field> getPlaceFields() {
        return placeFields;
    }

    public static final class Builder {
        private final String placeId;
        private final List<Place.Field> placeFields;

        Builder(String placeId, List<Place.Field> placeFields) {
            this.placeId = placeId;
            this.placeFields = placeFields;
        }

        public FetchPlaceRequest build() {
            if (placeId == null || placeId.isEmpty()) throw new IllegalArgumentException("placeId is empty");
            return new FetchPlaceRequest(placeId,
                    Collections.unmodifiableList(new ArrayList<>(placeFields == null ? Collections.emptyList() : placeFields)));
        }
    }
}
