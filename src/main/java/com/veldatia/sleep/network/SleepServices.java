/*
 * Retrofit endpoints for sleep records: list, save and delete, each an Observable of the server
 * envelope. The paths start with a slash, so Retrofit resolves them from the host root of the base
 * URL and ignores any base path.
 */
package com.veldatia.sleep.network;

import com.veldatia.sleep.database.model.SleepItem;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface SleepServices {
    @GET("/api/v1/records.json")
    Observable<SleepResponse<List<SleepItem>>> allRecords();

    @POST("/api/v1/records")
    Observable<SleepResponse<Boolean>> saveRecords(@Body RequestBody body);

    @DELETE("/api/v1/records/{timestamp}")
    Observable<SleepResponse<Boolean>> deleteRecords(@Path("timestamp") long timestamp);
}
