/*
 * Assembles the object graph for the two-factor PIN screens from one PinDependencies instance, and
 * injects it into five fragments and seven bottom sheets. The Builder checks that the dependencies
 * were supplied, then constructs TwoFaComponentImpl, whose constructor runs initialize once to
 * assign every provider field. Outside objects come in through small adapter providers that read
 * and null-check a PinDependencies accessor on each get. Derived objects come from factory create
 * calls chained on those providers, and many are then wrapped in CachedProvider.of. Six view-model
 * providers feed a class-keyed map behind one ViewModelProvider.Factory, which every inject
 * overload hands to its screen along with navigators, trackers or analytics.
 */
package app.model.placeholder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import account.actions.AccountSnapshotLoader;
import analytics11.AnalyticsTracker;
import appinfo.AppInfoProvider;
import navigation.Navigator2;
import auth.twofa.AuthError;
import auth.twofa.ValidatePinOperation;
import twofa.registerpin.TwoFaCreatePinViewModel;
import crypto2.KeyPairProvider;
import crypto.CryptoRsaUtils;
import app.injection.twofa.TwoFaProtectDataInjector;
import identity.data.IdentityDataSource;
import error.logging.ErrorLogger;
import app.cache2.TwoFaNavigator;
import app.di.twofa.TwoFaOnboardingFragmentInjector;
import app.twofa.inject.TwoFaEmailSheetInjector;
import app.twofa.inject.TwoFaPhoneSheetInjector;
import phone.ddi.PhoneNumberParser;
import app.twofa.PermanentBlockSheetInjector;
import app.twofa.TemporaryBlockSheetInjector;
import app.chat.close.TwoFaPinDetailsFragmentInjector;
import app.twofactor.di.TwoFaPinInjector;
import app.pin.PinError;
import app.pin.TwoFactorPinType;
import app.signing.TwoFaDefaultRemoteDataSource;
import app.di.sessions.DefaultTwoFaRemoteConfigService;
import app.faster.FasterRemoteConfigService;
import app.twofa.repository.TwoFaDefaultRepository;
import app.twofa.repository.TwoFaRepository;
import repository.TwoFaDefaultRepositoryFactory;
import navigation3.ScreenConfigurer;
import analytics.tracking3.SessionInfo;
import address3.SessionRepository2;
import app.factory3.SessionViewModel;
import auth.token.TokenStorage;
import app.session.di2.TwoFactorRepository;
import app.userdata.UserDataRepository;
import app.tracking2.TrackingWatchdog;

import account.verification.AccountVerifier;
import account.verification.ResultProvider;
import app.availability.AvailabilityChecker;
import app.dependencies.ViewModelFactoryProvider;
import app.dependencies.ViewModelProviderFactory;
import app.factories.plain.CertificateResponseMapperFactory;
import app.factories.plain.ChallengeResponseMapperFactory;
import app.factories.plain.PreconditionMapper;
import app.settings.di.AccountFactory;
import app.settings.di.TwoFaAnalyticsSender;
import app.settings.di.TwoFaEventRouter;
import app.settings.di.TwoFaEventSender;
import app.signing.SigningApi;
import app.signing.TwoFactorFactory;
import auth.otp.OtpEventListener;
import pincreation.TwoFaCreatePinInjector;
import twofa.registerpin.CheckoutNavigatorFactory;
import twofa.registerpin.CheckoutScreenFactory;
import twofa.registerpin.CheckoutStateFactory;
import twofadomain.ResetTwoFaRepository;
import velrilix.usecase.ClearKeyPairList;
import velrilix.usecase.ClearKeyPairListImpl;
import velrilix.usecase.ClearPhoneToken;
import velrilix.usecase.ClearPhoneTokenImpl;
import velrilix.usecase.ClearEmailTokenImpl;
import velrilix.usecase.ClearTwoFaPrecondition;
import velrilix.usecase.CoreAndCacheFactory;
import velrilix.usecase.CoreAndItemFactory;
import velrilix.usecase.CoreAndModelFactory;
import velrilix.usecase.CoreAndStoreFactory;
import velrilix.usecase.GetExternalCertificate;
import velrilix.usecase.GetExternalCertificateUseCase;
import velrilix.usecase.GetExternalIdentities;
import velrilix.usecase.GetExternalIdentitiesUseCase;
import velrilix.usecase.RegisterPublicKey;
import velrilix.usecase.SaveLocalTokens;
import velrilix.usecase.ServiceAndConfigFactory;
import velrilix.usecase.SingleCoreFactory;
import velrilix.usecase.TokenFactory;
import velrilix.usecase.ChallengeSigner;
import velrilix.usecase.ClearEmailToken;
import velrilix.usecase.ClearTwoFaPreconditionImpl;
import velrilix.usecase.CoreOnlyFactory;
import velrilix.usecase.CoreServicesFactory;
import velrilix.usecase.EightArgFactory;
import velrilix.usecase.ErrorReporter;
import velrilix.usecase.ErrorReporter2;
import velrilix.usecase.ExternalPublicKeyUseCase;
import velrilix.usecase.GetPhoneAccount;
import velrilix.usecase.GetPhoneAccountImpl;
import velrilix.usecase.KeyPairWrapper;
import velrilix.usecase.KeyPairWrapperUseCase;
import velrilix.usecase.ListFactory;
import velrilix.usecase.NineArgFactory;
import velrilix.usecase.PairWithServiceFactory;
import velrilix.usecase.PinConfirmation;
import velrilix.usecase.QuadFactory;
import velrilix.usecase.RegisterPin;
import velrilix.usecase.RegisterPublicKeyUseCase;
import velrilix.usecase.ResetPin;
import velrilix.usecase.ResetTwoFaRepositoryAction;
import velrilix.usecase.SevenArgFactoryK;
import velrilix.usecase.SevenArgFactoryQ;
import velrilix.usecase.SingleItemFactory;
import velrilix.usecase.TwoFaStatus;
import velrilix.usecase.TwoFaStatusUseCase;
import velrilix.usecase.ValidatePinUseCase;
import velrilix.usecase.VerifyPinChallenge;

import br.com.miretec.core.base.CoreDialogFragment_MembersInjector;
import br.com.miretec.core.base.CoreFragment_MembersInjector;
import br.com.miretec.usertwofactorauthentication.internal.data.service.TwoFaApi;
import br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.TwoFaNewDeviceBottomSheet;
import br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.TwoFaProtectYourDataBottomSheet;
import br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.blockedpin.TwoFaPinPermanentBlockBottomSheet;
import br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.blockedpin.TwoFaPinTemporaryBlockBottomSheet;
import br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.otp.TwoFaEmailValidationBottomSheet;
import br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.otp.TwoFaPhoneValidationBottomSheet;
import br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.validatepin.TwoFaValidatePinBottomSheet;
import br.com.miretec.usertwofactorauthentication.internal.view.onboarding.TwoFaOnboardingFragment;
import br.com.miretec.usertwofactorauthentication.internal.view.pindetails.TwoFaPinDetailsFragment;
import br.com.miretec.usertwofactorauthentication.internal.view.registerpin.creation.TwoFaCreatePinFragment;
import br.com.miretec.usertwofactorauthentication.internal.view.registerpin.newdevice.TwoFaNewDeviceFragment;
import br.com.miretec.usertwofactorauthentication.internal.view.validation.TwoFaValidatePinFragment;

import javax.inject.Provider;
import injectionsupport.CachedProvider;
import dagger.internal.Preconditions;
import injectionsupport.ProviderMapFactory;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * Holds no state of its own; callers reach the graph only through builder(), and what they get
 * back is typed as TwoFaComponent2 rather than this class.
 */
public final class TwoFaComponent {

    /**
     * Each build() creates one instance, and each instance owns its own provider chain. Only
     * initialize assigns the provider fields, so the inject methods are usable as soon as the
     * constructor returns.
     */
    private static final class TwoFaComponentImpl implements TwoFaComponent2 {
        /**
         * Raw provider from PairWithServiceFactory; it is read only by the CachedProvider.of
         * wrapper on the next field, and the wrapper is what CheckoutScreenFactory receives.
         */
        private Provider<GetPhoneAccountImpl> getPhoneAccountImplProvider;
        private Provider<GetPhoneAccount> getPhoneAccountProvider;
        /**
         * Wrapper over twoFaStatusUseCaseProvider. NineArgFactory and both seven-argument
         * factories receive this wrapper, while QuadFactory, ServiceAndConfigFactory and
         * CoreAndStoreFactory receive the unwrapped provider directly.
         */
        private Provider<TwoFaStatus> twoFaStatusProvider;
        private Provider<ResetTwoFaRepositoryAction> resetTwoFaRepositoryActionProvider;
        /**
         * Wraps the SingleCoreFactory provider for ResetTwoFaRepositoryAction; its only reader is
         * NineArgFactory.
         */
        private Provider<ResetTwoFaRepository> resetTwoFaHolderProvider;
        private Provider<ClearEmailTokenImpl> clearEmailTokenImplProvider;
        private Provider<ClearEmailToken> clearEmailTokenProvider;
        /**
         * Supplies ClearPhoneTokenImpl objects from CoreAndStoreFactory, built from the repository
         * and the unwrapped status provider; follow the declared type rather than the field name
         * when tracing where it goes.
         */
        private Provider<ClearPhoneTokenImpl> getExternalIdentitiesUseCaseImplProvider;
        private Provider<ClearPhoneToken> getExternalIdentitiesUseCaseProvider;
        /**
         * The user-account source is read by three factories: NineArgFactory, CoreServicesFactory
         * and CoreAndItemFactory.
         */
        private Provider<UserDataRepository.UserAccountSource> userAccountSourceProvider;
        private Provider<KeyPairProvider> keyPairProviderProvider;
        private Provider<SessionInfo> sessionInfoProvider;
        private Provider<AppInfoProvider> appInfoProviderProvider;
        private Provider<RegisterPublicKey> registerPublicKeyUseCaseImplProvider;
        private Provider<RegisterPublicKeyUseCase> registerPublicKeyUseCaseProvider;
        private Provider<TwoFaEventRouter> twoFaEventsRouterProvider;
        /**
         * Typed as OtpEventListener but holds the CachedProvider.of wrapper around the
         * SettingsFactory output; CheckoutScreenFactory is its only reader.
         */
        private Provider<OtpEventListener> eventRouterProvider;
        private Provider<SessionRepository2> sessionRepositoryProvider;
        private Provider<GetExternalCertificate> getExternalCertificateUseCaseImplProvider;
        private Provider<GetExternalCertificateUseCase> getExternalCertificateUseCaseProvider;
        private Provider<ExternalPublicKeyUseCase> externalPublicKeyUseCaseProvider;
        /**
         * Typed as ResultProvider; wraps the CoreAndModelFactory provider and is shared by
         * SevenArgFactoryK, SevenArgFactoryQ and EightArgFactory.
         */
        private Provider<ResultProvider> publicKeyUseCaseProvider;
        private Provider<CryptoRsaUtils> cryptoRsaUtilsProvider;
        private Provider<ClearTwoFaPreconditionImpl> clearTwoFaPreconditionImplProvider;
        /**
         * Wrapper around the SingleItemFactory provider built from the precondition source; passed
         * as the last argument of all three PIN operation factories.
         */
        private Provider<ClearTwoFaPrecondition> invalidateTwoFaPreconditionProvider;
        private Provider<RegisterPin> registerPinProvider;
        /**
         * Declared as VerifyPinChallenge yet built by wrapping registerPinProvider, so every
         * VerifyPinChallenge handed to the create-PIN view model comes from SevenArgFactoryK.
         */
        private Provider<VerifyPinChallenge> verifyPinChallengeProvider;
        private Provider<ResetPin> resetPinProvider;
        /**
         * Pin-side watchdog keyed by TwoFactorPinType and PinError; the auth-side one further down
         * uses ValidatePinOperation and AuthError, and the two are not interchangeable.
         */
        private Provider<TrackingWatchdog<TwoFactorPinType, PinError>> pinTrackingWatchdogProvider;
        /**
         * Wraps resetPinProvider, so each ChallengeSigner comes from SevenArgFactoryQ.
         */
        private Provider<ChallengeSigner> challengeSignerProvider;
        private Provider<AnalyticsTracker> analyticsProvider;
        private Provider<ScreenConfigurer> screenConfigurerProvider;
        private Provider<TwoFaAnalyticsSender> twoFaEventsTrackerImplProvider;
        private Provider<AccountSnapshotLoader> accountSnapshotLoaderProvider;
        /**
         * Shared TwoFaEventSender wrapper; six view-model factories and six bottom-sheet inject
         * methods all read from it.
         */
        private Provider<TwoFaEventSender> twoFaEventsTrackerProvider;
        private Provider<TwoFaCreatePinViewModel> twoFaCreatePinViewModelProvider;
        private Provider<IdentityDataSource> identityDataSourceProvider;
        private Provider<KeyPairWrapperUseCase> keyPairWrapperUseCaseProvider;
        /**
         * Supplies GetExternalIdentities objects from TokenFactory over the identity data source;
         * the wrapper below feeds PairWithServiceFactory and CheckoutScreenFactory.
         */
        private Provider<GetExternalIdentities> clearKeyPairListImplProvider;
        private Provider<KeyPairWrapper> keyPairWrapperProvider;
        private Provider<GetExternalIdentitiesUseCase> clearKeyPairListProvider;
        /**
         * Supplies ClearKeyPairListImpl objects from CoreAndItemFactory; the wrapped form reaches
         * EightArgFactory.
         */
        private Provider<ClearKeyPairListImpl> clearPhoneTokenImplProvider;
        private Provider<ErrorLogger> errorLoggerProvider;
        private Provider<ClearKeyPairList> clearPhoneTokenProvider;
        private Provider<TwoFactorRepository> twoFactorRepositoryProvider;
        private Provider<ValidatePinUseCase> validatePinUseCaseProvider;
        private Provider<TrackingWatchdog<ValidatePinOperation, AuthError>> authTrackingWatchdogProvider;
        /**
         * Wrapper over the EightArgFactory provider; the validate-PIN view model takes its
         * PinConfirmation from here.
         */
        private Provider<PinConfirmation> pinConfirmationProvider;
        private Provider<Retrofit> retrofitProvider;
        private Provider<app.twofactor.di.ValidatePinViewModel> twoFaValidatePinViewModelProvider;
        /**
         * Wraps a lambda around Retrofit.create, so the Retrofit instance is fetched only when
         * this provider is first asked for a TwoFaApi, not when initialize runs.
         */
        private Provider<TwoFaApi> twoFaApiProvider;
        private Provider<FasterRemoteConfigService> fasterRemoteConfigServiceProvider;
        private Provider<TwoFaDefaultRemoteDataSource> twoFaDefaultRemoteDataSourceProvider;
        private Provider<DefaultTwoFaRemoteConfigService> defaultTwoFaRemoteConfigServiceProvider;
        /**
         * Typed as SigningApi but wraps the TwoFaDefaultRemoteDataSource provider from
         * TwoFactorFactory.
         */
        private Provider<SigningApi> twoFaRemoteDataSourceProvider;
        /**
         * Typed as AvailabilityChecker; wraps the remote-config service from SessionFactory and is
         * shared by the onboarding and blocked-PIN view models.
         */
        private Provider<AvailabilityChecker> twoFaRemoteConfigServiceProvider;
        private Provider<UserDataRepository.PreconditionTwoFaSource> preconditionTwoFaSourceProvider;
        private Provider<app.di.twofa.TwoFaPresenter> twoFaOnboardingViewModelProvider;
        private Provider<TokenStorage> tokenStorageProvider;
        private Provider<SessionViewModel> sessionViewModelProvider;
        private Provider<TwoFaDefaultRepository> twoFaDefaultRepositoryProvider;
        private Provider<app.chat.close.CloseChatPresenter> twoFaPinDetailsViewModelProvider;
        /**
         * Wrapper over the default repository provider; thirteen factories in initialize take it,
         * so it must be assigned before any of them.
         */
        private Provider<TwoFaRepository> twoFaRepositoryProvider;
        private Provider<app.twofa.TwoFaPresenter> blockedPinViewModelProvider;
        private Provider<TwoFaStatusUseCase> twoFaStatusUseCaseProvider;
        /**
         * Map from view-model class to provider with six entries; ViewModelFactoryProvider is
         * given a reference to this provider's get.
         */
        private Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelProvidersProvider;
        private Provider<ErrorReporter> errorReporterProvider;
        private Provider<ViewModelProviderFactory> mapViewModelFactoryProvider;
        private Provider<ErrorReporter2> errorReporter2Provider;
        /**
         * The factory every inject method hands to its screen; it wraps
         * mapViewModelFactoryProvider.
         */
        private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
        private Provider<SaveLocalTokens> saveLocalTokensUseCaseImplProvider;
        private Provider<Navigator2> navigatorProvider;
        /**
         * Typed as AccountVerifier; wraps the QuadFactory provider for SaveLocalTokens and is
         * passed to CheckoutScreenFactory.
         */
        private Provider<AccountVerifier> saveLocalTokensUseCaseProvider;
        private Provider<TwoFaNavigator> twoFaNavigatorImplProvider;
        private Provider<PhoneNumberParser> phoneNumberParserProvider;
        /**
         * Wrapper around the CacheFactory output; passed to the create-PIN, new-device and
         * onboarding fragment injectors.
         */
        private Provider<TwoFaNavigator> twoFaNavigatorProvider;
        private final TwoFaComponentImpl self = this;
        /**
         * Kept after initialize because the inject methods call navigator, getAnalyticsTracker and
         * helpNavigator on it directly each time a screen is injected.
         */
        private final PinDependencies dependencies;

        /**
         * Private, so the only way in is Builder.build, which has already rejected a missing
         * dependencies object.
         */
        private TwoFaComponentImpl(final PinDependencies dependencies) {
            // Assigned before initialize so that the field is set by the time any inject method
            // runs; initialize itself uses the parameter.
            this.dependencies = dependencies;
            initialize(dependencies);
        }

        /**
         * Order is load-bearing. In Java, a bound method reference such as
         * this.twoFaRepositoryProvider::get evaluates the field at that moment and throws
         * NullPointerException if it is still null. For example, moving the CoreOnlyFactory
         * assignment above the twoFaRepositoryProvider assignment would fail during construction.
         * Each factory create call also runs here, once per component.
         */
        private void initialize(final PinDependencies dependencies) {
            // Placed first because TwoFactorFactory, both seven-argument factories and
            // CheckoutScreenFactory take this watchdog.
            this.pinTrackingWatchdogProvider = new PinTrackingWatchdogProvider(dependencies);
            this.analyticsProvider = new AnalyticsProvider(dependencies);
            // AccountFactory gets a reference to analyticsProvider.get, which runs
            // dependencies.analytics() through the null-checking adapter whenever invoked; the
            // trailing ::get adapts the factory into a Provider.
            this.twoFaEventsTrackerImplProvider = AccountFactory.create(this.analyticsProvider::get)::get;
            // Downstream consumers use this wrapper, never twoFaEventsTrackerImplProvider, so they
            // all go through the same CachedProvider.of instance.
            this.twoFaEventsTrackerProvider = CachedProvider.of(this.twoFaEventsTrackerImplProvider);
            this.identityDataSourceProvider = new IdentityDataSourceProvider(dependencies);
            // TokenFactory turns the identity data source into GetExternalIdentities; the result
            // must exist before PairWithServiceFactory and CheckoutScreenFactory can bind to its
            // wrapper.
            this.clearKeyPairListImplProvider = TokenFactory.create(this.identityDataSourceProvider::get)::get;
            this.clearKeyPairListProvider = CachedProvider.of(this.clearKeyPairListImplProvider);
            // Must precede TwoFactorFactory, ListFactory, QuadFactory and CheckoutScreenFactory,
            // which all bind to this logger provider.
            this.errorLoggerProvider = new ErrorLoggerProvider(dependencies);
            this.twoFactorRepositoryProvider = new TwoFactorRepositoryProvider(dependencies);
            this.authTrackingWatchdogProvider = new AuthTrackingWatchdogProvider(dependencies);
            // Nothing reads the Retrofit adapter during initialize; only the TwoFaApi lambda below
            // calls it.
            this.retrofitProvider = new RetrofitProvider(dependencies);
            // The explicit Provider cast gives the lambda a target type for CachedProvider.of.
            // Retrofit.create builds an implementation of the TwoFaApi interface from the Retrofit
            // instance that dependencies.retrofit() returns at call time.
            this.twoFaApiProvider = CachedProvider.of((Provider<TwoFaApi>) () -> this.retrofitProvider.get().create(TwoFaApi.class));
            // Six arguments in TwoFactorFactory.create order: pin watchdog, auth watchdog, API,
            // certificate mapper, challenge mapper and error logger; both mapper factories are
            // created on the spot rather than kept in fields.
            this.twoFaDefaultRemoteDataSourceProvider =
                    TwoFactorFactory.create(
                            this.pinTrackingWatchdogProvider::get,
                            this.authTrackingWatchdogProvider::get,
                            this.twoFaApiProvider::get,
                            CertificateResponseMapperFactory.create()::get,
                            ChallengeResponseMapperFactory.create()::get,
                            this.errorLoggerProvider::get)::get;
            // Later bindings read the remote data source only through this wrapper, never the raw
            // TwoFactorFactory provider.
            this.twoFaRemoteDataSourceProvider = CachedProvider.of(this.twoFaDefaultRemoteDataSourceProvider);
            // The precondition source is read twice: by the default repository factory and by
            // SingleItemFactory for the clear-precondition operation.
            this.preconditionTwoFaSourceProvider = new PreconditionTwoFaSourceProvider(dependencies);
            this.tokenStorageProvider = new TokenStorageProvider(dependencies);
            // Five inputs: the outside two-factor repository, the wrapped remote data source, the
            // precondition source, a freshly created PreconditionMapperFactory and token storage.
            this.twoFaDefaultRepositoryProvider =
                    TwoFaDefaultRepositoryFactory.create(
                            this.twoFactorRepositoryProvider::get,
                            this.twoFaRemoteDataSourceProvider::get,
                            this.preconditionTwoFaSourceProvider::get,
                            app.factories.plain.PreconditionMapperFactory.create()::get,
                            this.tokenStorageProvider::get)::get;
            // From here on every factory takes twoFaRepositoryProvider, the wrapped form, so the
            // default repository factory is reached only through CachedProvider.of.
            this.twoFaRepositoryProvider = CachedProvider.of(this.twoFaDefaultRepositoryProvider);
            // Left unwrapped on purpose in three places below; only twoFaStatusProvider adds the
            // CachedProvider.of layer over it.
            this.twoFaStatusUseCaseProvider = CoreOnlyFactory.create(this.twoFaRepositoryProvider::get)::get;
            // ListFactory builds the ErrorReporter from the logger; only the wrapped
            // ErrorReporter2 provider on the next line is passed on, to QuadFactory.
            this.errorReporterProvider = ListFactory.create(this.errorLoggerProvider::get)::get;
            this.errorReporter2Provider = CachedProvider.of(this.errorReporterProvider);
            // QuadFactory argument order is logger, unwrapped status use case, wrapped repository
            // and wrapped error reporter; its result is exposed only through
            // saveLocalTokensUseCaseProvider.
            this.saveLocalTokensUseCaseImplProvider =
                    QuadFactory.create(
                            this.errorLoggerProvider::get,
                            this.twoFaStatusUseCaseProvider::get,
                            this.twoFaRepositoryProvider::get,
                            this.errorReporter2Provider::get)::get;
            this.saveLocalTokensUseCaseProvider = CachedProvider.of(this.saveLocalTokensUseCaseImplProvider);
            this.phoneNumberParserProvider = new PhoneNumberParserProvider(dependencies);
            // Combines the wrapped GetExternalIdentitiesUseCase with the phone number parser; the
            // parser adapter must be assigned on the line above for this binding to succeed.
            this.getPhoneAccountImplProvider =
                    PairWithServiceFactory.create(this.clearKeyPairListProvider::get, this.phoneNumberParserProvider::get)::get;
            this.getPhoneAccountProvider = CachedProvider.of(this.getPhoneAccountImplProvider);
            // Example of the split: a TwoFaStatus requested by NineArgFactory goes through this
            // wrapper, while one requested by QuadFactory comes from twoFaStatusUseCaseProvider
            // itself.
            this.twoFaStatusProvider = CachedProvider.of(this.twoFaStatusUseCaseProvider);
            this.resetTwoFaRepositoryActionProvider =
                    SingleCoreFactory.create(this.twoFaRepositoryProvider::get)::get;
            this.resetTwoFaHolderProvider = CachedProvider.of(this.resetTwoFaRepositoryActionProvider);
            // ServiceAndConfigFactory and CoreAndStoreFactory take the same two inputs, the
            // wrapped repository and the unwrapped status provider, but produce different types.
            this.clearEmailTokenImplProvider =
                    ServiceAndConfigFactory.create(this.twoFaRepositoryProvider::get, this.twoFaStatusUseCaseProvider::get)::get;
            this.clearEmailTokenProvider = CachedProvider.of(this.clearEmailTokenImplProvider);
            this.getExternalIdentitiesUseCaseImplProvider =
                    CoreAndStoreFactory.create(
                            this.twoFaRepositoryProvider::get, this.twoFaStatusUseCaseProvider::get)::get;
            this.getExternalIdentitiesUseCaseProvider = CachedProvider.of(this.getExternalIdentitiesUseCaseImplProvider);
            // The four adapters assigned from here to NineArgFactory exist only to feed it and,
            // for some, later factories; they must all be set before the nine-argument call.
            this.userAccountSourceProvider = new UserAccountSourceProvider(dependencies);
            this.keyPairProviderProvider = new KeyPairProviderProvider(dependencies);
            this.sessionInfoProvider = new SessionInfoProvider(dependencies);
            this.appInfoProviderProvider = new AppInfoProviderProvider(dependencies);
            // Nine inputs in NineArgFactory.create order: status, reset action, clear-email token,
            // clear-phone token, user account source, repository, key pair provider, session info
            // and app info. Swapping two with the same type would compile but bind the wrong
            // object.
            this.registerPublicKeyUseCaseImplProvider =
                    NineArgFactory.create(
                            this.twoFaStatusProvider::get,
                            this.resetTwoFaHolderProvider::get,
                            this.clearEmailTokenProvider::get,
                            this.getExternalIdentitiesUseCaseProvider::get,
                            this.userAccountSourceProvider::get,
                            this.twoFaRepositoryProvider::get,
                            this.keyPairProviderProvider::get,
                            this.sessionInfoProvider::get,
                            this.appInfoProviderProvider::get)::get;
            this.registerPublicKeyUseCaseProvider = CachedProvider.of(this.registerPublicKeyUseCaseImplProvider);
            // SettingsFactory is fed the wrapped events tracker; its output reaches
            // CheckoutScreenFactory as an OtpEventListener through the wrapper on the next line.
            this.twoFaEventsRouterProvider = app.settings.di.SettingsFactory.create(this.twoFaEventsTrackerProvider::get)::get;
            this.eventRouterProvider = CachedProvider.of(this.twoFaEventsRouterProvider);
            this.sessionRepositoryProvider = new SessionRepositoryProvider(dependencies);
            // The certificate use case needs the session repository adapter, which is assigned
            // just above.
            this.getExternalCertificateUseCaseImplProvider =
                    CoreAndCacheFactory.create(
                            this.twoFaRepositoryProvider::get, this.sessionRepositoryProvider::get)::get;
            this.getExternalCertificateUseCaseProvider = CachedProvider.of(this.getExternalCertificateUseCaseImplProvider);
            // Depends on the wrapped certificate provider, so CoreAndCacheFactory has to be bound
            // first.
            this.externalPublicKeyUseCaseProvider =
                    CoreAndModelFactory.create(
                            this.twoFaRepositoryProvider::get, this.getExternalCertificateUseCaseProvider::get)::get;
            this.publicKeyUseCaseProvider = CachedProvider.of(this.externalPublicKeyUseCaseProvider);
            this.cryptoRsaUtilsProvider = new CryptoRsaUtilsProvider(dependencies);
            // Reads only the precondition source; the wrapper on the next line goes to all three
            // PIN operation factories.
            this.clearTwoFaPreconditionImplProvider = SingleItemFactory.create(this.preconditionTwoFaSourceProvider::get)::get;
            this.invalidateTwoFaPreconditionProvider = CachedProvider.of(this.clearTwoFaPreconditionImplProvider);
            // Seven inputs: pin watchdog, public-key result provider, wrapped status, repository,
            // RSA utilities, token storage and precondition clearing. Its output becomes the
            // VerifyPinChallenge source through the wrapper on the next line.
            this.registerPinProvider =
                    SevenArgFactoryK.create(
                            this.pinTrackingWatchdogProvider::get,
                            this.publicKeyUseCaseProvider::get,
                            this.twoFaStatusProvider::get,
                            this.twoFaRepositoryProvider::get,
                            this.cryptoRsaUtilsProvider::get,
                            this.tokenStorageProvider::get,
                            this.invalidateTwoFaPreconditionProvider::get)::get;
            this.verifyPinChallengeProvider = CachedProvider.of(this.registerPinProvider);
            // Takes exactly the same seven providers in the same order as SevenArgFactoryK; the
            // two bindings differ only in which factory builds the object.
            this.resetPinProvider =
                    SevenArgFactoryQ.create(
                            this.pinTrackingWatchdogProvider::get,
                            this.publicKeyUseCaseProvider::get,
                            this.twoFaStatusProvider::get,
                            this.twoFaRepositoryProvider::get,
                            this.cryptoRsaUtilsProvider::get,
                            this.tokenStorageProvider::get,
                            this.invalidateTwoFaPreconditionProvider::get)::get;
            this.challengeSignerProvider = CachedProvider.of(this.resetPinProvider);
            // The screen configurer and account snapshot loader adapters have one reader each,
            // CheckoutScreenFactory below.
            this.screenConfigurerProvider = new ScreenConfigurerProvider(dependencies);
            this.accountSnapshotLoaderProvider = new AccountSnapshotLoaderProvider(dependencies);
            // This view model has the widest set of inputs; the UI mapper and config are created
            // here, and the remaining thirteen come from the providers above. Its argument order
            // follows CheckoutScreenFactory.create.
            this.twoFaCreatePinViewModelProvider =
                    CheckoutScreenFactory.create(
                            CheckoutStateFactory.getInstance()::get,
                            this.pinTrackingWatchdogProvider::get,
                            this.twoFaEventsTrackerProvider::get,
                            this.clearKeyPairListProvider::get,
                            this.saveLocalTokensUseCaseProvider::get,
                            this.getPhoneAccountProvider::get,
                            this.registerPublicKeyUseCaseProvider::get,
                            this.eventRouterProvider::get,
                            this.sessionRepositoryProvider::get,
                            this.errorLoggerProvider::get,
                            this.verifyPinChallengeProvider::get,
                            this.challengeSignerProvider::get,
                            this.screenConfigurerProvider::get,
                            CheckoutNavigatorFactory.getInstance()::get,
                            this.accountSnapshotLoaderProvider::get)::get;
            // CoreServicesFactory uses the repository, session info and user account source; the
            // result becomes KeyPairWrapper for EightArgFactory.
            this.keyPairWrapperUseCaseProvider =
                    CoreServicesFactory.create(
                            this.twoFaRepositoryProvider::get, this.sessionInfoProvider::get, this.userAccountSourceProvider::get)::get;
            this.keyPairWrapperProvider = CachedProvider.of(this.keyPairWrapperUseCaseProvider);
            // Produces the ClearKeyPairListImpl that EightArgFactory receives through
            // clearPhoneTokenProvider.
            this.clearPhoneTokenImplProvider =
                    CoreAndItemFactory.create(this.twoFaRepositoryProvider::get, this.userAccountSourceProvider::get)::get;
            this.clearPhoneTokenProvider = CachedProvider.of(this.clearPhoneTokenImplProvider);
            // Eight inputs, headed by the auth watchdog instead of the pin watchdog used by the
            // seven-argument factories. The key-pair wrapper and clear-key-pair-list providers
            // take the places the status and reset providers hold there.
            this.validatePinUseCaseProvider =
                    EightArgFactory.create(
                            this.authTrackingWatchdogProvider::get,
                            this.keyPairWrapperProvider::get,
                            this.publicKeyUseCaseProvider::get,
                            this.clearPhoneTokenProvider::get,
                            this.twoFaRepositoryProvider::get,
                            this.cryptoRsaUtilsProvider::get,
                            this.tokenStorageProvider::get,
                            this.invalidateTwoFaPreconditionProvider::get)::get;
            this.pinConfirmationProvider = CachedProvider.of(this.validatePinUseCaseProvider);
            // The validate-PIN view model needs a freshly created model factory, the
            // PinConfirmation wrapper, the auth watchdog and the events tracker, in that order.
            this.twoFaValidatePinViewModelProvider =
                    app.twofactor.di.TwoFaPresenterFactory.create(
                            app.twofactor.di.TwoFaModelFactory.create()::get,
                            this.pinConfirmationProvider::get,
                            this.authTrackingWatchdogProvider::get,
                            this.twoFaEventsTrackerProvider::get)::get;
            this.fasterRemoteConfigServiceProvider = new FasterRemoteConfigServiceProvider(dependencies);
            // SessionFactory wraps the outside remote-config service; its output is typed
            // DefaultTwoFaRemoteConfigService and exposed as AvailabilityChecker through the
            // wrapper below.
            this.defaultTwoFaRemoteConfigServiceProvider =
                    app.di.sessions.SessionFactory.create(this.fasterRemoteConfigServiceProvider::get)::get;
            this.twoFaRemoteConfigServiceProvider = CachedProvider.of(this.defaultTwoFaRemoteConfigServiceProvider);
            // The onboarding view model binds to the remote-config wrapper, so the SessionFactory
            // binding has to come first.
            this.twoFaOnboardingViewModelProvider =
                    app.di.twofa.TwoFaPresenterFactory.create(
                            app.di.twofa.HelperFactory.create()::get,
                            this.twoFaEventsTrackerProvider::get,
                            this.twoFaRemoteConfigServiceProvider::get)::get;
            // SessionViewModel is not built here; each request forwards to
            // dependencies.sessionViewModel() through the adapter, with no CachedProvider.of
            // layer.
            this.sessionViewModelProvider = new SessionViewModelProvider(dependencies);
            // Takes a repository factory created on the spot plus the shared events tracker.
            this.twoFaPinDetailsViewModelProvider =
                    app.chat.close.PinDetailsViewModelFactory.create(
                            app.chat.close.PinRepositoryFactory.create()::get, this.twoFaEventsTrackerProvider::get)::get;
            // Uses a singleton factory instance, the remote-config wrapper and the events tracker;
            // it goes into the map under app.twofa.TwoFaPresenter.
            this.blockedPinViewModelProvider =
                    app.twofa.PresenterFactory.create(
                            app.twofa.SingletonFactory.getInstance()::get,
                            this.twoFaRemoteConfigServiceProvider::get,
                            this.twoFaEventsTrackerProvider::get)::get;
            // View model providers keyed by class, backing the shared view model factory
            this.viewModelProvidersProvider =
                    ProviderMapFactory.<Class<? extends ViewModel>, ViewModel>builder(6)
                            .put(TwoFaCreatePinViewModel.class, this.twoFaCreatePinViewModelProvider)
                            .put(app.twofactor.di.ValidatePinViewModel.class, this.twoFaValidatePinViewModelProvider)
                            .put(app.di.twofa.TwoFaPresenter.class, this.twoFaOnboardingViewModelProvider)
                            .put(SessionViewModel.class, this.sessionViewModelProvider)
                            .put(app.chat.close.CloseChatPresenter.class, this.twoFaPinDetailsViewModelProvider)
                            .put(app.twofa.TwoFaPresenter.class, this.blockedPinViewModelProvider)
                            .build();
            // The map provider must be built before this line, and the ViewModelProvider.Factory
            // built here must exist before any inject method runs.
            this.mapViewModelFactoryProvider = ViewModelFactoryProvider.create(this.viewModelProvidersProvider::get)::get;
            this.viewModelFactoryProvider = CachedProvider.of(this.mapViewModelFactoryProvider);
            // The navigator for TwoFaNavigator goes through this adapter, while the inject
            // methods call dependencies.navigator() directly; both perform the same null check.
            this.navigatorProvider = new NavigatorProvider(dependencies);
            // CacheFactory adapts the navigator into TwoFaNavigator; fragment injectors take the
            // wrapper on the next line.
            this.twoFaNavigatorImplProvider = app.cache2.CacheFactory.create(this.navigatorProvider::get)::get;
            this.twoFaNavigatorProvider = CachedProvider.of(this.twoFaNavigatorImplProvider);
        }

        /**
         * Fills base-class fields first (view-model factory, navigator, analytics tracker), then
         * the screen-specific TwoFaNavigator. Navigator and tracker are read from dependencies on
         * every call, so a null from either throws NullPointerException here rather than at
         * construction.
         */
        private TwoFaCreatePinFragment injectTwoFaCreatePinFragment(
                TwoFaCreatePinFragment instance) {
            // Every screen receives its view-model factory from this same wrapped provider.
            CoreFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            CoreFragment_MembersInjector.injectNavigator(
                    instance,
                    Preconditions.checkNotNullFromComponent(dependencies.navigator()));
            CoreFragment_MembersInjector.injectAnalyticsTracker(
                    instance,
                    Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsTracker()));
            // The screen-specific injector receives the adapted TwoFaNavigator, whereas the base
            // injector above received the raw navigator from dependencies.
            TwoFaCreatePinInjector.injectNavigator(
                    instance, twoFaNavigatorProvider.get());
            // Returns the same object it was given; the public inject overloads ignore this value.
            return instance;
        }

        /**
         * Dialog screens receive only the view-model factory from the base injector; no navigator
         * or analytics tracker is set through it.
         */
        private TwoFaEmailValidationBottomSheet injectTwoFaEmailValidationBottomSheet(
                TwoFaEmailValidationBottomSheet instance) {
            CoreDialogFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            // The email sheet gets the shared TwoFaEventSender.
            TwoFaEmailSheetInjector.injectEmailValidator(instance, twoFaEventsTrackerProvider.get());
            return instance;
        }

        /**
         * Same two-step shape as the email sheet, with the events tracker going through the
         * new-device sheet injector.
         */
        private TwoFaNewDeviceBottomSheet injectTwoFaNewDeviceBottomSheet(
                TwoFaNewDeviceBottomSheet instance) {
            CoreDialogFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            app.injection.twofa.TwoFaNewDeviceInjector.injectSheetDependency(
                    instance, twoFaEventsTrackerProvider.get());
            return instance;
        }

        /**
         * Same base steps as the create-PIN fragment; the last step passes the TwoFaNavigator into
         * an injector method named injectViewModel.
         */
        private TwoFaNewDeviceFragment injectTwoFaNewDeviceFragment(
                TwoFaNewDeviceFragment instance) {
            CoreFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            CoreFragment_MembersInjector.injectNavigator(
                    instance,
                    Preconditions.checkNotNullFromComponent(dependencies.navigator()));
            CoreFragment_MembersInjector.injectAnalyticsTracker(
                    instance,
                    Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsTracker()));
            app.twofa2.TwoFaNewDeviceInjector.injectViewModel(instance, twoFaNavigatorProvider.get());
            return instance;
        }

        /**
         * Five fields: the three base ones, then TwoFaNavigator and the help navigator. Any of
         * navigator, getAnalyticsTracker or helpNavigator returning null throws
         * NullPointerException during injection.
         */
        private TwoFaOnboardingFragment injectTwoFaOnboardingFragment(
                TwoFaOnboardingFragment instance) {
            CoreFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            CoreFragment_MembersInjector.injectNavigator(
                    instance,
                    Preconditions.checkNotNullFromComponent(dependencies.navigator()));
            CoreFragment_MembersInjector.injectAnalyticsTracker(
                    instance,
                    Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsTracker()));
            // This injector method is named injectAnalytics yet receives the TwoFaNavigator
            // wrapper, not a tracker.
            TwoFaOnboardingFragmentInjector.injectAnalytics(instance, twoFaNavigatorProvider.get());
            TwoFaOnboardingFragmentInjector.injectNavigator(
                    instance,
                    Preconditions.checkNotNullFromComponent(dependencies.helpNavigator()));
            return instance;
        }

        /**
         * Same shape as the email sheet, using the phone sheet injector.
         */
        private TwoFaPhoneValidationBottomSheet injectTwoFaPhoneValidationBottomSheet(
                TwoFaPhoneValidationBottomSheet instance) {
            CoreDialogFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            TwoFaPhoneSheetInjector.injectPhoneValidator(instance, twoFaEventsTrackerProvider.get());
            return instance;
        }

        /**
         * Shares the base steps; the screen-specific step passes the help navigator, which is read
         * and null-checked on each call.
         */
        private TwoFaPinDetailsFragment injectTwoFaPinDetailsFragment(
                TwoFaPinDetailsFragment instance) {
            CoreFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            CoreFragment_MembersInjector.injectNavigator(
                    instance,
                    Preconditions.checkNotNullFromComponent(dependencies.navigator()));
            CoreFragment_MembersInjector.injectAnalyticsTracker(
                    instance,
                    Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsTracker()));
            TwoFaPinDetailsFragmentInjector.injectPresenter(
                    instance,
                    Preconditions.checkNotNullFromComponent(dependencies.helpNavigator()));
            return instance;
        }

        /**
         * The permanent and temporary block sheets both receive only the view-model factory and
         * the shared events tracker.
         */
        private TwoFaPinPermanentBlockBottomSheet injectTwoFaPinPermanentBlockBottomSheet(
                TwoFaPinPermanentBlockBottomSheet instance) {
            CoreDialogFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            PermanentBlockSheetInjector.injectPresenter(instance, twoFaEventsTrackerProvider.get());
            return instance;
        }

        private TwoFaPinTemporaryBlockBottomSheet injectTwoFaPinTemporaryBlockBottomSheet(
                TwoFaPinTemporaryBlockBottomSheet instance) {
            CoreDialogFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            TemporaryBlockSheetInjector.injectPresenter(instance, twoFaEventsTrackerProvider.get());
            return instance;
        }

        /**
         * Same pattern as the other sheets, through the protect-data injector.
         */
        private TwoFaProtectYourDataBottomSheet injectTwoFaProtectYourDataBottomSheet(
                TwoFaProtectYourDataBottomSheet instance) {
            CoreDialogFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            TwoFaProtectDataInjector.injectSheetDependency(instance, twoFaEventsTrackerProvider.get());
            return instance;
        }

        /**
         * Unlike the other sheets, this one gets a navigator instead of the events tracker. The
         * null check runs first, then the cast to navigation.Navigator, which throws
         * ClassCastException at injection time if the object is not of that type.
         */
        private TwoFaValidatePinBottomSheet injectTwoFaValidatePinBottomSheet(
                TwoFaValidatePinBottomSheet instance) {
            CoreDialogFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            TwoFaPinInjector.injectHandler(instance,
                    (navigation.Navigator) Preconditions.checkNotNullFromComponent(dependencies.navigator()));
            return instance;
        }

        /**
         * Receives only the three base-class fields; nothing screen-specific is injected.
         */
        private TwoFaValidatePinFragment injectTwoFaValidatePinFragment(
                TwoFaValidatePinFragment instance) {
            CoreFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            CoreFragment_MembersInjector.injectNavigator(
                    instance,
                    Preconditions.checkNotNullFromComponent(dependencies.navigator()));
            CoreFragment_MembersInjector.injectAnalyticsTracker(
                    instance,
                    Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsTracker()));
            return instance;
        }

        /**
         * Each of the twelve public overloads forwards to the private method for its screen type
         * and drops the returned instance, so callers see only side effects on the object passed
         * in.
         */
        @Override
        public void inject(TwoFaCreatePinFragment twoFaCreatePinFragment) {
            injectTwoFaCreatePinFragment(twoFaCreatePinFragment);
        }

        @Override
        public void inject(TwoFaEmailValidationBottomSheet twoFaEmailValidationBottomSheet) {
            injectTwoFaEmailValidationBottomSheet(twoFaEmailValidationBottomSheet);
        }

        @Override
        public void inject(TwoFaNewDeviceBottomSheet twoFaNewDeviceBottomSheet) {
            injectTwoFaNewDeviceBottomSheet(twoFaNewDeviceBottomSheet);
        }

        @Override
        public void inject(TwoFaNewDeviceFragment twoFaNewDeviceFragment) {
            // Overload resolution picks the fragment or the bottom sheet method by static type; a
            // new-device screen passed under a wider type would not compile against these
            // overloads.
            injectTwoFaNewDeviceFragment(twoFaNewDeviceFragment);
        }

        @Override
        public void inject(TwoFaOnboardingFragment twoFaOnboardingFragment) {
            injectTwoFaOnboardingFragment(twoFaOnboardingFragment);
        }

        @Override
        public void inject(TwoFaPhoneValidationBottomSheet twoFaPhoneValidationBottomSheet) {
            injectTwoFaPhoneValidationBottomSheet(twoFaPhoneValidationBottomSheet);
        }

        @Override
        public void inject(TwoFaPinDetailsFragment twoFaPinDetailsFragment) {
            injectTwoFaPinDetailsFragment(twoFaPinDetailsFragment);
        }

        @Override
        public void inject(TwoFaPinPermanentBlockBottomSheet twoFaPinPermanentBlockBottomSheet) {
            injectTwoFaPinPermanentBlockBottomSheet(twoFaPinPermanentBlockBottomSheet);
        }

        @Override
        public void inject(TwoFaPinTemporaryBlockBottomSheet twoFaPinTemporaryBlockBottomSheet) {
            injectTwoFaPinTemporaryBlockBottomSheet(twoFaPinTemporaryBlockBottomSheet);
        }

        @Override
        public void inject(TwoFaProtectYourDataBottomSheet twoFaProtectYourDataBottomSheet) {
            injectTwoFaProtectYourDataBottomSheet(twoFaProtectYourDataBottomSheet);
        }

        @Override
        public void inject(TwoFaValidatePinBottomSheet twoFaValidatePinBottomSheet) {
            injectTwoFaValidatePinBottomSheet(twoFaValidatePinBottomSheet);
        }

        @Override
        public void inject(TwoFaValidatePinFragment twoFaValidatePinFragment) {
            injectTwoFaValidatePinFragment(twoFaValidatePinFragment);
        }

        /**
         * Reads dependencies.navigator() afresh on every get, so the adapted TwoFaNavigator gets
         * whatever the outside object returns at that moment.
         */
        private static final class NavigatorProvider implements Provider<Navigator2> {
            private final PinDependencies dependencies;

            NavigatorProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Navigator2 get() {
                // A null result throws NullPointerException from the component check rather than
                // being passed on.
                return Preconditions.checkNotNullFromComponent(dependencies.navigator());
            }
        }

        /**
         * Sole source of the SessionViewModel entry in the view-model map.
         */
        private static final class SessionViewModelProvider implements Provider<SessionViewModel> {
            private final PinDependencies dependencies;

            SessionViewModelProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SessionViewModel get() {
                // Each get forwards to dependencies.sessionViewModel(); no wrapper sits between
                // this adapter and the map.
                return Preconditions.checkNotNullFromComponent(dependencies.sessionViewModel());
            }
        }

        /**
         * Read only by SessionFactory when building the two-factor remote-config service.
         */
        private static final class FasterRemoteConfigServiceProvider
                implements Provider<FasterRemoteConfigService> {
            private final PinDependencies dependencies;

            FasterRemoteConfigServiceProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public FasterRemoteConfigService get() {
                return Preconditions.checkNotNullFromComponent(dependencies.fasterRemoteConfigService());
            }
        }

        /**
         * Its only reader is CheckoutScreenFactory, as the last create-PIN view-model argument.
         */
        private static final class AccountSnapshotLoaderProvider implements Provider<AccountSnapshotLoader> {
            private final PinDependencies dependencies;

            AccountSnapshotLoaderProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public AccountSnapshotLoader get() {
                return Preconditions.checkNotNullFromComponent(dependencies.accountSnapshotLoader());
            }
        }

        /**
         * Its only reader is CheckoutScreenFactory.
         */
        private static final class ScreenConfigurerProvider implements Provider<ScreenConfigurer> {
            private final PinDependencies dependencies;

            ScreenConfigurerProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ScreenConfigurer get() {
                return Preconditions.checkNotNullFromComponent(dependencies.screenConfigurer());
            }
        }

        /**
         * Shared by SevenArgFactoryK, SevenArgFactoryQ and EightArgFactory.
         */
        private static final class CryptoRsaUtilsProvider implements Provider<CryptoRsaUtils> {
            private final PinDependencies dependencies;

            CryptoRsaUtilsProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public CryptoRsaUtils get() {
                return Preconditions.checkNotNullFromComponent(dependencies.cryptoRsaUtils());
            }
        }

        /**
         * Read by CoreAndCacheFactory for the certificate use case and by CheckoutScreenFactory.
         */
        private static final class SessionRepositoryProvider implements Provider<SessionRepository2> {
            private final PinDependencies dependencies;

            SessionRepositoryProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SessionRepository2 get() {
                return Preconditions.checkNotNullFromComponent(dependencies.sessionRepository());
            }
        }

        /**
         * Read only by NineArgFactory, as its ninth argument.
         */
        private static final class AppInfoProviderProvider implements Provider<AppInfoProvider> {
            private final PinDependencies dependencies;

            AppInfoProviderProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public AppInfoProvider get() {
                return Preconditions.checkNotNullFromComponent(dependencies.appInfoProvider());
            }
        }

        /**
         * Read by NineArgFactory and CoreServicesFactory.
         */
        private static final class SessionInfoProvider implements Provider<SessionInfo> {
            private final PinDependencies dependencies;

            SessionInfoProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SessionInfo get() {
                return Preconditions.checkNotNullFromComponent(dependencies.sessionInfo());
            }
        }

        /**
         * Read only by NineArgFactory.
         */
        private static final class KeyPairProviderProvider implements Provider<KeyPairProvider> {
            private final PinDependencies dependencies;

            KeyPairProviderProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public KeyPairProvider get() {
                return Preconditions.checkNotNullFromComponent(dependencies.keyPairProvider());
            }
        }

        /**
         * Read by NineArgFactory, CoreServicesFactory and CoreAndItemFactory.
         */
        private static final class UserAccountSourceProvider
                implements Provider<UserDataRepository.UserAccountSource> {
            private final PinDependencies dependencies;

            UserAccountSourceProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public UserDataRepository.UserAccountSource get() {
                return Preconditions.checkNotNullFromComponent(dependencies.userAccountSource());
            }
        }

        /**
         * Read only by PairWithServiceFactory.
         */
        private static final class PhoneNumberParserProvider implements Provider<PhoneNumberParser> {
            private final PinDependencies dependencies;

            PhoneNumberParserProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public PhoneNumberParser get() {
                return Preconditions.checkNotNullFromComponent(dependencies.phoneNumberParser());
            }
        }

        /**
         * Read by the default repository factory and by all three PIN operation factories.
         */
        private static final class TokenStorageProvider implements Provider<TokenStorage> {
            private final PinDependencies dependencies;

            TokenStorageProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public TokenStorage get() {
                return Preconditions.checkNotNullFromComponent(dependencies.tokenStorage());
            }
        }

        /**
         * Read by the default repository factory and by SingleItemFactory.
         */
        private static final class PreconditionTwoFaSourceProvider
                implements Provider<UserDataRepository.PreconditionTwoFaSource> {
            private final PinDependencies dependencies;

            PreconditionTwoFaSourceProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public UserDataRepository.PreconditionTwoFaSource get() {
                return Preconditions.checkNotNullFromComponent(dependencies.preconditionTwoFaSource());
            }
        }

        /**
         * Read only inside the TwoFaApi lambda, so dependencies.retrofit() is not called during
         * initialize.
         */
        private static final class RetrofitProvider implements Provider<Retrofit> {
            private final PinDependencies dependencies;

            RetrofitProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNullFromComponent(dependencies.retrofit());
            }
        }

        /**
         * Read by TwoFactorFactory, EightArgFactory and the validate-PIN view-model factory.
         */
        private static final class AuthTrackingWatchdogProvider
                implements Provider<TrackingWatchdog<ValidatePinOperation, AuthError>> {
            private final PinDependencies dependencies;

            AuthTrackingWatchdogProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public TrackingWatchdog<ValidatePinOperation, AuthError> get() {
                return Preconditions.checkNotNullFromComponent(dependencies.authTrackingWatchdog());
            }
        }

        /**
         * Read only by the default repository factory.
         */
        private static final class TwoFactorRepositoryProvider implements Provider<TwoFactorRepository> {
            private final PinDependencies dependencies;

            TwoFactorRepositoryProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public TwoFactorRepository get() {
                return Preconditions.checkNotNullFromComponent(dependencies.twoFactorRepository());
            }
        }

        /**
         * Read by TwoFactorFactory, ListFactory, QuadFactory and CheckoutScreenFactory.
         */
        private static final class ErrorLoggerProvider implements Provider<ErrorLogger> {
            private final PinDependencies dependencies;

            ErrorLoggerProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ErrorLogger get() {
                return Preconditions.checkNotNullFromComponent(dependencies.errorLogger());
            }
        }

        /**
         * Read only by TokenFactory.
         */
        private static final class IdentityDataSourceProvider implements Provider<IdentityDataSource> {
            private final PinDependencies dependencies;

            IdentityDataSourceProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public IdentityDataSource get() {
                return Preconditions.checkNotNullFromComponent(dependencies.identityDataSource());
            }
        }

        /**
         * Read only by AccountFactory; the fragments' analytics tracker comes from a different
         * accessor, getAnalyticsTracker, called directly in the inject methods.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final PinDependencies dependencies;

            AnalyticsProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public AnalyticsTracker get() {
                // The accessor here is analytics(), not getAnalyticsTracker(), so the two objects
                // can differ.
                return Preconditions.checkNotNullFromComponent(dependencies.analytics());
            }
        }

        /**
         * Read by TwoFactorFactory, both seven-argument factories and CheckoutScreenFactory.
         */
        private static final class PinTrackingWatchdogProvider
                implements Provider<TrackingWatchdog<TwoFactorPinType, PinError>> {
            private final PinDependencies dependencies;

            PinTrackingWatchdogProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public TrackingWatchdog<TwoFactorPinType, PinError> get() {
                return Preconditions.checkNotNullFromComponent(dependencies.pinTrackingWatchdog());
            }
        }
    }

    /**
     * Returns a new Builder on each call; dependencies must be set on it before build.
     */
    public static TwoFaComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * Holds only the PinDependencies reference between the dependencies call and build.
     */
    private static final class Builder implements TwoFaComponent2.Builder {
        private PinDependencies component;

        @Override
        public TwoFaComponent2 build() {
            // Throws IllegalStateException if dependencies was never called, so no component is
            // built without its outside objects.
            Preconditions.checkBuilderRequirement(this.component, PinDependencies.class);
            // Each build creates a separate component; two builds from one Builder share the
            // PinDependencies object but not their providers.
            return new TwoFaComponentImpl(component);
        }

        @Override
        public Builder dependencies(final PinDependencies component) {
            // Passing null throws NullPointerException here, so a null dependencies object never
            // reaches build. Calling this again replaces the earlier value.
            this.component = Preconditions.checkNotNull(component);
            // Returns the same Builder to allow chaining.
            return this;
        }
    }
}
