/*
 * Builds AppOtpProvider objects for Dagger from seven dependency providers. The constructor and
 * create only store the providers. get asks each one for a value and hands the seven results to
 * newInstance, which passes them by position to the AppOtpProvider constructor. Nothing is cached
 * here, so each get returns a new AppOtpProvider; its dependencies are shared only if their own
 * providers return shared objects.
 */
package app.merchant.inject;

import authentication.UpdateAuthenticationOtpType;

import app.injection.factory.UpdateTokenMetadataUseCase;

import auth.otp.OtpEventListener;

import navigation3.ScreenConfigurer;

import account.usecase2.GetAccountAuthentication;

import dispatchers.DispatcherProvider;

import error.logging.ErrorLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MerchantOptionsDialogMembersInjectorFactory implements Factory<AppOtpProvider> {
    /**
     * Each provider lines up with the AppOtpProvider constructor by position and type, and field
     * names play no part in which value goes where.
     */
    private final Provider<ScreenConfigurer> configProvider;

    private final Provider<DispatcherProvider> localeProvider;

    private final Provider<OtpEventListener> merchantProvider;

    private final Provider<GetAccountAuthentication> catalogProvider;

    private final Provider<UpdateTokenMetadataUseCase> settingsProvider;

    private final Provider<UpdateAuthenticationOtpType> optionsProvider;

    private final Provider<ErrorLogger> trackingProvider;

    /**
     * Keeps the providers without calling them, so no dependency is resolved until get runs.
     */
    public MerchantOptionsDialogMembersInjectorFactory(Provider<ScreenConfigurer> configProvider,
            Provider<DispatcherProvider> localeProvider,
            Provider<OtpEventListener> merchantProvider,
            Provider<GetAccountAuthentication> catalogProvider,
            Provider<UpdateTokenMetadataUseCase> settingsProvider,
            Provider<UpdateAuthenticationOtpType> optionsProvider,
            Provider<ErrorLogger> trackingProvider) {
        this.configProvider = configProvider;
        this.localeProvider = localeProvider;
        this.merchantProvider = merchantProvider;
        this.catalogProvider = catalogProvider;
        this.settingsProvider = settingsProvider;
        this.optionsProvider = optionsProvider;
        this.trackingProvider = trackingProvider;
    }

    /**
     * Static creation entry that does exactly what the constructor does.
     */
    public static MerchantOptionsDialogMembersInjectorFactory create(
            Provider<ScreenConfigurer> configProvider, Provider<DispatcherProvider> localeProvider,
            Provider<OtpEventListener> merchantProvider, Provider<GetAccountAuthentication> catalogProvider,
            Provider<UpdateTokenMetadataUseCase> settingsProvider, Provider<UpdateAuthenticationOtpType> optionsProvider,
            Provider<ErrorLogger> trackingProvider) {
        return new MerchantOptionsDialogMembersInjectorFactory(configProvider, localeProvider, merchantProvider, catalogProvider, settingsProvider, optionsProvider, trackingProvider);
    }

    /**
     * Builds an AppOtpProvider from values already in hand and skips the providers; the arguments
     * pass through in the order received.
     */
    public static AppOtpProvider newInstance(ScreenConfigurer configProvider,
            DispatcherProvider localeProvider, OtpEventListener merchantProvider,
            GetAccountAuthentication catalogProvider,
            UpdateTokenMetadataUseCase settingsProvider,
            UpdateAuthenticationOtpType optionsProvider, ErrorLogger trackingProvider) {
        return new AppOtpProvider(configProvider, localeProvider, merchantProvider, catalogProvider, settingsProvider, optionsProvider, trackingProvider);
    }

    @Override
    public AppOtpProvider get() {
        // Every call invokes all seven providers once each, left to right, before it constructs a
        // fresh AppOtpProvider.
        return newInstance(configProvider.get(), localeProvider.get(), merchantProvider.get(), catalogProvider.get(), settingsProvider.get(), optionsProvider.get(), trackingProvider.get());
    }
}
