/*
 * Builds one shared Retrofit client rooted at the Google Maps web API base URL. It hands out
 * Retrofit service proxies for any interface passed to createRequests, and execute runs their
 * JsonObject calls synchronously. Callers get the response body or null, and I/O failures are
 * swallowed and also yield null, so a null result does not tell which case happened.
 */
package br.com.miretec.webservice;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GoogleGeoDataService {

    /**
     * The base URL ends in a slash, which Retrofit requires so that relative endpoint paths
     * declared on service interfaces resolve under /maps/api/.
     */
    private static final String GEO_DATA_API_URL = "https://maps.googleapis.com/maps/api/";

    private static GoogleGeoDataService singletonInstance = null;
    private Retrofit retrofit;

    private GoogleGeoDataService() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        OkHttpClient client = clientBuilder.build();

        this.retrofit = new Retrofit.Builder()
                .baseUrl(GEO_DATA_API_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Creates the instance lazily on the first call. The method is itself synchronized on the
     * class, so the inner null check and lock already run with the class lock held.
     */
    @NonNull
    public static synchronized GoogleGeoDataService getInstance() {
        if (singletonInstance == null) {
            synchronized (WebService.class) {
                if (singletonInstance == null) {
                    singletonInstance = new GoogleGeoDataService();
                }
            }
        }

        return singletonInstance;
    }

    @NonNull
    public <T> T createRequests(@NonNull Class<T> serviceClass) {
        return retrofit.create(serviceClass);
    }

    /**
     * Blocks the calling thread for the whole network round trip, so on Android it cannot run on
     * the main thread. The URL is logged only after a response arrives, never when an IOException
     * is thrown.
     */
    @Nullable
    public JsonObject execute(@NonNull final Call<JsonObject> request) {
        try {
            final Response<JsonObject> response = request.execute();
            Log.v("Api Call", request.request().url().toString());

            if (response.isSuccessful()) {
                return handleSuccessfulResponse(response);

            } else {
                return handleErrorOnResponse(response);
            }

        } catch (IOException exception) {
            return null;
        }
    }

    @Nullable
    private JsonObject handleSuccessfulResponse(@NonNull Response<JsonObject> response) {
        final JsonObject body = response.body();
        if (body == null) {
            return null;
        }

        return body;
    }

    private JsonObject handleErrorOnResponse(@NonNull Response<JsonObject> response) {
        final JsonObject body = response.body();

        if (body == null) {
            return null;
        }

        return body;
    }
}
