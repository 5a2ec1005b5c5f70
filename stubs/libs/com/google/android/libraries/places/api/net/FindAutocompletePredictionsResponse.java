// Stand-in for the Google Places SDK (see api.Places): the suggestions for typed text.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.Collections;
import java.util.List;

/**
 * Keeps a read-only view, not a copy, of the list; null throws NullPointerException.
 */
public final class FindAutocompletePredictionsResponse {
    private final List<AutocompletePrediction> autocompletePredictions;

    private FindAutocompletePredictionsResponse(List<AutocompletePrediction> autocompletePredictions) {
        this.autocompletePredictions = Collections.unmodifiableList(autocompletePredictions);
    }

    public static FindAutocompletePredictionsResponse newInstance(List<AutocompletePrediction> autocompletePredictions) {
        return new FindAutocompletePredictionsResponse(autocompletePredictions);
    }

    public List<AutocompletePrediction> getAutocompletePredictions() {
        return autocompletePredictions;
    }
}
