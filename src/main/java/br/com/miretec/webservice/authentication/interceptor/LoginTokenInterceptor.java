/*
 * Places the saved login token inside the request itself, as a query parameter or a form body
 * field, for sessions that do not use JWT; in JWT mode requests pass through untouched. The
 * branches are checked in order. Paths flagged by AuthenticatedRequests get a login_token query
 * parameter whatever their method. Other GET requests get loginToken in the query, and POST
 * requests with a body get loginToken appended to the body. Any other request is forwarded as a
 * plain copy.
 */
package br.com.miretec.webservice.authentication.interceptor;

import android.support.annotation.NonNull;

import br.com.miretec.webservice.authentication.AuthenticatedRequests;
import br.com.miretec.webservice.authentication.SavedTokens;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class LoginTokenInterceptor implements Interceptor {
    private static final String METHOD_GET = "GET";
    private static final String METHOD_POST = "POST";

    private final SavedTokens savedTokens;

    public LoginTokenInterceptor(@NonNull SavedTokens savedTokens) {
        this.savedTokens = savedTokens;
    }

    @Override public Response intercept(@NonNull final Chain chain) throws IOException {
        final Request request = chain.request();

        if (savedTokens.isUsingJwt()) {
            return chain.proceed(request);
        }

        final HttpUrl url = request.url();
        final Request.Builder builder = request.newBuilder();

        // Checked first, so a flagged POST gets the token in its URL and its body is left alone.
        if (AuthenticatedRequests.INSTANCE.useUnderscoreLoginToken(url.encodedPath())) {
            final HttpUrl.Builder urlBuilder = url.newBuilder();
            urlBuilder.addQueryParameter(PARAM_LOGIN_TOKEN_UNDERSCORE, savedTokens.getLoginToken());

            builder.url(urlBuilder.build());
        } else if (request.method().equals(METHOD_GET)) {
            final HttpUrl.Builder urlBuilder = url.newBuilder();
            urlBuilder.addQueryParameter(PARAM_LOGIN_TOKEN, savedTokens.getLoginToken());

            builder.url(urlBuilder.build());
        } else if (request.method().equals(METHOD_POST)) {
            final RequestBody requestBody = request.body();
            if (requestBody != null) {
                builder.post(requestBodyWithLoginToken(requestBody, PARAM_LOGIN_TOKEN, savedTokens.getLoginToken()));
            }
        }

        return chain.proceed(builder.build());
    }

    private static final String PARAM_LOGIN_TOKEN = "loginToken";
    private static final String PARAM_LOGIN_TOKEN_UNDERSCORE = "login_token";

    /**
     * Copies the original body into a buffer and appends "&name=value", so "a=1" becomes
     * "a=1&loginToken=abc" and an empty body gives "&loginToken=abc". The content type is kept, so
     * this assumes a form-encoded body, and the value is not URL-encoded.
     */
    private RequestBody requestBodyWithLoginToken(@NonNull final RequestBody original, @NonNull final String paramTokenName, @NonNull final String paramTokenValue) throws IOException {
        final Buffer buffer = new Buffer();
        original.writeTo(buffer);

        buffer.writeString("&" + paramTokenName + "=" + paramTokenValue, Charset.defaultCharset());

        return RequestBody.create(original.contentType(), buffer.readUtf8());
    }
}
