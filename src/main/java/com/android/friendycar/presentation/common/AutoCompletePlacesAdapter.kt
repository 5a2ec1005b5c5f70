/*
 * Suggests places for a typed address. The filter sends the text to the Places client with one
 * session token and blocks on its worker thread for the answer. publishResults swaps the adapter's
 * items, and getView and convertResultToString show each prediction's full text.
 */
package com.android.friendycar.presentation.common

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import java.util.concurrent.TimeUnit

/**
 * The suggestions of an address field: the places that the Places client finds for the typed
 * text. getItem(i).placeId is what a FetchPlaceRequest takes.
 */
class AutoCompletePlacesAdapter(context: Context?, private val placesClient: PlacesClient?) :
    ArrayAdapter<AutocompletePrediction>(requireNotNull(context), android.R.layout.simple_list_item_1) {

    /**
     * One token for the adapter's whole life, so all its queries share one autocomplete session.
     */
    private val sessionToken = AutocompleteSessionToken.newInstance()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The super view is simple_list_item_1's TextView. Its default text is replaced by the
        // prediction's full text.
        val view = super.getView(position, convertView, parent)
        (view as? TextView)?.text = getItem(position)?.getFullText(null)
        return view
    }

    override fun getFilter(): Filter = object : Filter() {
        // Runs on the filter's worker thread, so it may wait for the client's answer.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            val client = placesClient
            // Blank text or no client returns empty results, which publishResults turns into an
            // empty list.
            if (constraint.isNullOrBlank() || client == null) return results
            val request = FindAutocompletePredictionsRequest.builder()
                .setQuery(constraint.toString())
                .setSessionToken(sessionToken)
                .build()
            val predictions = runCatching {
                // Waits at most 60 seconds. A timeout, failure or interruption is caught and gives
                // no predictions.
                Tasks.await(client.findAutocompletePredictions(request), 60, TimeUnit.SECONDS).autocompletePredictions
            }.getOrDefault(emptyList())
            results.values = predictions
            results.count = predictions.size
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // The filter delivers results on the UI thread, where the items may be changed.
            clear()
            @Suppress("UNCHECKED_CAST")
            (results?.values as? List<AutocompletePrediction>)?.let { addAll(it) }
            notifyDataSetChanged()
        }

        override fun convertResultToString(resultValue: Any?): CharSequence =
            (resultValue as? AutocompletePrediction)?.getFullText(null) ?: super.convertResultToString(resultValue)
    }
}
