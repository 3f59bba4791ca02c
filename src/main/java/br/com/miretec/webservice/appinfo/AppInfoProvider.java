/*
 * Supplies the values that AppInfoInterceptor writes into request headers, one method per header.
 * Each is declared non-null, yet the interceptor still logs a null.
 */
package br.com.miretec.webservice.appinfo;

import android.support.annotation.NonNull;

public interface AppInfoProvider {
    @NonNull String country();
    @NonNull String acceptLanguage();
    @NonNull String browser();
    @NonNull String medium();
    @NonNull String platform();
    @NonNull String appName();
    @NonNull String packageName();
    @NonNull String appBuild();
    @NonNull String appVersion();
    @NonNull String osVersion();
    @NonNull String osName();
}
