/*
 * Adds credential and device-fingerprint headers to every outgoing OkHttp request. SavedTokens is
 * read on each call, so a token that is saved or cleared takes effect on the next request. The
 * login token header is sent only outside JWT mode. A stored session token replaces the fixed
 * access and secret key pair, so the two are never sent together. The fingerprint ids are added
 * last, in every case.
 */
package br.com.miretec.webservice.authentication.interceptor;

import android.support.annotation.NonNull;

import br.com.miretec.webservice.authentication.SavedTokens;
import br.com.miretec.webservice.toolkit.FingerprintProvider;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CredentialInterceptor implements Interceptor {
    private static final String PARAM_LOGIN_TOKEN = "login_token";
    private static final String PARAM_SESSION_TOKEN = "session_token";
    private static final String PARAM_SECRET_KEY = "secret_key";
    private static final String PARAM_ACCESS_KEY = "access_key";
    private static final String PARAM_SESSION_ID = "X-Ifood-Session-Id";
    private static final String PARAM_CLOUD_ID = "X-Ifood-Cloud-Id";
    private static final String PARAM_DEVICE_ID = "X-Ifood-Device-Id";
    private static final String PARAM_DEVICE_ID_FOR_MGM = "Device-Id";

    private final SavedTokens savedTokens;
    private final String accessKey;
    private final String secretKey;
    private final FingerprintProvider fingerprintProvider;

    public CredentialInterceptor(@NonNull SavedTokens savedTokens,
                                 @NonNull String accessKey,
                                 @NonNull String secretKey,
                                 @NonNull FingerprintProvider fingerprintProvider) {
        this.savedTokens = savedTokens;
        this.accessKey = accessKey;
        this.secretKey = secretKey;
        this.fingerprintProvider = fingerprintProvider;
    }

    @Override
    public Response intercept(@NonNull final Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();

        // In JWT mode no login_token header is added at all.
        if (!savedTokens.isUsingJwt()) {
            builder.addHeader(PARAM_LOGIN_TOKEN, savedTokens.getLoginToken());
        }

        // Read once so that the null check and the header use the same value. With no session
        // token, the app-wide access and secret keys identify the client instead.
        final String sessionToken = savedTokens.getSessionToken();
        if (sessionToken != null) {
            builder.addHeader(PARAM_SESSION_TOKEN, sessionToken);
        } else {
            builder.addHeader(PARAM_ACCESS_KEY, accessKey);
            builder.addHeader(PARAM_SECRET_KEY, secretKey);
        }

        builder.addHeader(PARAM_SESSION_ID, fingerprintProvider.sessionId());
        builder.addHeader(PARAM_CLOUD_ID, fingerprintProvider.cloudId());
        builder.addHeader(PARAM_DEVICE_ID, fingerprintProvider.deviceId());
        // The same device id goes out under two header names.
        builder.addHeader(PARAM_DEVICE_ID_FOR_MGM, fingerprintProvider.deviceId());

        return chain.proceed(builder.build());
    }
}
