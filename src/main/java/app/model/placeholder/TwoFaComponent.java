package app.model.placeholder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import account.actions.AccountSnapshotLoader;
import analytics11.AnalyticsTracker;
import api.TwoFaApiFactory;
import appinfo.AppInfoProvider;
import navigation.Navigator2;
import auth.twofa.AuthError;
import auth.twofa.ValidatePinOperation;
import config.TwoFaRemoteConfigService;
import createpin.CreatePinConfigFactory;
import createpin.CreatePinUiMapperFactory;
import twofa.registerpin.TwoFaCreatePinViewModel;
import createpin.TwoFaCreatePinViewModelFactory;
import crypto2.KeyPairProvider;
import crypto.CryptoRsaUtils;
import devicesheet.TwoFaNewDeviceSheetInjector;
import app.injection.twofa.TwoFaProtectDataInjector;
import events.EventRouter;
import eventtracking.TwoFaEventsRouter;
import eventtracking.TwoFaEventsRouterFactory;
import eventtracking.TwoFaEventsTracker;
import eventtracking.TwoFaEventsTrackerImpl;
import eventtracking.TwoFaEventsTrackerImplFactory;
import identity.data.IdentityDataSource;
import error.logging.ErrorLogger;
import mapper.LocalModelMapperFactory;
import mapper.RemoteRequestMapperFactory;
import mapper.RemoteResponseMapperFactory;
import app.cache2.TwoFaNavigator;
import newdevicescreen.TwoFaNewDeviceFragmentInjector;
import onboardingflow.OnboardingStateFactory;
import app.di.twofa.TwoFaOnboardingFragmentInjector;
import onboardingflow.TwoFaOnboardingViewModel;
import onboardingflow.TwoFaOnboardingViewModelFactory;
import app.twofa.inject.TwoFaEmailSheetInjector;
import app.twofa.inject.TwoFaPhoneSheetInjector;
import phone.ddi.PhoneNumberParser;
import pinblock.BlockedPinStateFactory;
import pinblock.BlockedPinViewModel;
import pinblock.BlockedPinViewModelFactory;
import app.twofa.PermanentBlockSheetInjector;
import app.twofa.TemporaryBlockSheetInjector;
import pincreation.TwoFaCreatePinInjector;
import pininfo.PinDetailsStateFactory;
import app.chat.close.TwoFaPinDetailsFragmentInjector;
import pininfo.TwoFaPinDetailsViewModel;
import pininfo.TwoFaPinDetailsViewModelFactory;
import app.twofactor.di.TwoFaPinInjector;
import pinvalidation.TwoFaValidatePinViewModel;
import pinvalidation.TwoFaValidatePinViewModelFactory;
import pinvalidation.ValidatePinStateFactory;
import app.pin.PinError;
import app.pin.TwoFactorPinType;
import app.signing.TwoFaDefaultRemoteDataSource;
import remote.TwoFaDefaultRemoteDataSourceFactory;
import remote.TwoFaRemoteDataSource;
import app.di.sessions.DefaultTwoFaRemoteConfigService;
import remoteconfig.DefaultTwoFaRemoteConfigServiceFactory;
import app.faster.FasterRemoteConfigService;
import app.twofa.repository.TwoFaDefaultRepository;
import repository.TwoFaDefaultRepositoryFactory;
import app.twofa.repository.TwoFaRepository;
import reset.ResetTwoFaHolder;
import navigation3.ScreenConfigurer;
import analytics.tracking3.SessionInfo;
import address3.SessionRepository2;
import app.factory3.SessionViewModel;
import auth.token.TokenStorage;
import app.session.di2.TwoFactorRepository;
import twofanavigation.TwoFaNavigatorImpl;
import twofanavigation.TwoFaNavigatorImplFactory;
import twofausecase.PublicKeyUseCase;
import twofausecase.SaveLocalTokensUseCase;
import app.userdata.UserDataRepository;
import app.dependencies.MapViewModelFactory;
import viewmodelfactory.MapViewModelFactoryFactory;
import app.tracking2.TrackingWatchdog;

import velrilix.usecase.ChallengeSigner;
import velrilix.usecase.ClearEmailToken;
import velrilix.usecase.ClearEmailTokenImpl;
import domain.ClearEmailTokenImplFactory;
import velrilix.usecase.ClearKeyPairList;
import velrilix.usecase.ClearKeyPairListImpl;
import domain.ClearKeyPairListImplFactory;
import velrilix.usecase.ClearPhoneToken;
import velrilix.usecase.ClearPhoneTokenImpl;
import domain.ClearPhoneTokenImplFactory;
import velrilix.usecase.ClearTwoFaPreconditionImpl;
import velrilix.usecase.CoreOnlyFactory;
import velrilix.usecase.CoreServicesFactory;
import velrilix.usecase.EightArgFactory;
import velrilix.usecase.ErrorReporter;
import velrilix.usecase.ErrorReporter2;
import velrilix.usecase.ExternalPublicKeyUseCase;
import domain.ExternalPublicKeyUseCaseFactory;
import velrilix.usecase.GetExternalCertificateUseCase;
import velrilix.usecase.GetExternalCertificateUseCaseImpl;
import domain.GetExternalCertificateUseCaseImplFactory;
import velrilix.usecase.GetExternalIdentitiesUseCase;
import velrilix.usecase.GetExternalIdentitiesUseCaseImpl;
import domain.GetExternalIdentitiesUseCaseImplFactory;
import velrilix.usecase.GetPhoneAccount;
import velrilix.usecase.GetPhoneAccountImpl;
import domain.InvalidateTwoFaPrecondition;
import velrilix.usecase.KeyPairWrapper;
import velrilix.usecase.KeyPairWrapperUseCase;
import velrilix.usecase.ListFactory;
import velrilix.usecase.NineArgFactory;
import velrilix.usecase.PairWithServiceFactory;
import velrilix.usecase.PinConfirmation;
import velrilix.usecase.QuadFactory;
import velrilix.usecase.RegisterPin;
import velrilix.usecase.RegisterPublicKeyUseCase;
import velrilix.usecase.RegisterPublicKeyUseCaseImpl;
import velrilix.usecase.ResetPin;
import velrilix.usecase.ResetTwoFaRepositoryAction;
import domain.ResetTwoFaRepositoryActionFactory;
import velrilix.usecase.SaveLocalTokensUseCaseImpl;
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

import injection.InstanceProvider;
import injectionsupport.CachedProvider;
import injectionsupport.Checks;
import injectionsupport.ProviderMapFactory;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * Dependency component for the two-factor PIN screens and sheets; the only way to get one is
 * builder(), which refuses to build without a PinDependencies.
 */
public final class TwoFaComponent {

    /**
     * Holds one provider per binding and wires them once in initialize(); each inject method then
     * fills the fields of one fragment or bottom sheet.
     */
    private static final class TwoFaComponentImpl implements TwoFaComponent2 {
        private InstanceProvider<GetPhoneAccountImpl> getPhoneAccountImplProvider;
        private InstanceProvider<GetPhoneAccount> getPhoneAccountProvider;
        private InstanceProvider<TwoFaStatus> twoFaStatusProvider;
        private InstanceProvider<ResetTwoFaRepositoryAction> resetTwoFaRepositoryActionProvider;
        private InstanceProvider<ResetTwoFaHolder> resetTwoFaHolderProvider;
        private InstanceProvider<ClearEmailTokenImpl> clearEmailTokenImplProvider;
        private InstanceProvider<ClearEmailToken> clearEmailTokenProvider;
        private InstanceProvider<GetExternalIdentitiesUseCaseImpl> getExternalIdentitiesUseCaseImplProvider;
        private InstanceProvider<GetExternalIdentitiesUseCase> getExternalIdentitiesUseCaseProvider;
        private InstanceProvider<UserDataRepository.UserAccountSource> userAccountSourceProvider;
        private InstanceProvider<KeyPairProvider> keyPairProviderProvider;
        private InstanceProvider<SessionInfo> sessionInfoProvider;
        private InstanceProvider<AppInfoProvider> appInfoProviderProvider;
        private InstanceProvider<RegisterPublicKeyUseCaseImpl> registerPublicKeyUseCaseImplProvider;
        private InstanceProvider<RegisterPublicKeyUseCase> registerPublicKeyUseCaseProvider;
        private InstanceProvider<TwoFaEventsRouter> twoFaEventsRouterProvider;
        private InstanceProvider<EventRouter> eventRouterProvider;
        private InstanceProvider<SessionRepository2> sessionRepositoryProvider;
        private InstanceProvider<GetExternalCertificateUseCaseImpl> getExternalCertificateUseCaseImplProvider;
        private InstanceProvider<GetExternalCertificateUseCase> getExternalCertificateUseCaseProvider;
        private InstanceProvider<ExternalPublicKeyUseCase> externalPublicKeyUseCaseProvider;
        private InstanceProvider<PublicKeyUseCase> publicKeyUseCaseProvider;
        private InstanceProvider<CryptoRsaUtils> cryptoRsaUtilsProvider;
        private InstanceProvider<ClearTwoFaPreconditionImpl> clearTwoFaPreconditionImplProvider;
        private InstanceProvider<InvalidateTwoFaPrecondition> invalidateTwoFaPreconditionProvider;
        private InstanceProvider<RegisterPin> registerPinProvider;
        private InstanceProvider<VerifyPinChallenge> verifyPinChallengeProvider;
        private InstanceProvider<ResetPin> resetPinProvider;
        private InstanceProvider<TrackingWatchdog<TwoFactorPinType, PinError>> pinTrackingWatchdogProvider;
        private InstanceProvider<ChallengeSigner> challengeSignerProvider;
        private InstanceProvider<AnalyticsTracker> analyticsProvider;
        private InstanceProvider<ScreenConfigurer> screenConfigurerProvider;
        private InstanceProvider<TwoFaEventsTrackerImpl> twoFaEventsTrackerImplProvider;
        private InstanceProvider<AccountSnapshotLoader> accountSnapshotLoaderProvider;
        private InstanceProvider<TwoFaEventsTracker> twoFaEventsTrackerProvider;
        private InstanceProvider<TwoFaCreatePinViewModel> twoFaCreatePinViewModelProvider;
        private InstanceProvider<IdentityDataSource> identityDataSourceProvider;
        private InstanceProvider<KeyPairWrapperUseCase> keyPairWrapperUseCaseProvider;
        private InstanceProvider<ClearKeyPairListImpl> clearKeyPairListImplProvider;
        private InstanceProvider<KeyPairWrapper> keyPairWrapperProvider;
        private InstanceProvider<ClearKeyPairList> clearKeyPairListProvider;
        private InstanceProvider<ClearPhoneTokenImpl> clearPhoneTokenImplProvider;
        private InstanceProvider<ErrorLogger> errorLoggerProvider;
        private InstanceProvider<ClearPhoneToken> clearPhoneTokenProvider;
        private InstanceProvider<TwoFactorRepository> twoFactorRepositoryProvider;
        private InstanceProvider<ValidatePinUseCase> validatePinUseCaseProvider;
        private InstanceProvider<TrackingWatchdog<ValidatePinOperation, AuthError>> authTrackingWatchdogProvider;
        private InstanceProvider<PinConfirmation> pinConfirmationProvider;
        private InstanceProvider<Retrofit> retrofitProvider;
        private InstanceProvider<TwoFaValidatePinViewModel> twoFaValidatePinViewModelProvider;
        private InstanceProvider<TwoFaApi> twoFaApiProvider;
        private InstanceProvider<FasterRemoteConfigService> fasterRemoteConfigServiceProvider;
        private InstanceProvider<TwoFaDefaultRemoteDataSource> twoFaDefaultRemoteDataSourceProvider;
        private InstanceProvider<DefaultTwoFaRemoteConfigService> defaultTwoFaRemoteConfigServiceProvider;
        private InstanceProvider<TwoFaRemoteDataSource> twoFaRemoteDataSourceProvider;
        private InstanceProvider<TwoFaRemoteConfigService> twoFaRemoteConfigServiceProvider;
        private InstanceProvider<UserDataRepository.PreconditionTwoFaSource> preconditionTwoFaSourceProvider;
        private InstanceProvider<TwoFaOnboardingViewModel> twoFaOnboardingViewModelProvider;
        private InstanceProvider<TokenStorage> tokenStorageProvider;
        private InstanceProvider<SessionViewModel> sessionViewModelProvider;
        private InstanceProvider<TwoFaDefaultRepository> twoFaDefaultRepositoryProvider;
        private InstanceProvider<TwoFaPinDetailsViewModel> twoFaPinDetailsViewModelProvider;
        private InstanceProvider<TwoFaRepository> twoFaRepositoryProvider;
        private InstanceProvider<BlockedPinViewModel> blockedPinViewModelProvider;
        private InstanceProvider<TwoFaStatusUseCase> twoFaStatusUseCaseProvider;
        private InstanceProvider<Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>>> viewModelProvidersProvider;
        private InstanceProvider<ErrorReporter> errorReporterProvider;
        private InstanceProvider<MapViewModelFactory> mapViewModelFactoryProvider;
        private InstanceProvider<ErrorReporter2> errorReporter2Provider;
        private InstanceProvider<ViewModelProvider.Factory> viewModelFactoryProvider;
        private InstanceProvider<SaveLocalTokensUseCaseImpl> saveLocalTokensUseCaseImplProvider;
        private InstanceProvider<Navigator2> navigatorProvider;
        private InstanceProvider<SaveLocalTokensUseCase> saveLocalTokensUseCaseProvider;
        private InstanceProvider<TwoFaNavigatorImpl> twoFaNavigatorImplProvider;
        private InstanceProvider<PhoneNumberParser> phoneNumberParserProvider;
        private InstanceProvider<TwoFaNavigator> twoFaNavigatorProvider;
        /**
         * Reference to this instance, assigned once at construction.
         */
        private final TwoFaComponentImpl self = this;
        /**
         * Kept beyond initialize() because the inject methods read navigator, analytics tracker
         * and help navigator straight from it rather than through providers.
         */
        private final PinDependencies dependencies;

        /**
         * All provider fields are filled before the constructor returns, so inject calls never see
         * an unset provider.
         */
        private TwoFaComponentImpl(final PinDependencies dependencies) {
            this.dependencies = dependencies;
            initialize(dependencies);
        }

        /**
         * Order matters here: each factory is handed the current value of the fields it depends
         * on, so a provider has to be assigned above every line that passes it on. Moving an
         * assignment below its first use would hand null to that factory. Nothing is fetched from
         * dependencies while wiring; every adapter defers its lookup and null check to get().
         */
        private void initialize(final PinDependencies dependencies) {
            this.pinTrackingWatchdogProvider = new PinTrackingWatchdogProvider(dependencies);
            this.analyticsProvider = new AnalyticsProvider(dependencies);
            this.twoFaEventsTrackerImplProvider = TwoFaEventsTrackerImplFactory.create(this.analyticsProvider);
            // The tracker goes through CachedProvider, and every consumer below takes this wrapped
            // provider, never the Impl one.
            this.twoFaEventsTrackerProvider = CachedProvider.of(this.twoFaEventsTrackerImplProvider);
            this.identityDataSourceProvider = new IdentityDataSourceProvider(dependencies);
            this.clearKeyPairListImplProvider = ClearKeyPairListImplFactory.create(this.identityDataSourceProvider);
            this.clearKeyPairListProvider = CachedProvider.of(this.clearKeyPairListImplProvider);
            this.errorLoggerProvider = new ErrorLoggerProvider(dependencies);
            this.twoFactorRepositoryProvider = new TwoFactorRepositoryProvider(dependencies);
            this.authTrackingWatchdogProvider = new AuthTrackingWatchdogProvider(dependencies);
            this.retrofitProvider = new RetrofitProvider(dependencies);
            // TwoFaApi is built from the Retrofit instance supplied by dependencies; the Retrofit
            // lookup happens only when the API is first requested.
            this.twoFaApiProvider = CachedProvider.of(TwoFaApiFactory.create(this.retrofitProvider));
            // The remote data source gets both tracking watchdogs, the PIN one and the auth one,
            // plus request and response mappers that are created here rather than taken from
            // dependencies.
            this.twoFaDefaultRemoteDataSourceProvider =
                    TwoFaDefaultRemoteDataSourceFactory.create(
                            this.pinTrackingWatchdogProvider,
                            this.authTrackingWatchdogProvider,
                            this.twoFaApiProvider,
                            RemoteRequestMapperFactory.create(),
                            RemoteResponseMapperFactory.create(),
                            this.errorLoggerProvider);
            // This wrapped data source is the one the repository below depends on; the unwrapped
            // factory is not used anywhere else.
            this.twoFaRemoteDataSourceProvider = CachedProvider.of(this.twoFaDefaultRemoteDataSourceProvider);
            this.preconditionTwoFaSourceProvider = new PreconditionTwoFaSourceProvider(dependencies);
            this.tokenStorageProvider = new TokenStorageProvider(dependencies);
            // The repository mixes the two-factor repository from dependencies, the remote source,
            // the precondition source and the token storage; all five must be assigned above this
            // point.
            this.twoFaDefaultRepositoryProvider =
                    TwoFaDefaultRepositoryFactory.create(
                            this.twoFactorRepositoryProvider,
                            this.twoFaRemoteDataSourceProvider,
                            this.preconditionTwoFaSourceProvider,
                            LocalModelMapperFactory.create(),
                            this.tokenStorageProvider);
            // Nearly every use case below takes this wrapped repository, so it is the single
            // two-factor repository binding in this component.
            this.twoFaRepositoryProvider = CachedProvider.of(this.twoFaDefaultRepositoryProvider);
            // This unwrapped status provider is passed directly to the token-saving,
            // e-mail-clearing and identity use cases, while the wrapped twoFaStatusProvider
            // further down feeds the public-key and PIN use cases. Both are built from the same
            // factory, so changing one does not change the other.
            this.twoFaStatusUseCaseProvider = CoreOnlyFactory.create(this.twoFaRepositoryProvider);
            this.errorReporterProvider = ListFactory.create(this.errorLoggerProvider);
            // Only the wrapped reporter goes to QuadFactory; the ListFactory one has no other
            // consumer.
            this.errorReporter2Provider = CachedProvider.of(this.errorReporterProvider);
            // Argument order follows QuadFactory.create: logger, status use case, repository,
            // error reporter.
            this.saveLocalTokensUseCaseImplProvider =
                    QuadFactory.create(
                            this.errorLoggerProvider,
                            this.twoFaStatusUseCaseProvider,
                            this.twoFaRepositoryProvider,
                            this.errorReporter2Provider);
            this.saveLocalTokensUseCaseProvider = CachedProvider.of(this.saveLocalTokensUseCaseImplProvider);
            this.phoneNumberParserProvider = new PhoneNumberParserProvider(dependencies);
            // Phone account lookup depends on the key-pair clearing binding and the phone number
            // parser from dependencies, in that order.
            this.getPhoneAccountImplProvider =
                    PairWithServiceFactory.create(this.clearKeyPairListProvider, this.phoneNumberParserProvider);
            this.getPhoneAccountProvider = CachedProvider.of(this.getPhoneAccountImplProvider);
            // Wraps the same status factory as the twoFaStatusUseCaseProvider above; see the note
            // there.
            this.twoFaStatusProvider = CachedProvider.of(this.twoFaStatusUseCaseProvider);
            this.resetTwoFaRepositoryActionProvider =
                    ResetTwoFaRepositoryActionFactory.create(this.twoFaRepositoryProvider);
            this.resetTwoFaHolderProvider = CachedProvider.of(this.resetTwoFaRepositoryActionProvider);
            this.clearEmailTokenImplProvider =
                    ClearEmailTokenImplFactory.create(this.twoFaRepositoryProvider, this.twoFaStatusUseCaseProvider);
            this.clearEmailTokenProvider = CachedProvider.of(this.clearEmailTokenImplProvider);
            this.getExternalIdentitiesUseCaseImplProvider =
                    GetExternalIdentitiesUseCaseImplFactory.create(
                            this.twoFaRepositoryProvider, this.twoFaStatusUseCaseProvider);
            this.getExternalIdentitiesUseCaseProvider = CachedProvider.of(this.getExternalIdentitiesUseCaseImplProvider);
            this.userAccountSourceProvider = new UserAccountSourceProvider(dependencies);
            this.keyPairProviderProvider = new KeyPairProviderProvider(dependencies);
            this.sessionInfoProvider = new SessionInfoProvider(dependencies);
            this.appInfoProviderProvider = new AppInfoProviderProvider(dependencies);
            // Argument order is fixed by NineArgFactory.create, and several arguments share
            // supertypes, so swapping two of them may still compile; keep this order aligned with
            // the factory.
            this.registerPublicKeyUseCaseImplProvider =
                    NineArgFactory.create(
                            this.twoFaStatusProvider,
                            this.resetTwoFaHolderProvider,
                            this.clearEmailTokenProvider,
                            this.getExternalIdentitiesUseCaseProvider,
                            this.userAccountSourceProvider,
                            this.twoFaRepositoryProvider,
                            this.keyPairProviderProvider,
                            this.sessionInfoProvider,
                            this.appInfoProviderProvider);
            this.registerPublicKeyUseCaseProvider = CachedProvider.of(this.registerPublicKeyUseCaseImplProvider);
            // The event router is built on the wrapped tracker, so router events and direct
            // tracker calls pass through the same tracker binding.
            this.twoFaEventsRouterProvider = TwoFaEventsRouterFactory.create(this.twoFaEventsTrackerProvider);
            this.eventRouterProvider = CachedProvider.of(this.twoFaEventsRouterProvider);
            this.sessionRepositoryProvider = new SessionRepositoryProvider(dependencies);
            this.getExternalCertificateUseCaseImplProvider =
                    GetExternalCertificateUseCaseImplFactory.create(
                            this.twoFaRepositoryProvider, this.sessionRepositoryProvider);
            this.getExternalCertificateUseCaseProvider = CachedProvider.of(this.getExternalCertificateUseCaseImplProvider);
            // The public-key use case depends on the certificate use case, which in turn needs the
            // session repository from dependencies; both have to be assigned first.
            this.externalPublicKeyUseCaseProvider =
                    ExternalPublicKeyUseCaseFactory.create(
                            this.twoFaRepositoryProvider, this.getExternalCertificateUseCaseProvider);
            this.publicKeyUseCaseProvider = CachedProvider.of(this.externalPublicKeyUseCaseProvider);
            this.cryptoRsaUtilsProvider = new CryptoRsaUtilsProvider(dependencies);
            // The precondition-clearing use case takes only the precondition source from
            // dependencies.
            this.clearTwoFaPreconditionImplProvider = SingleItemFactory.create(this.preconditionTwoFaSourceProvider);
            this.invalidateTwoFaPreconditionProvider = CachedProvider.of(this.clearTwoFaPreconditionImplProvider);
            // RegisterPin and ResetPin below are built from the same seven providers in the same
            // order and differ only by factory. A new argument for one of them usually needs the
            // same change in the other.
            this.registerPinProvider =
                    SevenArgFactoryK.create(
                            this.pinTrackingWatchdogProvider,
                            this.publicKeyUseCaseProvider,
                            this.twoFaStatusProvider,
                            this.twoFaRepositoryProvider,
                            this.cryptoRsaUtilsProvider,
                            this.tokenStorageProvider,
                            this.invalidateTwoFaPreconditionProvider);
            // The verifyPinChallengeProvider binding is backed by the registerPinProvider factory.
            this.verifyPinChallengeProvider = CachedProvider.of(this.registerPinProvider);
            this.resetPinProvider =
                    SevenArgFactoryQ.create(
                            this.pinTrackingWatchdogProvider,
                            this.publicKeyUseCaseProvider,
                            this.twoFaStatusProvider,
                            this.twoFaRepositoryProvider,
                            this.cryptoRsaUtilsProvider,
                            this.tokenStorageProvider,
                            this.invalidateTwoFaPreconditionProvider);
            // The challengeSignerProvider binding is backed by the resetPinProvider factory.
            this.challengeSignerProvider = CachedProvider.of(this.resetPinProvider);
            this.screenConfigurerProvider = new ScreenConfigurerProvider(dependencies);
            this.accountSnapshotLoaderProvider = new AccountSnapshotLoaderProvider(dependencies);
            // This view model has the widest set of inputs; the UI mapper and config are created
            // here, and the remaining thirteen come from the providers above. Its argument order
            // follows TwoFaCreatePinViewModelFactory.create.
            this.twoFaCreatePinViewModelProvider =
                    TwoFaCreatePinViewModelFactory.create(
                            CreatePinUiMapperFactory.create(),
                            this.pinTrackingWatchdogProvider,
                            this.twoFaEventsTrackerProvider,
                            this.clearKeyPairListProvider,
                            this.saveLocalTokensUseCaseProvider,
                            this.getPhoneAccountProvider,
                            this.registerPublicKeyUseCaseProvider,
                            this.eventRouterProvider,
                            this.sessionRepositoryProvider,
                            this.errorLoggerProvider,
                            this.verifyPinChallengeProvider,
                            this.challengeSignerProvider,
                            this.screenConfigurerProvider,
                            CreatePinConfigFactory.create(),
                            this.accountSnapshotLoaderProvider);
            // The key-pair wrapper uses the repository together with session info and user account
            // source from dependencies.
            this.keyPairWrapperUseCaseProvider =
                    CoreServicesFactory.create(
                            this.twoFaRepositoryProvider, this.sessionInfoProvider, this.userAccountSourceProvider);
            this.keyPairWrapperProvider = CachedProvider.of(this.keyPairWrapperUseCaseProvider);
            this.clearPhoneTokenImplProvider =
                    ClearPhoneTokenImplFactory.create(this.twoFaRepositoryProvider, this.userAccountSourceProvider);
            this.clearPhoneTokenProvider = CachedProvider.of(this.clearPhoneTokenImplProvider);
            // PIN validation uses the auth watchdog, not the PIN watchdog used by register and
            // reset, along with the key-pair wrapper and the phone-token clearing binding.
            this.validatePinUseCaseProvider =
                    EightArgFactory.create(
                            this.authTrackingWatchdogProvider,
                            this.keyPairWrapperProvider,
                            this.publicKeyUseCaseProvider,
                            this.clearPhoneTokenProvider,
                            this.twoFaRepositoryProvider,
                            this.cryptoRsaUtilsProvider,
                            this.tokenStorageProvider,
                            this.invalidateTwoFaPreconditionProvider);
            this.pinConfirmationProvider = CachedProvider.of(this.validatePinUseCaseProvider);
            // The validate-PIN view model gets the same auth watchdog as its use case, so both
            // report to one watchdog binding.
            this.twoFaValidatePinViewModelProvider =
                    TwoFaValidatePinViewModelFactory.create(
                            ValidatePinStateFactory.create(),
                            this.pinConfirmationProvider,
                            this.authTrackingWatchdogProvider,
                            this.twoFaEventsTrackerProvider);
            this.fasterRemoteConfigServiceProvider = new FasterRemoteConfigServiceProvider(dependencies);
            // The two-factor remote config wraps the remote config service from dependencies;
            // onboarding and blocked-PIN view models share the wrapped binding.
            this.defaultTwoFaRemoteConfigServiceProvider =
                    DefaultTwoFaRemoteConfigServiceFactory.create(this.fasterRemoteConfigServiceProvider);
            this.twoFaRemoteConfigServiceProvider = CachedProvider.of(this.defaultTwoFaRemoteConfigServiceProvider);
            this.twoFaOnboardingViewModelProvider =
                    TwoFaOnboardingViewModelFactory.create(
                            OnboardingStateFactory.create(),
                            this.twoFaEventsTrackerProvider,
                            this.twoFaRemoteConfigServiceProvider);
            // SessionViewModel is not built here; it is taken from dependencies and exposed
            // through the same view model map.
            this.sessionViewModelProvider = new SessionViewModelProvider(dependencies);
            this.twoFaPinDetailsViewModelProvider =
                    TwoFaPinDetailsViewModelFactory.create(
                            PinDetailsStateFactory.create(), this.twoFaEventsTrackerProvider);
            this.blockedPinViewModelProvider =
                    BlockedPinViewModelFactory.create(
                            BlockedPinStateFactory.create(),
                            this.twoFaRemoteConfigServiceProvider,
                            this.twoFaEventsTrackerProvider);
            // View model providers keyed by class, backing the shared view model factory
            this.viewModelProvidersProvider =
                    ProviderMapFactory.builder(6)
                            .put(TwoFaCreatePinViewModel.class, this.twoFaCreatePinViewModelProvider)
                            .put(TwoFaValidatePinViewModel.class, this.twoFaValidatePinViewModelProvider)
                            .put(TwoFaOnboardingViewModel.class, this.twoFaOnboardingViewModelProvider)
                            .put(SessionViewModel.class, this.sessionViewModelProvider)
                            .put(TwoFaPinDetailsViewModel.class, this.twoFaPinDetailsViewModelProvider)
                            .put(BlockedPinViewModel.class, this.blockedPinViewModelProvider)
                            .build();
            // Every fragment and sheet gets its view models from this one map-backed factory, so a
            // view model missing from the map cannot be obtained through it.
            this.mapViewModelFactoryProvider = MapViewModelFactoryFactory.create(this.viewModelProvidersProvider);
            this.viewModelFactoryProvider = CachedProvider.of(this.mapViewModelFactoryProvider);
            // The navigator for TwoFaNavigatorImpl goes through this adapter, while the inject
            // methods call dependencies.navigator() directly; both perform the same null check.
            this.navigatorProvider = new NavigatorProvider(dependencies);
            this.twoFaNavigatorImplProvider = TwoFaNavigatorImplFactory.create(this.navigatorProvider);
            this.twoFaNavigatorProvider = CachedProvider.of(this.twoFaNavigatorImplProvider);
        }

        /**
         * The inject methods fill base-class fields first (view model factory, and on full
         * fragments also navigator and analytics), then screen-specific ones. A null navigator,
         * analytics tracker or help navigator from dependencies fails here, when the screen is
         * injected.
         */
        private TwoFaCreatePinFragment injectTwoFaCreatePinFragment(
                TwoFaCreatePinFragment instance) {
            // Resolving the factory here is what first triggers the lookups it relies on.
            CoreFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            CoreFragment_MembersInjector.injectNavigator(
                    instance,
                    Checks.checkNotNullFromComponent(dependencies.navigator()));
            CoreFragment_MembersInjector.injectAnalytics(
                    instance,
                    Checks.checkNotNullFromComponent(dependencies.getAnalyticsTracker()));
            // The screen-specific navigator is the two-factor navigator, separate from the base
            // navigator set just above.
            TwoFaCreatePinInjector.injectNavigator(
                    instance, twoFaNavigatorProvider.get());
            return instance;
        }

        /**
         * Bottom sheets get only the view model factory from the base class; they get no navigator
         * or analytics through CoreDialogFragment.
         */
        private TwoFaEmailValidationBottomSheet injectTwoFaEmailValidationBottomSheet(
                TwoFaEmailValidationBottomSheet instance) {
            CoreDialogFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            // The sheet's presenter slot receives the events tracker.
            TwoFaEmailSheetInjector.injectPresenter(instance, twoFaEventsTrackerProvider.get());
            return instance;
        }

        private TwoFaNewDeviceBottomSheet injectTwoFaNewDeviceBottomSheet(
                TwoFaNewDeviceBottomSheet instance) {
            CoreDialogFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            TwoFaNewDeviceSheetInjector.injectPresenter(
                    instance, twoFaEventsTrackerProvider.get());
            return instance;
        }

        private TwoFaNewDeviceFragment injectTwoFaNewDeviceFragment(
                TwoFaNewDeviceFragment instance) {
            CoreFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            CoreFragment_MembersInjector.injectNavigator(
                    instance,
                    Checks.checkNotNullFromComponent(dependencies.navigator()));
            CoreFragment_MembersInjector.injectAnalytics(
                    instance,
                    Checks.checkNotNullFromComponent(dependencies.getAnalyticsTracker()));
            // This setter receives the two-factor navigator, not an analytics tracker.
            TwoFaNewDeviceFragmentInjector.injectAnalytics(instance, twoFaNavigatorProvider.get());
            return instance;
        }

        private TwoFaOnboardingFragment injectTwoFaOnboardingFragment(
                TwoFaOnboardingFragment instance) {
            CoreFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            CoreFragment_MembersInjector.injectNavigator(
                    instance,
                    Checks.checkNotNullFromComponent(dependencies.navigator()));
            CoreFragment_MembersInjector.injectAnalytics(
                    instance,
                    Checks.checkNotNullFromComponent(dependencies.getAnalyticsTracker()));
            // Onboarding takes the two-factor navigator and also the help navigator from
            // dependencies.
            TwoFaOnboardingFragmentInjector.injectAnalytics(instance, twoFaNavigatorProvider.get());
            TwoFaOnboardingFragmentInjector.injectNavigator(
                    instance,
                    Checks.checkNotNullFromComponent(dependencies.helpNavigator()));
            return instance;
        }

        private TwoFaPhoneValidationBottomSheet injectTwoFaPhoneValidationBottomSheet(
                TwoFaPhoneValidationBottomSheet instance) {
            CoreDialogFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            TwoFaPhoneSheetInjector.injectPresenter(instance, twoFaEventsTrackerProvider.get());
            return instance;
        }

        private TwoFaPinDetailsFragment injectTwoFaPinDetailsFragment(
                TwoFaPinDetailsFragment instance) {
            CoreFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            CoreFragment_MembersInjector.injectNavigator(
                    instance,
                    Checks.checkNotNullFromComponent(dependencies.navigator()));
            CoreFragment_MembersInjector.injectAnalytics(
                    instance,
                    Checks.checkNotNullFromComponent(dependencies.getAnalyticsTracker()));
            // This setter receives the help navigator from dependencies.
            TwoFaPinDetailsFragmentInjector.injectAnalytics(
                    instance,
                    Checks.checkNotNullFromComponent(dependencies.helpNavigator()));
            return instance;
        }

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

        private TwoFaProtectYourDataBottomSheet injectTwoFaProtectYourDataBottomSheet(
                TwoFaProtectYourDataBottomSheet instance) {
            CoreDialogFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            TwoFaProtectDataInjector.injectPresenter(instance, twoFaEventsTrackerProvider.get());
            return instance;
        }

        private TwoFaValidatePinBottomSheet injectTwoFaValidatePinBottomSheet(
                TwoFaValidatePinBottomSheet instance) {
            CoreDialogFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            // This sheet's handler is the base navigator from dependencies, not the two-factor
            // navigator.
            TwoFaPinInjector.injectHandler(instance,
                    Checks.checkNotNullFromComponent(dependencies.navigator()));
            return instance;
        }

        /**
         * The validate-PIN fragment gets only base-class fields; it has no screen-specific
         * injection.
         */
        private TwoFaValidatePinFragment injectTwoFaValidatePinFragment(
                TwoFaValidatePinFragment instance) {
            CoreFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            CoreFragment_MembersInjector.injectNavigator(
                    instance,
                    Checks.checkNotNullFromComponent(dependencies.navigator()));
            CoreFragment_MembersInjector.injectAnalytics(
                    instance,
                    Checks.checkNotNullFromComponent(dependencies.getAnalyticsTracker()));
            return instance;
        }

        /**
         * Each inject overload hands its screen to the matching inject method. The returned
         * instance is the same object passed in and is dropped.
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
         * Adapter that reads the navigator from dependencies on every get() and fails there if it
         * is null; the adapters below follow the same pattern for their bindings.
         */
        private static final class NavigatorProvider implements InstanceProvider<Navigator2> {
            private final PinDependencies dependencies;

            NavigatorProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Navigator2 get() {
                return Checks.checkNotNullFromComponent(dependencies.navigator());
            }
        }

        /**
         * SessionViewModel comes from dependencies on every request, so this component never
         * creates it.
         */
        private static final class SessionViewModelProvider implements InstanceProvider<SessionViewModel> {
            private final PinDependencies dependencies;

            SessionViewModelProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SessionViewModel get() {
                return Checks.checkNotNullFromComponent(dependencies.sessionViewModel());
            }
        }

        private static final class FasterRemoteConfigServiceProvider
                implements InstanceProvider<FasterRemoteConfigService> {
            private final PinDependencies dependencies;

            FasterRemoteConfigServiceProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public FasterRemoteConfigService get() {
                return Checks.checkNotNullFromComponent(dependencies.fasterRemoteConfigService());
            }
        }

        private static final class AccountSnapshotLoaderProvider implements InstanceProvider<AccountSnapshotLoader> {
            private final PinDependencies dependencies;

            AccountSnapshotLoaderProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public AccountSnapshotLoader get() {
                return Checks.checkNotNullFromComponent(dependencies.accountSnapshotLoader());
            }
        }

        private static final class ScreenConfigurerProvider implements InstanceProvider<ScreenConfigurer> {
            private final PinDependencies dependencies;

            ScreenConfigurerProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ScreenConfigurer get() {
                return Checks.checkNotNullFromComponent(dependencies.screenConfigurer());
            }
        }

        private static final class CryptoRsaUtilsProvider implements InstanceProvider<CryptoRsaUtils> {
            private final PinDependencies dependencies;

            CryptoRsaUtilsProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public CryptoRsaUtils get() {
                return Checks.checkNotNullFromComponent(dependencies.cryptoRsaUtils());
            }
        }

        private static final class SessionRepositoryProvider implements InstanceProvider<SessionRepository2> {
            private final PinDependencies dependencies;

            SessionRepositoryProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SessionRepository2 get() {
                return Checks.checkNotNullFromComponent(dependencies.sessionRepository());
            }
        }

        private static final class AppInfoProviderProvider implements InstanceProvider<AppInfoProvider> {
            private final PinDependencies dependencies;

            AppInfoProviderProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public AppInfoProvider get() {
                return Checks.checkNotNullFromComponent(dependencies.appInfoProvider());
            }
        }

        private static final class SessionInfoProvider implements InstanceProvider<SessionInfo> {
            private final PinDependencies dependencies;

            SessionInfoProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SessionInfo get() {
                return Checks.checkNotNullFromComponent(dependencies.sessionInfo());
            }
        }

        private static final class KeyPairProviderProvider implements InstanceProvider<KeyPairProvider> {
            private final PinDependencies dependencies;

            KeyPairProviderProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public KeyPairProvider get() {
                return Checks.checkNotNullFromComponent(dependencies.keyPairProvider());
            }
        }

        private static final class UserAccountSourceProvider
                implements InstanceProvider<UserDataRepository.UserAccountSource> {
            private final PinDependencies dependencies;

            UserAccountSourceProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public UserDataRepository.UserAccountSource get() {
                return Checks.checkNotNullFromComponent(dependencies.userAccountSource());
            }
        }

        private static final class PhoneNumberParserProvider implements InstanceProvider<PhoneNumberParser> {
            private final PinDependencies dependencies;

            PhoneNumberParserProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public PhoneNumberParser get() {
                return Checks.checkNotNullFromComponent(dependencies.phoneNumberParser());
            }
        }

        private static final class TokenStorageProvider implements InstanceProvider<TokenStorage> {
            private final PinDependencies dependencies;

            TokenStorageProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public TokenStorage get() {
                return Checks.checkNotNullFromComponent(dependencies.tokenStorage());
            }
        }

        private static final class PreconditionTwoFaSourceProvider
                implements InstanceProvider<UserDataRepository.PreconditionTwoFaSource> {
            private final PinDependencies dependencies;

            PreconditionTwoFaSourceProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public UserDataRepository.PreconditionTwoFaSource get() {
                return Checks.checkNotNullFromComponent(dependencies.preconditionTwoFaSource());
            }
        }

        /**
         * Retrofit is looked up on demand; the API built from it is wrapped once in initialize().
         */
        private static final class RetrofitProvider implements InstanceProvider<Retrofit> {
            private final PinDependencies dependencies;

            RetrofitProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Retrofit get() {
                return Checks.checkNotNullFromComponent(dependencies.retrofit());
            }
        }

        /**
         * The auth watchdog for PIN validation, separate from the PIN watchdog used for create and
         * reset.
         */
        private static final class AuthTrackingWatchdogProvider
                implements InstanceProvider<TrackingWatchdog<ValidatePinOperation, AuthError>> {
            private final PinDependencies dependencies;

            AuthTrackingWatchdogProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public TrackingWatchdog<ValidatePinOperation, AuthError> get() {
                return Checks.checkNotNullFromComponent(dependencies.authTrackingWatchdog());
            }
        }

        private static final class TwoFactorRepositoryProvider implements InstanceProvider<TwoFactorRepository> {
            private final PinDependencies dependencies;

            TwoFactorRepositoryProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public TwoFactorRepository get() {
                return Checks.checkNotNullFromComponent(dependencies.twoFactorRepository());
            }
        }

        private static final class ErrorLoggerProvider implements InstanceProvider<ErrorLogger> {
            private final PinDependencies dependencies;

            ErrorLoggerProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ErrorLogger get() {
                return Checks.checkNotNullFromComponent(dependencies.errorLogger());
            }
        }

        private static final class IdentityDataSourceProvider implements InstanceProvider<IdentityDataSource> {
            private final PinDependencies dependencies;

            IdentityDataSourceProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public IdentityDataSource get() {
                return Checks.checkNotNullFromComponent(dependencies.identityDataSource());
            }
        }

        private static final class AnalyticsProvider implements InstanceProvider<AnalyticsTracker> {
            private final PinDependencies dependencies;

            AnalyticsProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public AnalyticsTracker get() {
                return Checks.checkNotNullFromComponent(dependencies.analytics());
            }
        }

        /**
         * The PIN watchdog for create and reset flows, also passed to the remote data source and
         * the create-PIN view model.
         */
        private static final class PinTrackingWatchdogProvider
                implements InstanceProvider<TrackingWatchdog<TwoFactorPinType, PinError>> {
            private final PinDependencies dependencies;

            PinTrackingWatchdogProvider(PinDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public TrackingWatchdog<TwoFactorPinType, PinError> get() {
                return Checks.checkNotNullFromComponent(dependencies.pinTrackingWatchdog());
            }
        }
    }

    /**
     * Entry point; the returned builder must get setComponent before build.
     */
    public static TwoFaComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * Collects the single PinDependencies; build() may be called more than once and returns a new
     * component each time.
     */
    private static final class Builder implements TwoFaComponent2.Builder {
        private PinDependencies component;

        @Override
        public TwoFaComponent2 build() {
            // Fails when setComponent was never called, so a component cannot exist without its
            // dependencies.
            Checks.checkBuilderRequirement(this.component, PinDependencies.class);
            return new TwoFaComponentImpl(component);
        }

        @Override
        public Builder dependencies(final PinDependencies component) {
            // A null argument is rejected here rather than at build time.
            this.component = Checks.checkNotNull(component);
            return this;
        }
    }
}
