// Stand-in for the Google Places SDK (see api.Places): typed text to find places for, optionally
// limited to countries (ISO codes such as "EG", "SA").
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds the query, the token and a read-only copy of the country list; each country setter
 * replaces the list, and null empties it.
 */
public final class FindAutocompletePredictionsRequest {
    private final String query;
    private final AutocompleteSessionToken sessionToken;
    private final List<String> countries;

    private FindAutocompletePredictionsRequest(Builder builder) {
        this.query = builder.query;
        this.sessionToken = builder.sessionToken;
        this.countries = Collections.unmodifiableList(new ArrayList<>(builder.countries));
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getQuery() {
        return query;
    }

    public AutocompleteSessionToken getSessionToken() {
        return sessionToken;
    }

    public List<String> getCountries() {
        return countries;
    }

    /**
     * Unlike the Places SDK, no location bias or type filter can be set.
     */
    public static final class Builder {
        private String query;
        private AutocompleteSessionToken sessionToken;
        private List<String> countries = new ArrayList<>();

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        public Builder setCountry(String country) {
            this.countries = country == null ? new ArrayList<>() : new ArrayList<>(Collections.singletonList(country));
            return this;
        }

        public Builder setCountries(List<String> countries) {
            this.countries = countries == null ? new ArrayList<>() : new ArrayList<>(countries);
            return this;
        }

        public Builder setCountries(String... countries) {
            return setCountries(countries == null ? null : Arrays.asList(countries));
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
