// Stand-in for the Google Places SDK (see api.Places): one suggestion for typed text, whose
// getPlaceId() feeds FetchPlaceRequest; the text getters style the part that matched the query.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.Locale;

public final class AutocompletePrediction {
    private final String placeId;
    private final String primaryText;
    private final String secondaryText;
    private final String query;

    private AutocompletePrediction(String placeId, String primaryText, String secondaryText, String query) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.query = query;
    }

    /** primary: the place's name; secondary: its address; query: the typed text it matched. */
    public static AutocompletePrediction newInstance(String placeId, String primaryText, String secondaryText, String query) {
        return new AutocompletePrediction(placeId, primaryText, secondaryText, query);
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return styled(primaryText, matchStyle);
    }

    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
        return styled(secondaryText, matchStyle);
    }

    public SpannableString getFullText(CharacterStyle matchStyle) {
        return styled(primaryText + ", " + secondaryText, matchStyle);
    }

    private SpannableString styled(String text, CharacterStyle matchStyle) {
        SpannableString result = new SpannableString(text);
        if (matchStyle == null || query == null) return result;
        String lower = text.toLowerCase(Locale.ROOT);
        // Each typed word styles only its first occurrence, found by a plain lowercase search; the
        // SDK styles the ranges that the Places service reports as matched.
        for (String word : query.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            int at = word.isEmpty() ? -1 : lower.indexOf(word);
            if (at >= 0) {
                result.setSpan(CharacterStyle.wrap(matchStyle), at, at + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return primaryText + ", " + secondaryText;
    }
}
