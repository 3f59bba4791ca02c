/*
 * Dagger factory that assembles a TwoFaCreatePinViewModel from fifteen dependencies. They cover
 * PIN state, tracking, event sending, identity and phone-account lookups, public key registration,
 * PIN challenge verification and signing, session access, error logging, screen setup,
 * verification channels and account snapshots. Each dependency has one provider field. get()
 * resolves all fifteen in order and forwards them to the static provide(), which calls the view
 * model constructor in that same order. Field and parameter names do not describe the types they
 * carry, so pair fields, parameters and constructor slots by position and type.
 */
package twofa.registerpin;

import account.actions.AccountSnapshotLoader;

import account.verification.AccountVerifier;

import app.pin.PinError;
import app.pin.TwoFactorPinType;

import app.settings.di.TwoFaEventSender;

import app.tracking2.TrackingWatchdog;

import auth.otp.OtpEventListener;

import error.logging.ErrorLogger;

import navigation3.ScreenConfigurer;

import address3.SessionRepository2;

import velrilix.usecase.ChallengeSigner;
import velrilix.usecase.GetExternalIdentitiesUseCase;
import velrilix.usecase.GetPhoneAccount;
import velrilix.usecase.RegisterPublicKeyUseCase;
import velrilix.usecase.VerifyPinChallenge;

import dagger.internal.Factory;

public final class CheckoutScreenFactory implements Factory<TwoFaCreatePinViewModel> {

    /**
     * Supplies the PinViewModel passed first, as stateStore. CheckoutStateFactory in this package
     * is a Factory of this type.
     */
    private final javax.inject.Provider<PinViewModel> cartProvider;

    /**
     * A TrackingWatchdog parameterised by TwoFactorPinType and PinError. The type arguments are
     * part of the injection key, so the provider must be bound for exactly this parameterisation.
     */
    private final javax.inject.Provider<TrackingWatchdog<TwoFactorPinType, PinError>> stateStoreProvider;

    private final javax.inject.Provider<TwoFaEventSender> pricingProvider;

    /**
     * Supplies the GetExternalIdentitiesUseCase passed fourth. Its provide() parameter is also
     * named couponProvider, like this field.
     */
    private final javax.inject.Provider<GetExternalIdentitiesUseCase> couponProvider;

    private final javax.inject.Provider<AccountVerifier> deliveryProvider;

    private final javax.inject.Provider<GetPhoneAccount> paymentProvider;

    private final javax.inject.Provider<RegisterPublicKeyUseCase> addressProvider;

    private final javax.inject.Provider<OtpEventListener> loyaltyProvider;

    /**
     * Supplies the SessionRepository2 passed ninth, under the parameter name navigator.
     */
    private final javax.inject.Provider<SessionRepository2> sessionProvider;

    /**
     * Supplies the ErrorLogger passed tenth, under the parameter name imageLoader.
     */
    private final javax.inject.Provider<ErrorLogger> walletProvider;

    private final javax.inject.Provider<VerifyPinChallenge> cartItemProvider;

    private final javax.inject.Provider<ChallengeSigner> promoProvider;

    private final javax.inject.Provider<ScreenConfigurer> trackerProvider;

    /**
     * Supplies VerificationChannels, passed fourteenth as paymentFormat. CheckoutNavigatorFactory
     * is a Factory of this type with no dependencies.
     */
    private final javax.inject.Provider<VerificationChannels> navigatorProvider;

    /**
     * Supplies the AccountSnapshotLoader, the last constructor argument, named
     * imageLoaderRepository in provide().
     */
    private final javax.inject.Provider<AccountSnapshotLoader> imageLoaderProvider;

    public CheckoutScreenFactory(
            javax.inject.Provider<PinViewModel> cartProvider,
            javax.inject.Provider<TrackingWatchdog<TwoFactorPinType, PinError>> stateStoreProvider,
            javax.inject.Provider<TwoFaEventSender> pricingProvider,
            javax.inject.Provider<GetExternalIdentitiesUseCase> couponProvider,
            javax.inject.Provider<AccountVerifier> deliveryProvider,
            javax.inject.Provider<GetPhoneAccount> paymentProvider,
            javax.inject.Provider<RegisterPublicKeyUseCase> addressProvider,
            javax.inject.Provider<OtpEventListener> loyaltyProvider,
            javax.inject.Provider<SessionRepository2> sessionProvider,
            javax.inject.Provider<ErrorLogger> walletProvider,
            javax.inject.Provider<VerifyPinChallenge> cartItemProvider,
            javax.inject.Provider<ChallengeSigner> promoProvider,
            javax.inject.Provider<ScreenConfigurer> trackerProvider,
            javax.inject.Provider<VerificationChannels> navigatorProvider,
            javax.inject.Provider<AccountSnapshotLoader> imageLoaderProvider) {
        // The constructor only stores the providers and resolves none of them. No dependency is
        // looked up until get() runs.
        this.cartProvider = cartProvider;
        this.stateStoreProvider = stateStoreProvider;
        this.pricingProvider = pricingProvider;
        this.couponProvider = couponProvider;
        this.deliveryProvider = deliveryProvider;
        this.paymentProvider = paymentProvider;
        this.addressProvider = addressProvider;
        this.loyaltyProvider = loyaltyProvider;
        this.sessionProvider = sessionProvider;
        this.walletProvider = walletProvider;
        this.cartItemProvider = cartItemProvider;
        this.promoProvider = promoProvider;
        this.trackerProvider = trackerProvider;
        this.navigatorProvider = navigatorProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static CheckoutScreenFactory create(
            javax.inject.Provider<PinViewModel> cartProvider,
            javax.inject.Provider<TrackingWatchdog<TwoFactorPinType, PinError>> stateStoreProvider,
            javax.inject.Provider<TwoFaEventSender> pricingProvider,
            javax.inject.Provider<GetExternalIdentitiesUseCase> couponProvider,
            javax.inject.Provider<AccountVerifier> deliveryProvider,
            javax.inject.Provider<GetPhoneAccount> paymentProvider,
            javax.inject.Provider<RegisterPublicKeyUseCase> addressProvider,
            javax.inject.Provider<OtpEventListener> loyaltyProvider,
            javax.inject.Provider<SessionRepository2> sessionProvider,
            javax.inject.Provider<ErrorLogger> walletProvider,
            javax.inject.Provider<VerifyPinChallenge> cartItemProvider,
            javax.inject.Provider<ChallengeSigner> promoProvider,
            javax.inject.Provider<ScreenConfigurer> trackerProvider,
            javax.inject.Provider<VerificationChannels> navigatorProvider,
            javax.inject.Provider<AccountSnapshotLoader> imageLoaderProvider) {
        // create() only forwards to the constructor, keeping the same fifteen-argument order.
        return new CheckoutScreenFactory(cartProvider, stateStoreProvider, pricingProvider, couponProvider, deliveryProvider, paymentProvider, addressProvider, loyaltyProvider, sessionProvider, walletProvider, cartItemProvider, promoProvider, trackerProvider, navigatorProvider, imageLoaderProvider);
    }

    /**
     * All fifteen parameter types differ, so a reordering that puts an argument in the wrong slot
     * fails to compile. Names such as stateStore, navigator and imageLoader only mark position and
     * say nothing about the types.
     */
    public static TwoFaCreatePinViewModel provide(PinViewModel stateStore, TrackingWatchdog<TwoFactorPinType, PinError> stateFactory, TwoFaEventSender pricing, GetExternalIdentitiesUseCase couponProvider, AccountVerifier delivery, GetPhoneAccount payment, RegisterPublicKeyUseCase address, OtpEventListener analytics, SessionRepository2 navigator, ErrorLogger imageLoader, VerifyPinChallenge cart, ChallengeSigner deepLinkProvider, ScreenConfigurer shimmerHandler, VerificationChannels paymentFormat, AccountSnapshotLoader imageLoaderRepository) {
        return new TwoFaCreatePinViewModel(stateStore, stateFactory, pricing, couponProvider, delivery, payment, address, analytics, navigator, imageLoader, cart, deepLinkProvider, shimmerHandler, paymentFormat, imageLoaderRepository);
    }

    @Override
    public TwoFaCreatePinViewModel get() {
        // The providers resolve left to right. If one provider's get() throws, construction stops
        // before the later providers are queried. Each call makes fifteen lookups, so how these
        // bindings are scoped decides how much is rebuilt per view model.
        return provide(cartProvider.get(), stateStoreProvider.get(), pricingProvider.get(), couponProvider.get(), deliveryProvider.get(), paymentProvider.get(), addressProvider.get(), loyaltyProvider.get(), sessionProvider.get(), walletProvider.get(), cartItemProvider.get(), promoProvider.get(), trackerProvider.get(), navigatorProvider.get(), imageLoaderProvider.get());
    }
}
