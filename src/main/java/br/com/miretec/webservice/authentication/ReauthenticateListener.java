/*
 * Callback for a reauthentication event. It carries the origin, a reauthenticate flag, the request
 * URL and the API error description, plus the login token and HTTP status code when they are
 * available.
 */
package br.com.miretec.webservice.authentication;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface ReauthenticateListener {
    void onReauthenticate(@NonNull ReauthenticateOrigin origin,
                          @NonNull Boolean isReauthenticate,
                          @NonNull String url,
                          @Nullable String loginToken,
                          @Nullable Integer httpCode,
                          @NonNull String apiErrorDescription);
}
