// Stand-in for the Google Places SDK (see api.Places): looks places up, answering through a
// completed gms Task.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

public interface PlacesClient {
    /** The place with the request's id, with only the requested fields; fails with an ApiException for an unknown id. */
    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);

    /** The places whose name or address holds every word of the query. */
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    /** The client over the stand-in's built-in places (what Places.createClient gives). */
    static PlacesClient builtIn() {
        return new BuiltInPlacesClient();
    }
}
