/*
 * Holds the settings for the web-service layer: several base URLs, an access and a secret key, and
 * the listeners and providers for invalid users, account ids, app info, fingerprinting, token
 * migration, logging and reauthentication. Instances come only from Builder. Its step interfaces
 * make each setter return the next step, so after baseUrl the chain runs fakeBaseUrl,
 * marketplaceBaseUrl, addressBaseUrl, accessKey, secretKey, invalidUserListener, appInfoProvider,
 * fingerprintProvider, externalTokenMigrationProvider, logger, onLoggingInterceptorListener,
 * loggingSensitiveDataFilter, reauthenticateListener, then build. A second build overload copies
 * an existing config under a different base URL.
 */
package br.com.miretec.webservice;

import android.support.annotation.NonNull;

import br.com.miretec.webservice.appinfo.AppInfoProvider;
import br.com.miretec.webservice.authentication.AccountIdListener;
import br.com.miretec.webservice.authentication.ExternalTokenMigrationProvider;
import br.com.miretec.webservice.authentication.InvalidUserListener;
import br.com.miretec.webservice.authentication.ReauthenticateListener;
import br.com.miretec.webservice.logger.Logger;
import br.com.miretec.webservice.logger.LoggingInterceptorListener;
import br.com.miretec.webservice.logger.LoggingSensitiveDataFilter;
import br.com.miretec.webservice.toolkit.FingerprintProvider;

/**
 * Every field is final and set once in the private constructor, and there are no setters. A
 * changed setting therefore needs a new instance, made through builder() or Builder.build(String,
 * WebServiceConfig).
 */
public final class WebServiceConfig {

    private final String baseUrl;
    private final String marketplaceBaseUrl;
    private final String addressBaseUrl;

    /**
     * accessKey and secretKey have public getters, unlike the URLs, so code in other packages can
     * read them.
     */
    private final String accessKey;
    private final String secretKey;
    private final InvalidUserListener invalidUserListener;
    private final AccountIdListener accountIdListener;
    private final AppInfoProvider appInfoProvider;
    private final FingerprintProvider fingerprintProvider;
    private final ExternalTokenMigrationProvider externalTokenMigrationProvider;
    private final Logger logger;
    private final LoggingInterceptorListener onLoggingInterceptorListener;
    private final LoggingSensitiveDataFilter loggingSensitiveDataFilter;
    private final ReauthenticateListener reauthenticateListener;
    /**
     * Kept apart from baseUrl. Builder.build(String, WebServiceConfig) replaces baseUrl but
     * carries this value over unchanged.
     */
    private final String fakeBaseUrl;

    private WebServiceConfig(@NonNull String baseUrl,
                             @NonNull String marketplaceBaseUrl,
                             @NonNull String addressBaseUrl,
                             @NonNull String accessKey,
                             @NonNull String secretKey,
                             @NonNull InvalidUserListener invalidUserListener,
                             @NonNull AccountIdListener accountIdListener,
                             @NonNull AppInfoProvider appInfoProvider,
                             @NonNull FingerprintProvider fingerprintProvider,
                             @NonNull ExternalTokenMigrationProvider externalTokenMigrationProvider,
                             @NonNull Logger logger,
                             @NonNull LoggingInterceptorListener onLoggingInterceptorListener,
                             @NonNull LoggingSensitiveDataFilter loggingSensitiveDataFilter,
                             @NonNull ReauthenticateListener reauthenticateListener,
                             @NonNull String fakeBaseUrl) {
        this.baseUrl = baseUrl;
        this.marketplaceBaseUrl = marketplaceBaseUrl;
        this.addressBaseUrl = addressBaseUrl;
        this.accessKey = accessKey;
        this.secretKey = secretKey;
        this.invalidUserListener = invalidUserListener;
        this.accountIdListener = accountIdListener;
        this.appInfoProvider = appInfoProvider;
        this.fingerprintProvider = fingerprintProvider;
        this.externalTokenMigrationProvider = externalTokenMigrationProvider;
        this.logger = logger;
        this.onLoggingInterceptorListener = onLoggingInterceptorListener;
        this.loggingSensitiveDataFilter = loggingSensitiveDataFilter;
        this.reauthenticateListener = reauthenticateListener;
        this.fakeBaseUrl = fakeBaseUrl;
    }

    /**
     * Returns the concrete Builder rather than the first step interface, so every setter is
     * callable at first. The fixed order applies only once baseUrl narrows the type to
     * FakeBaseUrlBuilder.
     */
    @NonNull
    public static WebServiceConfig.Builder builder() {
        return new WebServiceConfig.Builder();
    }

    /**
     * The URL getters, logger, onLoggingInterceptorListener, loggingSensitiveDataFilter and
     * invalidUserListener are package-private, so only classes in this package can read them.
     */
    @NonNull
    String baseUrl() {
        return baseUrl;
    }

    @NonNull
    String marketplaceBaseUrl() {
        return marketplaceBaseUrl;
    }

    @NonNull
    String fakeBaseUrl() {
        return fakeBaseUrl;
    }

    @NonNull
    String addressBaseUrl() {
        return addressBaseUrl;
    }

    @NonNull
    public String accessKey() {
        return accessKey;
    }

    @NonNull
    public String secretKey() {
        return secretKey;
    }

    @NonNull
    InvalidUserListener invalidUserListener() {
        return invalidUserListener;
    }

    @NonNull
    public AccountIdListener accountIdListener() {
        return accountIdListener;
    }

    @NonNull
    public AppInfoProvider appInfoProvider() {
        return appInfoProvider;
    }

    @NonNull
    public FingerprintProvider fingerprintProvider() {
        return fingerprintProvider;
    }

    @NonNull
    public ExternalTokenMigrationProvider externalTokenMigrationProvider() {
        return externalTokenMigrationProvider;
    }

    @NonNull
    Logger logger() {
        return logger;
    }

    @NonNull
    LoggingInterceptorListener onLoggingInterceptorListener() {
        return onLoggingInterceptorListener;
    }

    @NonNull
    LoggingSensitiveDataFilter loggingSensitiveDataFilter() {
        return loggingSensitiveDataFilter;
    }

    @NonNull
    public ReauthenticateListener reauthenticateListener() {
        return reauthenticateListener;
    }

    /**
     * Each step interface declares one setter whose return type is the next step, so the compiler
     * offers only that setter after each call. Only Build, the last step, exposes build().
     */
    public interface BaseUrlBuilder {
        @NonNull
        FakeBaseUrlBuilder baseUrl(@NonNull String baseUrl);
    }

    public interface FakeBaseUrlBuilder {
        @NonNull
        MarketplaceBaseUrlBuilder fakeBaseUrl(@NonNull String fakeBaseUrl);
    }

    public interface MarketplaceBaseUrlBuilder {
        @NonNull
        AddressBaseUrlBuilder marketplaceBaseUrl(@NonNull String marketplaceBaseUrl);
    }

    public interface AddressBaseUrlBuilder {
        @NonNull
        AccessKeyBuilder addressBaseUrl(@NonNull String addressBaseUrl);
    }

    public interface AccessKeyBuilder {
        @NonNull
        SecretKeyBuilder accessKey(@NonNull String accessKey);
    }

    public interface SecretKeyBuilder {
        @NonNull
        InvalidUserListenerBuilder secretKey(@NonNull String secretKey);
    }

    /**
     * Returns AppInfoProviderBuilder, so the chain moves from the invalid-user listener straight
     * to the app info provider and never passes through AccountIdListenerBuilder.
     */
    public interface InvalidUserListenerBuilder {
        @NonNull
        AppInfoProviderBuilder invalidUserListener(@NonNull InvalidUserListener invalidUserListener);
    }

    /**
     * No other step returns this interface. Its setter returns Builder, which again exposes every
     * setter, so it is reachable only through a Builder-typed reference, such as the one builder()
     * returns, and the chain can then carry on from baseUrl.
     */
    public interface AccountIdListenerBuilder {
        @NonNull
        Builder accountIdListener(@NonNull AccountIdListener accountIdListener);
    }

    public interface AppInfoProviderBuilder {
        @NonNull
        FingerprintProviderBuilder appInfoProvider(@NonNull AppInfoProvider appInfoProvider);
    }

    public interface FingerprintProviderBuilder {
        @NonNull
        ExternalTokenMigrationProviderBuilder fingerprintProvider(@NonNull FingerprintProvider fingerprintProvider);
    }

    public interface ExternalTokenMigrationProviderBuilder {
        @NonNull
        LoggerBuilder externalTokenMigrationProvider(@NonNull ExternalTokenMigrationProvider externalTokenMigrationProvider);
    }

    public interface LoggerBuilder {
        @NonNull
        LoggingInterceptorBuilder logger(@NonNull Logger logger);

    }

    public interface LoggingInterceptorBuilder {
        @NonNull
        LoggingSensitiveDataFilterBuilder onLoggingInterceptorListener(@NonNull LoggingInterceptorListener onLoggingInterceptorListener);
    }

    public interface LoggingSensitiveDataFilterBuilder {
        @NonNull
        ReauthenticateListenerBuilder loggingSensitiveDataFilter(@NonNull LoggingSensitiveDataFilter loggingSensitiveDataFilter);
    }

    public interface ReauthenticateListenerBuilder {
        @NonNull
        Build reauthenticateListener(@NonNull ReauthenticateListener reauthenticateListener);
    }

    /**
     * Terminal step. Once reauthenticateListener has returned this type, build() is the only call
     * left.
     */
    public interface Build {
        @NonNull
        WebServiceConfig build();
    }

    /**
     * One mutable object plays every step: each setter stores its value and returns this, typed as
     * the next step. build() reads the fields as they are at call time, so calling it twice on the
     * same reference gives two configs with identical values.
     */
    public static class Builder implements BaseUrlBuilder,
            MarketplaceBaseUrlBuilder,
            AddressBaseUrlBuilder,
            AccessKeyBuilder,
            SecretKeyBuilder,
            InvalidUserListenerBuilder,
            AccountIdListenerBuilder,
            AppInfoProviderBuilder,
            FingerprintProviderBuilder,
            ExternalTokenMigrationProviderBuilder,
            LoggerBuilder,
            Build, 
            LoggingInterceptorBuilder, 
            LoggingSensitiveDataFilterBuilder, 
            ReauthenticateListenerBuilder,
            FakeBaseUrlBuilder {

        private String baseUrl;
        private String marketplaceBaseUrl;
        private String addressBaseUrl;
        private String accessKey;
        private String secretKey;
        private InvalidUserListener invalidUserListener;
        private AccountIdListener accountIdListener;
        private AppInfoProvider appInfoProvider;
        private FingerprintProvider fingerprintProvider;
        private ExternalTokenMigrationProvider externalTokenMigrationProvider;
        private Logger logger;
        private LoggingInterceptorListener onLoggingInterceptorListener;
        private LoggingSensitiveDataFilter loggingSensitiveDataFilter;
        private ReauthenticateListener reauthenticateListener;
        private String fakeBaseUrl;

        /**
         * Package-private, so code outside this package must start from
         * WebServiceConfig.builder().
         */
        Builder() {
        }

        /**
         * Ignores every field of this Builder. It copies all values from the given config except
         * baseUrl, which becomes fakeEndPoint. For example, the result's baseUrl() returns
         * fakeEndPoint while its fakeBaseUrl() still returns the source config's fakeBaseUrl, and
         * the listeners and keys are the same references. A null config throws
         * NullPointerException on the first field read.
         */
        public WebServiceConfig build(String fakeEndPoint, WebServiceConfig webServiceConfig) {

            return new WebServiceConfig(fakeEndPoint,
                    webServiceConfig.marketplaceBaseUrl,
                    webServiceConfig.addressBaseUrl,
                    webServiceConfig.accessKey,
                    webServiceConfig.secretKey,
                    webServiceConfig.invalidUserListener,
                    webServiceConfig.accountIdListener,
                    webServiceConfig.appInfoProvider,
                    webServiceConfig.fingerprintProvider,
                    webServiceConfig.externalTokenMigrationProvider,
                    webServiceConfig.logger,
                    webServiceConfig.onLoggingInterceptorListener,
                    webServiceConfig.loggingSensitiveDataFilter,
                    webServiceConfig.reauthenticateListener,
                    webServiceConfig.fakeBaseUrl);
        }

        /**
         * The first step of the enforced order. The returned type offers only fakeBaseUrl next.
         */
        @NonNull
        public FakeBaseUrlBuilder baseUrl(@NonNull String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        @NonNull
        public MarketplaceBaseUrlBuilder fakeBaseUrl(@NonNull String fakeBaseUrl){
            this.fakeBaseUrl = fakeBaseUrl;
            return this;
        }

        @NonNull
        public AddressBaseUrlBuilder marketplaceBaseUrl(@NonNull String marketplaceBaseUrl) {
            this.marketplaceBaseUrl = marketplaceBaseUrl;
            return this;
        }

        @NonNull
        public AccessKeyBuilder addressBaseUrl(@NonNull String addressBaseUrl) {
            this.addressBaseUrl = addressBaseUrl;
            return this;
        }

        @NonNull
        public SecretKeyBuilder accessKey(@NonNull String accessKey) {
            this.accessKey = accessKey;
            return this;
        }

        @NonNull
        public InvalidUserListenerBuilder secretKey(@NonNull String secretKey) {
            this.secretKey = secretKey;
            return this;
        }

        @NonNull
        public AppInfoProviderBuilder invalidUserListener(@NonNull InvalidUserListener invalidUserListener) {
            this.invalidUserListener = invalidUserListener;
            return this;
        }

        /**
         * Returns the full Builder type rather than a narrower step, so every setter, baseUrl
         * included, is available again afterwards.
         */
        @NonNull
        public Builder accountIdListener(@NonNull AccountIdListener accountIdListener) {
            this.accountIdListener = accountIdListener;
            return this;
        }

        @NonNull
        public FingerprintProviderBuilder appInfoProvider(@NonNull AppInfoProvider appInfoProvider) {
            this.appInfoProvider = appInfoProvider;
            return this;
        }

        @NonNull
        public ExternalTokenMigrationProviderBuilder fingerprintProvider(@NonNull FingerprintProvider fingerprintProvider) {
            this.fingerprintProvider = fingerprintProvider;
            return this;
        }

        @NonNull
        public LoggerBuilder externalTokenMigrationProvider(@NonNull ExternalTokenMigrationProvider externalTokenMigrationProvider) {
            this.externalTokenMigrationProvider = externalTokenMigrationProvider;
            return this;
        }

        @NonNull
        public LoggingInterceptorBuilder logger(@NonNull Logger logger) {
            this.logger = logger;
            return this;
        }

        @NonNull
        public LoggingSensitiveDataFilterBuilder onLoggingInterceptorListener(@NonNull LoggingInterceptorListener onLoggingInterceptorListener) {
            this.onLoggingInterceptorListener = onLoggingInterceptorListener;
            return this;
        }

        @NonNull
        public ReauthenticateListenerBuilder loggingSensitiveDataFilter(@NonNull LoggingSensitiveDataFilter loggingSensitiveDataFilter) {
            this.loggingSensitiveDataFilter = loggingSensitiveDataFilter;
            return this;
        }

        /**
         * The last setter on the chain. Returning Build leaves build() as the only next call.
         */
        @NonNull
        public Build reauthenticateListener(@NonNull ReauthenticateListener reauthenticateListener) {
            this.reauthenticateListener = reauthenticateListener;
            return this;
        }

        /**
         * No value is validated. A step skipped by starting the chain mid-way on a Builder
         * reference, or accountIdListener when it was never called, leaves null in the new config.
         */
        @NonNull
        public WebServiceConfig build() {
            return new WebServiceConfig(baseUrl,
                    marketplaceBaseUrl,
                    addressBaseUrl,
                    accessKey,
                    secretKey,
                    invalidUserListener,
                    accountIdListener,
                    appInfoProvider,
                    fingerprintProvider,
                    externalTokenMigrationProvider,
                    logger,
                    onLoggingInterceptorListener,
                    loggingSensitiveDataFilter,
                    reauthenticateListener,
                    fakeBaseUrl);
        }
    }
}
