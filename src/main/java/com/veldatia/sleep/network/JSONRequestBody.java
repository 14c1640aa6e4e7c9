/*
 * Wraps a JSONObject or a JSON string as an OkHttp request body typed application/json, the object
 * form going through toString.
 */
package com.veldatia.sleep.network;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class JSONRequestBody {
    public static RequestBody create(JSONObject json) {
        return create(json.toString());
    }

    public static RequestBody create(String json) {
        return RequestBody.create(MediaType.parse("application/json"), json);
    }
}
