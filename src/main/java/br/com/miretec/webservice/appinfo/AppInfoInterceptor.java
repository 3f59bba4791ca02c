/*
 * Adds app and device identification headers to every request passing through an OkHttp chain. For
 * each of the eleven header names below it asks the injected AppInfoProvider for a value, adds
 * each present value to a copy of the request, and reports a null value to the Logger instead of
 * failing the call. The rebuilt request then continues down the chain, so later interceptors and
 * the server see these headers.
 */
package br.com.miretec.webservice.appinfo;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import br.com.miretec.webservice.logger.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AppInfoInterceptor implements Interceptor {

    private final AppInfoProvider appInfoProvider;
    private final Logger logger;

    private static final String COUNTRY = "Country";
    private static final String ACCEPT_LANGUAGE = "Accept-Language";
    private static final String BROWSER = "browser";
    private static final String MEDIUM = "medium";
    private static final String PLATFORM = "platform";
    private static final String APP_NAME = "app_name";
    private static final String APP_PACKAGE_NAME = "app_package_name";
    private static final String APP_BUILD = "app_build";
    private static final String APP_VERSION = "app_version";
    private static final String OS_VERSION = "os_version";
    private static final String OS_NAME = "os_name";

    public AppInfoInterceptor(@NonNull AppInfoProvider appInfoProvider, @NonNull Logger logger) {
        this.appInfoProvider = appInfoProvider;
        this.logger = logger;
    }


    @Override
    public Response intercept(@NonNull final Chain chain) throws IOException {
        // newBuilder starts from the original request and keeps its existing headers. addHeader
        // appends, so a header such as Accept-Language that is already on the request is sent
        // twice rather than replaced.
        Request.Builder builder = chain.request().newBuilder();

        setHeaderOrLogIfNull(builder, COUNTRY, appInfoProvider.country());
        setHeaderOrLogIfNull(builder, ACCEPT_LANGUAGE, appInfoProvider.acceptLanguage());
        setHeaderOrLogIfNull(builder, BROWSER, appInfoProvider.browser());
        setHeaderOrLogIfNull(builder, MEDIUM, appInfoProvider.medium());
        setHeaderOrLogIfNull(builder, PLATFORM, appInfoProvider.platform());
        setHeaderOrLogIfNull(builder, APP_NAME, appInfoProvider.appName());
        setHeaderOrLogIfNull(builder, APP_PACKAGE_NAME, appInfoProvider.packageName());
        setHeaderOrLogIfNull(builder, APP_BUILD, appInfoProvider.appBuild());
        setHeaderOrLogIfNull(builder, APP_VERSION, appInfoProvider.appVersion());
        setHeaderOrLogIfNull(builder, OS_VERSION, appInfoProvider.osVersion());
        setHeaderOrLogIfNull(builder, OS_NAME, appInfoProvider.osName());

        return chain.proceed(builder.build());
    }

    /**
     * A null value leaves the header out and only logs it, so the request still goes out. For
     * example, a null appBuild logs "Invalid header app_build".
     */
    private void setHeaderOrLogIfNull(@NonNull Request.Builder builder, @NonNull String headerName, @Nullable String headerValue) {
        if (headerValue == null) {
            logger.logException(new InvalidHeaderException(headerName));
        } else {
            builder.addHeader(headerName, headerValue);
        }
    }

    /**
     * Never thrown; it only carries the missing header name to Logger.logException.
     */
    private static class InvalidHeaderException extends Exception {
        private final String name;

        InvalidHeaderException(@NonNull String name) {
            this.name = name;
        }

        @Override
        public String getMessage() {
            return "Invalid header " + name;
        }
    }
}
