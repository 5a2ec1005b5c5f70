// Stand-in for the Facebook SDK's GraphResponse (see GraphRequest.java): the answer to a Graph
// request, its JSON or its error.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final JSONObject jsonObject;
    private final String error;

    GraphResponse(JSONObject jsonObject, String error) {
        this.jsonObject = jsonObject;
        this.error = error;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }

    /** The error message, or null when the request succeeded. */
    public String getError() {
        return error;
    }
}
