package app.authentication.di;

import authentication.OptionFactory;
import authentication.UpdateFacebookAccountMetadataUseCase;
import authentication.UpdateFacebookAccountMetadata;
import authentication.StatusFactory;
import authentication.UpdatePhoneOtpMetadataUseCase;
import authentication.UpdatePhoneOtpMetadata;
import authentication.ButtonFactory;
import authentication.UpdateViewAccessPointMetadataUseCase;
import authentication.UpdateViewAccessPointMetadata;
import authentication.PriceFactory;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.authentication.internal.view.AccountAccessBlockedFragment;
import br.com.miretec.authentication.internal.view.AuthenticationCompletePhoneFragment;
import br.com.miretec.authentication.internal.view.AuthenticationConfirmEmailFragment;
import br.com.miretec.authentication.internal.view.AuthenticationEmailChallengeFragment;
import br.com.miretec.authentication.internal.view.AuthenticationEmailFragment;
import br.com.miretec.authentication.internal.view.AuthenticationFacebookFragment;
import br.com.miretec.authentication.internal.view.AuthenticationGoogleFragment;
import br.com.miretec.authentication.internal.view.AuthenticationNameFragment;
import br.com.miretec.authentication.internal.view.AuthenticationPhoneFragment;
import br.com.miretec.authentication.internal.view.EmptyEmailDialogFragment;
import br.com.miretec.authentication.internal.view.PhoneInputInjector;
import br.com.miretec.authentication.internal.view.authentication.AuthenticationFragment;
import br.com.miretec.authentication.internal.view.methods.AuthenticationContinueAsFragment;
import br.com.miretec.authentication.internal.view.methods.AuthenticationGoogleOptionsFragment;
import br.com.miretec.authentication.internal.view.methods.AuthenticationMethodsBottomSheet;
import br.com.miretec.authentication.internal.viewmodel.AuthenticationCompletePhoneViewModel;
import br.com.miretec.authentication.internal.viewmodel.AuthenticationConfirmEmailViewModel;
import br.com.miretec.authentication.internal.viewmodel.AuthenticationEmailChallengeViewModel;
import br.com.miretec.authentication.internal.viewmodel.AuthenticationEmailViewModel;
import br.com.miretec.authentication.internal.viewmodel.AuthenticationNameViewModel;
import br.com.miretec.authentication.internal.viewmodel.AuthenticationPhoneViewModel;
import br.com.miretec.core.base.CoreDialogFragment_MembersInjector;
import br.com.miretec.core.base.BaseFragmentInjector;
import br.com.miretec.core.base.CoreFragment_MembersInjector;

import java.util.Map;

import providers.Provider2;
import scoping.CachingProviders;
import injectionsupport.Checks;
import scoping.OnceProviders;
import scoping.ProviderMaps;

/**
 * Entry point for building the authentication component. A builder must receive its dependencies
 * before build() is called.
 */
public final class AuthenticationComponentFactory {
  public static AuthenticationComponent.Builder builder() {
    return new AuthenticationComponentBuilder();
  }

  /**
   * Holds the single external input, AuthenticationDependencies, until build() creates the
   * component from it.
   */
  private static final class AuthenticationComponentBuilder implements AuthenticationComponent.Builder {
    private AuthenticationDependencies dependencies;

    @Override
    public AuthenticationComponentBuilder withDependencies(AuthenticationDependencies dependenciesParam) {
      // A null argument is rejected here, when it is passed in, rather than later at build time.
      this.dependencies = Checks.requireNonNull(dependenciesParam);
      return this;
    }

    @Override
    public AuthenticationComponent build() {
      // Fails if withDependencies() was never called, so a component is never created without its
      // external inputs.
      Checks.requireSet(this.dependencies, AuthenticationDependencies.class);
      return new AuthenticationComponentImpl(this.dependencies);
    }
  }

  /**
   * Wires every binding of the authentication feature into provider fields. The fields are read at
   * the moment each factory call runs, so a provider must be assigned before any later line passes
   * it on. If two lines are swapped, a null is captured where the provider should be.
   */
  private static final class AuthenticationComponentImpl implements AuthenticationComponent {
    private final AuthenticationComponentImpl self;

    private final AuthenticationDependencies dependencies;

    private Provider2<location.LocationProvider> locationProviderProvider;
    private Provider2<guestlogin.GuestLogin> guestLoginProvider;
    private Provider2<app.address.repository.AddressRepository> addressRepositoryProvider;
    private Provider2<app.facebook.FacebookLoginHandler> facebookAuthProvider;
    private Provider2<br.com.miretec.toolkit.validation.ValidationService> validatorProvider;
    private Provider2<analytics11.AnalyticsTracker> analyticsTrackerProvider;
    private Provider2<dispatchers.DispatcherProvider> dispatcherProvider;
    private Provider2<authentication4.AuthRepository> vendorProvider;
    private Provider2<authdata.DefaultAuthRepository> defaultAuthRepositoryProvider;
    private Provider2<authentication4.AuthRepository> authRepositoryProvider;
    private Provider2<authstate.DefaultAuthSession> defaultAuthSessionProvider;
    private Provider2<authstate.AuthSession> authSessionProvider;
    private Provider2<app.auth.di.AuthenticationViewModel> authenticationViewModelProvider;
    private Provider2<authdata.DefaultEmailRepository> defaultEmailRepositoryProvider;
    private Provider2<authdata.EmailRepository> emailRepositoryProvider;
    private Provider2<UpdateFacebookAccountMetadataUseCase> updateFacebookAccountMetadataUseCaseProvider;
    private Provider2<UpdateFacebookAccountMetadata> updateFacebookAccountMetadataProvider;
    private Provider2<authtracking.DefaultAuthTracker> defaultAuthTrackerProvider;
    private Provider2<authtracking.AuthTracker> authTrackerProvider;
    private Provider2<error.logging.ErrorLogger> errorLoggerProvider;
    private Provider2<authviewmodels.AccountAccessBlockedViewModel> accountAccessBlockedViewModelProvider;
    private Provider2<app.account6.AccountMapper> accountMapperProvider;
    private Provider2<authdata.DefaultPhoneRepository> defaultPhoneRepositoryProvider;
    private Provider2<authdata.PhoneRepository> phoneRepositoryProvider;
    private Provider2<authentication.SaveAuthenticationResultUseCase> saveAuthenticationResultUseCaseProvider;
    private Provider2<authentication.SaveAuthenticationResult> saveAuthenticationResultProvider;
    private Provider2<phone.ddi.PhoneNumberParser> phoneNumberParserProvider;
    private Provider2<config.flavor.FlavorConfig> flavorConfigProvider;
    private Provider2<appinfo.AppInfoProvider> appInfoProviderProvider;
    private Provider2<versioning.AppVersion> appVersionProvider;
    private Provider2<authdata.DefaultUserRepository> defaultUserRepositoryProvider;
    private Provider2<authdata.UserRepository> userRepositoryProvider;
    private Provider2<app.webview.urlconfig.WebUrlProvider> webUrlProviderProvider;
    private Provider2<accountdata.DefaultTermsUrls> defaultTermsUrlsProvider;
    private Provider2<accountdata.TermsUrls> termsUrlsProvider;
    private Provider2<accountdata.DefaultPrivacyUrls> defaultPrivacyUrlsProvider;
    private Provider2<accountdata.PrivacyUrls> privacyUrlsProvider;
    private Provider2<AuthenticationNameViewModel> authenticationNameViewModelProvider;
    private Provider2<names.Schedule> scheduleProvider;
    private Provider2<authdata.DefaultCredentialsRepository> defaultCredentialsRepositoryProvider;
    private Provider2<authdata.CredentialsRepository> credentialsRepositoryProvider;
    private Provider2<authentication.ValidateEmailUseCase> validateEmailUseCaseProvider;
    private Provider2<authentication.ValidateEmail> validateEmailProvider;
    private Provider2<AuthenticationEmailViewModel> authenticationEmailViewModelProvider;
    private Provider2<authdata.DefaultTokenRepository> defaultTokenRepositoryProvider;
    private Provider2<authdata.TokenRepository> tokenRepositoryProvider;
    private Provider2<AuthenticationCompletePhoneViewModel> authenticationCompletePhoneViewModelProvider;
    private Provider2<accountdata.DefaultAccountRepository> defaultAccountRepositoryProvider;
    private Provider2<accountdata.AccountRepository> accountRepositoryProvider;
    private Provider2<sessions.Session> sessionProvider;
    private Provider2<identity.IdentityProviderSelection> identityProviderSelectionProvider;
    private Provider2<identity.FeatureProvider> featureProviderProvider;
    private Provider2<Context> contextProvider;
    private Provider2<authentication.GetCountryCodeUseCase> getCountryCodeUseCaseProvider;
    private Provider2<authentication.GetCountryCode> getCountryCodeProvider;
    private Provider2<analytics.tracking3.SessionInfo> sessionInfoProvider;
    private Provider2<emaildata.DefaultEmailStorage> defaultEmailStorageProvider;
    private Provider2<emaildata.EmailStorage> emailStorageProvider;
    private Provider2<phoneauth.DefaultPhoneOtpSender> defaultPhoneOtpSenderProvider;
    private Provider2<phoneauth.PhoneOtpSender> phoneOtpSenderProvider;
    private Provider2<phoneauth.DefaultPhoneOtpVerifier> defaultPhoneOtpVerifierProvider;
    private Provider2<phoneauth.PhoneOtpVerifier> phoneOtpVerifierProvider;
    private Provider2<crypto.CryptoRsaUtils> cryptoRsaUtilsProvider;
    private Provider2<device.DeviceInfo> deviceInfoProvider;
    private Provider2<phoneauth.DefaultPhoneLogin> defaultPhoneLoginProvider;
    private Provider2<phoneauth.PhoneLogin> phoneLoginProvider;
    private Provider2<phoneauth.DefaultPhoneAuthenticator> defaultPhoneAuthenticatorProvider;
    private Provider2<phoneauth.PhoneAuthenticator> phoneAuthenticatorProvider;
    private Provider2<securestorage.SecureStorage> secureStorageProvider;
    private Provider2<accountdata.DefaultAccountStorage> defaultAccountStorageProvider;
    private Provider2<accountdata.AccountStorage> accountStorageProvider;
    private Provider2<authentication.CheckPhoneRegistrationUseCase> checkPhoneRegistrationUseCaseProvider;
    private Provider2<authentication.CheckPhoneRegistration> checkPhoneRegistrationProvider;
    private Provider2<authentication.SendPhoneCodeUseCase> sendPhoneCodeUseCaseProvider;
    private Provider2<authentication.SendPhoneCode> sendPhoneCodeProvider;
    private Provider2<authentication.VerifyPhoneCodeUseCase> verifyPhoneCodeUseCaseProvider;
    private Provider2<authentication.VerifyPhoneCode> verifyPhoneCodeProvider;
    private Provider2<auth2.JwtAuthenticator> jwtAuthenticatorProvider;
    private Provider2<accountdata.DefaultDeviceRegistration> defaultDeviceRegistrationProvider;
    private Provider2<accountdata.DeviceRegistration> deviceRegistrationProvider;
    private Provider2<app.otp.usecase.IdentityProvidersUseCase> identityProvidersUseCaseProvider;
    private Provider2<account.verification.AccountVerifier> accountVerifierProvider;
    private Provider2<app.alvotia.AlvotiaService> alvotiaServiceProvider;
    private Provider2<phoneauth.DefaultPhoneAuthFlow> defaultPhoneAuthFlowProvider;
    private Provider2<phoneauth.PhoneAuthFlow> phoneAuthFlowProvider;
    private Provider2<phonescreens.DefaultPhoneScreens> defaultPhoneScreensProvider;
    private Provider2<phonescreens.PhoneScreens> phoneScreensProvider;
    private Provider2<UpdateViewAccessPointMetadataUseCase> updateViewAccessPointMetadataUseCaseProvider;
    private Provider2<UpdateViewAccessPointMetadata> updateViewAccessPointMetadataProvider;
    private Provider2<auth.viewaccess.AuthViewAccessPointUtil> fragmentHelperProvider;
    private Provider2<authentication3.AuthenticationFacebookViewModel> authenticationFacebookViewModelProvider;
    private Provider2<emaildata.DefaultEmailCodeStorage> defaultEmailCodeStorageProvider;
    private Provider2<emaildata.EmailCodeStorage> emailCodeStorageProvider;
    private Provider2<emaildata.DefaultEmailHistory> defaultEmailHistoryProvider;
    private Provider2<emaildata.EmailHistory> emailHistoryProvider;
    private Provider2<emaildata.DefaultEmailSession> defaultEmailSessionProvider;
    private Provider2<emaildata.EmailSession> emailSessionProvider;
    private Provider2<accountdata.DefaultEmailLogin> defaultEmailLoginProvider;
    private Provider2<accountdata.EmailLogin> emailLoginProvider;
    private Provider2<accountdata.DefaultGoogleLogin> defaultGoogleLoginProvider;
    private Provider2<accountdata.GoogleLogin> googleLoginProvider;
    private Provider2<authentication3.AuthenticationGoogleViewModel> authenticationGoogleViewModelProvider;
    private Provider2<identityviewmodels.AuthenticationMethodsViewModel> authenticationMethodsViewModelProvider;
    private Provider2<authdata.DefaultProfileRepository> defaultProfileRepositoryProvider;
    private Provider2<authdata.ProfileRepository> profileRepositoryProvider;
    private Provider2<app.action3.Action2> userActionProvider;
    private Provider2<app.validation2.PhoneValidator> phoneValidatorProvider;
    private Provider2<AuthenticationPhoneViewModel> authenticationPhoneViewModelProvider;
    private Provider2<accountdata.DefaultEmailConfirmation> defaultEmailConfirmationProvider;
    private Provider2<accountdata.EmailConfirmation> emailConfirmationProvider;
    private Provider2<authentication.SendEmailCodeUseCase> sendEmailCodeUseCaseProvider;
    private Provider2<authentication.SendEmailCode> sendEmailCodeProvider;
    private Provider2<AuthenticationConfirmEmailViewModel> authenticationConfirmEmailViewModelProvider;
    private Provider2<AuthenticationEmailChallengeViewModel> authenticationEmailChallengeViewModelProvider;
    private Provider2<app.factory3.SessionViewModel> sessionStoreViewModelProvider;
    private Provider2<authviewmodels.AuthenticationContinueAsViewModel> authenticationContinueAsViewModelProvider;
    private Provider2<Map<Class<? extends ViewModel>, Provider2<ViewModel>>> viewModelProvidersProvider;
    private Provider2<viewmodelfactory.MultibindingViewModelFactory> multibindingViewModelFactoryProvider;
    private Provider2<ViewModelProvider.Factory> viewModelFactoryProvider;
    private Provider2<rootflow.DefaultRootFlowController> defaultRootFlowControllerProvider;
    private Provider2<flow.FlowController<flowkeys.FlowKey, rootflowstate.RootFlowState>> rootFlowControllerProvider;
    private Provider2<rootflow.DefaultRootFlowTracker> defaultRootFlowTrackerProvider;
    private Provider2<rootflow.RootFlowTracker> rootFlowTrackerProvider;
    private Provider2<loginflow.DefaultLoginFlowController> defaultLoginFlowControllerProvider;
    private Provider2<flow.FlowController<flowkeys.FlowKey, loginflowstate.LoginFlowState>> loginFlowControllerProvider;
    private Provider2<navigation.Navigator2> navigatorProvider;
    private Provider2<authstate.DefaultAccountAuthenticator> defaultAccountAuthenticatorProvider;
    private Provider2<authenticator.AccountAuthenticator> accountAuthenticatorProvider;
    private Provider2<flowstore.DefaultFlowStore> defaultFlowStoreProvider;
    private Provider2<flowstore.FlowStore> flowStoreProvider;
    private Provider2<loginflow.DefaultLoginFlowTracker> defaultLoginFlowTrackerProvider;
    private Provider2<loginflow.LoginFlowTracker> loginFlowTrackerProvider;
    private Provider2<socialauth.DefaultGoogleAuthenticator> defaultGoogleAuthenticatorProvider;
    private Provider2<socialauth.GoogleAuthenticator> googleAuthenticatorProvider;
    private Provider2<socialauth.DefaultFacebookAuthenticator> defaultFacebookAuthenticatorProvider;
    private Provider2<socialauth.FacebookAuthenticator> facebookAuthenticatorProvider;
    private Provider2<socialauth.DefaultSocialTokenAuthenticator> defaultSocialTokenAuthenticatorProvider;
    private Provider2<socialauth.SocialTokenAuthenticator> socialTokenAuthenticatorProvider;
    private Provider2<toggles.FeatureToggles> featureTogglesProvider;
    private Provider2<socialauth.DefaultSocialAuthFlow> defaultSocialAuthFlowProvider;
    private Provider2<socialauth.SocialAuthFlow> socialAuthFlowProvider;
    private Provider2<socialscreens.DefaultSocialScreens> defaultSocialScreensProvider;
    private Provider2<socialscreens.SocialScreens> socialScreensProvider;
    private Provider2<authentication.GetLoginMethodsUseCase> getLoginMethodsUseCaseProvider;
    private Provider2<authentication.GetLoginMethods> getLoginMethodsProvider;
    private Provider2<authsteps.LoginMethodsStep> loginMethodsStepProvider;
    private Provider2<namesteps.NameStep> nameStepProvider;
    private Provider2<app.di.session3.GetGuestUserAction> getGuestUserActionProvider;
    private Provider2<gueststeps.DefaultGuestStep> defaultGuestStepProvider;
    private Provider2<gueststeps.GuestStep> guestStepProvider;
    private Provider2<profileflow.DefaultProfileFlowController> defaultProfileFlowControllerProvider;
    private Provider2<flow.FlowController<flowkeys.FlowKey, profileflowstate.ProfileFlowState>> profileFlowControllerProvider;
    private Provider2<authentication.UpdateLoginOptionMetadataUseCase> updateLoginOptionMetadataUseCaseProvider;
    private Provider2<authentication.UpdateLoginOptionMetadata> updateLoginOptionMetadataProvider;
    private Provider2<options.DefaultLoginOptions> defaultLoginOptionsProvider;
    private Provider2<options.LoginOptions> loginOptionsProvider;
    private Provider2<optionsteps.DefaultOptionStep> defaultOptionStepProvider;
    private Provider2<optionsteps.OptionStep> optionStepProvider;
    private Provider2<UpdatePhoneOtpMetadataUseCase> updatePhoneOtpMetadataUseCaseProvider;
    private Provider2<UpdatePhoneOtpMetadata> updatePhoneOtpMetadataProvider;
    private Provider2<options.DefaultOtpOptions> defaultOtpOptionsProvider;
    private Provider2<options.OtpOptions> otpOptionsProvider;
    private Provider2<optionsteps.OtpStep> otpStepProvider;
    private Provider2<profileflow.ProfileFlowTracker> profileFlowTrackerProvider;
    private Provider2<authsteps.SignupMethodsStep> signupMethodsStepProvider;
    private Provider2<accountdata.DefaultLoginHistory> defaultLoginHistoryProvider;
    private Provider2<accountdata.LoginHistory> loginHistoryProvider;
    private Provider2<authdata.DefaultConsentRepository> defaultConsentRepositoryProvider;
    private Provider2<authdata.ConsentRepository> consentRepositoryProvider;
    private Provider2<authsteps.DefaultEmailStep> defaultEmailStepProvider;
    private Provider2<authsteps.EmailStep> emailStepProvider;
    private Provider2<authentication.GetLastLoginUseCase> getLastLoginUseCaseProvider;
    private Provider2<authentication.GetLastLogin> getLastLoginProvider;
    private Provider2<authsteps.LastLoginStep> lastLoginStepProvider;
    private Provider2<authsteps.EmailCodeStep> emailCodeStepProvider;
    private Provider2<profileflow.DefaultProfileFlow> defaultProfileFlowProvider;
    private Provider2<profileflow.ProfileFlow> profileFlowProvider;
    private Provider2<namesteps.DefaultPhoneNameStep> defaultPhoneNameStepProvider;
    private Provider2<namesteps.PhoneNameStep> phoneNameStepProvider;
    private Provider2<loginflow.DefaultLoginFlow> defaultLoginFlowProvider;
    private Provider2<loginflow.LoginFlow> loginFlowProvider;
    private Provider2<methodflow.DefaultMethodFlowController> defaultMethodFlowControllerProvider;
    private Provider2<flow.FlowController<flowkeys.FlowKey, methodflowstate.MethodFlowState>> methodFlowControllerProvider;
    private Provider2<methodflow.DefaultMethodFlowTracker> defaultMethodFlowTrackerProvider;
    private Provider2<methodflow.MethodFlowTracker> methodFlowTrackerProvider;
    private Provider2<address3.SessionRepository2> sessionRepositoryProvider;
    private Provider2<time.TimeSource> timeSourceProvider;
    private Provider2<auth.token.TokenStorage> tokenStorageProvider;
    private Provider2<accountdata.DefaultSessionManager> defaultSessionManagerProvider;
    private Provider2<accountdata.SessionManager> sessionManagerProvider;
    private Provider2<socialscreens.DefaultSocialLoginScreens> defaultSocialLoginScreensProvider;
    private Provider2<socialscreens.SocialLoginScreens> socialLoginScreensProvider;
    private Provider2<accountdata.DefaultMarketingConsent> defaultMarketingConsentProvider;
    private Provider2<accountdata.MarketingConsent> marketingConsentProvider;
    private Provider2<authsteps.DefaultConsentStep> defaultConsentStepProvider;
    private Provider2<authsteps.ConsentStep> consentStepProvider;
    private Provider2<authsteps.MethodSelectionStep> methodSelectionStepProvider;
    private Provider2<signupflow.DefaultSignupFlowController> defaultSignupFlowControllerProvider;
    private Provider2<flow.FlowController<flowkeys.FlowKey, signupflowstate.SignupFlowState>> signupFlowControllerProvider;
    private Provider2<namesteps.OptionNameStep> optionNameStepProvider;
    private Provider2<signupflow.DefaultSignupFlowTracker> defaultSignupFlowTrackerProvider;
    private Provider2<signupflow.SignupFlowTracker> signupFlowTrackerProvider;
    private Provider2<authsteps.SignupStep> signupStepProvider;
    private Provider2<signupflow.DefaultSignupFlow> defaultSignupFlowProvider;
    private Provider2<signupflow.SignupFlow> signupFlowProvider;
    private Provider2<methodflow.DefaultMethodFlow> defaultMethodFlowProvider;
    private Provider2<methodflow.MethodFlow> methodFlowProvider;
    private Provider2<flow.FlowController<flowkeys.FlowKey, entryflowstate.EntryFlowState>> entryFlowControllerProvider;
    private Provider2<entryflow.DefaultEntryFlowTracker> defaultEntryFlowTrackerProvider;
    private Provider2<entryflow.EntryFlowTracker> entryFlowTrackerProvider;
    private Provider2<entryflow.DefaultEntryFlow> defaultEntryFlowProvider;
    private Provider2<entryflow.EntryFlow> entryFlowProvider;
    private Provider2<auth.identity.AccountAuthService> accountAuthServiceProvider;
    private Provider2<app.authentication.cache.AuthenticationCache> cacheProvider;
    private Provider2<accountrepo.DefaultAccountAuthRepository> defaultAccountAuthRepositoryProvider;
    private Provider2<authentication.SignInWithAccountUseCase> signInWithAccountUseCaseProvider;
    private Provider2<authentication.SignInWithAccount> signInWithAccountProvider;
    private Provider2<analytics.tracking3.BaseAnalyticsProvider> baseAnalyticsProviderProvider;
    private Provider2<options.DefaultPasswordOption> defaultPasswordOptionProvider;
    private Provider2<options.PasswordOption> passwordOptionProvider;
    private Provider2<optionsteps.PasswordStep> passwordStepProvider;
    private Provider2<identity.RemoteIdentityProviderRepository> remoteIdentityProviderRepositoryProvider;
    private Provider2<options.DefaultIdentityOptions> defaultIdentityOptionsProvider;
    private Provider2<options.IdentityOptions> identityOptionsProvider;
    private Provider2<optionsteps.IdentityStep> identityStepProvider;
    private Provider2<options.DefaultIdentityProviderList> defaultIdentityProviderListProvider;
    private Provider2<options.IdentityProviderList> identityProviderListProvider;
    private Provider2<optionsteps.IdentityProviderStep> identityProviderStepProvider;
    private Provider2<options.DefaultIdentityLinking> defaultIdentityLinkingProvider;
    private Provider2<options.IdentityLinking> identityLinkingProvider;
    private Provider2<optionsteps.IdentityLinkingStep> identityLinkingStepProvider;
    private Provider2<authdata.DefaultGuestRepository> defaultGuestRepositoryProvider;
    private Provider2<authdata.GuestRepository> guestRepositoryProvider;
    private Provider2<guest.GuestUserState> guestUserStateProvider;
    private Provider2<gueststeps.DefaultGuestAccess> defaultGuestAccessProvider;
    private Provider2<gueststeps.GuestAccess> guestAccessProvider;
    private Provider2<authentication.ClearAuthenticationUseCase> clearAuthenticationUseCaseProvider;
    private Provider2<authentication.ClearAuthentication> clearAuthenticationProvider;
    private Provider2<rootflow.DefaultRootFlow> defaultRootFlowProvider;
    private Provider2<rootflow.RootFlow> rootFlowProvider;

    /**
     * The three initialize methods must run in this order. Each one reads provider fields that the
     * methods before it assigned.
     */
    private AuthenticationComponentImpl(AuthenticationDependencies dependenciesParam) {
      this.self = this;
      this.dependencies = dependenciesParam;
      initializeFirstBindings(dependenciesParam);
      initializeSecondBindings(dependenciesParam);
      initializeThirdBindings(dependenciesParam);
    }

    /**
     * Leaf providers that read from dependencies come first, then repositories and use cases, then
     * the view models and the phone auth chain built from them.
     */
    private void initializeFirstBindings(final AuthenticationDependencies dependenciesParam) {
      // Providers of this kind query dependencies on every get() and keep nothing. Each get() goes
      // back to dependencies.
      locationProviderProvider = new LocationProviderProvider(dependenciesParam);
      guestLoginProvider = new GuestLoginProvider(dependenciesParam);
      addressRepositoryProvider = new AddressRepositoryProvider(dependenciesParam);
      facebookAuthProvider = new FacebookProvider(dependenciesParam);
      validatorProvider = new ValidateProvider(dependenciesParam);
      analyticsTrackerProvider = new AnalyticsTrackerProvider(dependenciesParam);
      dispatcherProvider = new DispatcherProvider(dependenciesParam);
      vendorProvider = new VendorProvider(dependenciesParam);
      // The uncached default auth repository provider is kept as its own field. The phone auth
      // flow, the social auth flow and the social login screens all receive it directly, not
      // through the cached authRepositoryProvider.
      defaultAuthRepositoryProvider = authdata.DefaultAuthRepositoryFactory.create(vendorProvider);
      // Consumers that take authRepositoryProvider share whatever instance this cached wrapper
      // hands out.
      authRepositoryProvider = CachingProviders.cached(defaultAuthRepositoryProvider);
      defaultAuthSessionProvider = authstate.DefaultAuthSessionFactory.create(analyticsTrackerProvider,
          dispatcherProvider, validatorProvider, authRepositoryProvider);
      authSessionProvider = CachingProviders.cached(defaultAuthSessionProvider);
      // View model providers are not wrapped in a cache. The view model factory decides how many
      // instances are created.
      authenticationViewModelProvider = authscreen.AuthenticationViewModelFactory.create(
          authscreen.AuthenticationEventsFactory.create(), locationProviderProvider, guestLoginProvider,
          addressRepositoryProvider, facebookAuthProvider, validatorProvider, authSessionProvider);
      defaultEmailRepositoryProvider = authdata.DefaultEmailRepositoryFactory.create(vendorProvider);
      emailRepositoryProvider = CachingProviders.cached(defaultEmailRepositoryProvider);
      // The update-Facebook-metadata use case comes from StatusFactory, not from a factory named
      // after it. Change this line only together with that type.
      updateFacebookAccountMetadataUseCaseProvider = StatusFactory.create(vendorProvider);
      updateFacebookAccountMetadataProvider = CachingProviders.cached(updateFacebookAccountMetadataUseCaseProvider);
      defaultAuthTrackerProvider = authtracking.DefaultAuthTrackerFactory.create(analyticsTrackerProvider);
      authTrackerProvider = CachingProviders.cached(defaultAuthTrackerProvider);
      errorLoggerProvider = new ErrorLoggerProvider(dependenciesParam);
      accountAccessBlockedViewModelProvider = authviewmodels.AccountAccessBlockedViewModelFactory.create(
          emailRepositoryProvider, facebookAuthProvider, updateFacebookAccountMetadataProvider, validatorProvider,
          authRepositoryProvider, authTrackerProvider, errorLoggerProvider,
          authevents.AccountAccessBlockedEventsFactory.create(), authSessionProvider);
      accountMapperProvider = new AccountMapperProvider(dependenciesParam);
      defaultPhoneRepositoryProvider = authdata.DefaultPhoneRepositoryFactory.create(vendorProvider);
      phoneRepositoryProvider = CachingProviders.cached(defaultPhoneRepositoryProvider);
      saveAuthenticationResultUseCaseProvider = authentication.SaveAuthenticationResultUseCaseFactory.create(vendorProvider);
      saveAuthenticationResultProvider = CachingProviders.cached(saveAuthenticationResultUseCaseProvider);
      phoneNumberParserProvider = new PhoneNumberParserProvider(dependenciesParam);
      flavorConfigProvider = new FlavorConfigProvider(dependenciesParam);
      appInfoProviderProvider = new AppInfoProviderProvider(dependenciesParam);
      // The app version is built from the flavor config and app info and is cached on the first
      // get().
      appVersionProvider = CachingProviders.cached(
          appversion.AppVersionFactory.create(flavorConfigProvider, appInfoProviderProvider));
      defaultUserRepositoryProvider = authdata.DefaultUserRepositoryFactory.create(vendorProvider);
      userRepositoryProvider = CachingProviders.cached(defaultUserRepositoryProvider);
      webUrlProviderProvider = new WebUrlProviderProvider(dependenciesParam);
      defaultTermsUrlsProvider = accountdata.DefaultTermsUrlsFactory.create(webUrlProviderProvider);
      termsUrlsProvider = CachingProviders.cached(defaultTermsUrlsProvider);
      defaultPrivacyUrlsProvider = accountdata.DefaultPrivacyUrlsFactory.create(webUrlProviderProvider);
      privacyUrlsProvider = CachingProviders.cached(defaultPrivacyUrlsProvider);
      authenticationNameViewModelProvider = authviewmodels.AuthenticationNameViewModelFactory.create(
          authevents.NameEventsFactory.create(), accountMapperProvider, authRepositoryProvider, validatorProvider,
          phoneRepositoryProvider, saveAuthenticationResultProvider, facebookAuthProvider, errorLoggerProvider,
          phoneNumberParserProvider, appVersionProvider, userRepositoryProvider, termsUrlsProvider,
          privacyUrlsProvider, authTrackerProvider, authSessionProvider);
      scheduleProvider = new ScheduleProvider(dependenciesParam);
      defaultCredentialsRepositoryProvider = authdata.DefaultCredentialsRepositoryFactory.create(vendorProvider);
      credentialsRepositoryProvider = CachingProviders.cached(defaultCredentialsRepositoryProvider);
      validateEmailUseCaseProvider = authentication.ValidateEmailUseCaseFactory.create(vendorProvider);
      validateEmailProvider = CachingProviders.cached(validateEmailUseCaseProvider);
      authenticationEmailViewModelProvider = authentication3.AuthenticationEmailViewModelFactory.create(
          authevents.EmailEventsFactory.create(), scheduleProvider, authTrackerProvider,
          credentialsRepositoryProvider, authSessionProvider, validateEmailProvider, authRepositoryProvider,
          validatorProvider, phoneRepositoryProvider, saveAuthenticationResultProvider, facebookAuthProvider,
          errorLoggerProvider);
      defaultTokenRepositoryProvider = authdata.DefaultTokenRepositoryFactory.create(vendorProvider);
      tokenRepositoryProvider = CachingProviders.cached(defaultTokenRepositoryProvider);
      authenticationCompletePhoneViewModelProvider = authviewmodels.AuthenticationCompletePhoneViewModelFactory.create(
          authRepositoryProvider, validatorProvider, phoneRepositoryProvider, saveAuthenticationResultProvider,
          facebookAuthProvider, errorLoggerProvider, authevents.CompletePhoneEventsFactory.create(),
          scheduleProvider, authTrackerProvider, termsUrlsProvider, privacyUrlsProvider, tokenRepositoryProvider,
          authSessionProvider);
      defaultAccountRepositoryProvider = accountdata.DefaultAccountRepositoryFactory.create(vendorProvider);
      accountRepositoryProvider = CachingProviders.cached(defaultAccountRepositoryProvider);
      sessionProvider = new SessionProvider(dependenciesParam);
      identityProviderSelectionProvider = new IdentityProviderSelectionProvider(dependenciesParam);
      featureProviderProvider = new FeatureProviderProvider(dependenciesParam);
      contextProvider = new ContextProvider(dependenciesParam);
      getCountryCodeUseCaseProvider = authentication.GetCountryCodeUseCaseFactory.create(vendorProvider);
      getCountryCodeProvider = CachingProviders.cached(getCountryCodeUseCaseProvider);
      sessionInfoProvider = new SessionInfoProvider(dependenciesParam);
      defaultEmailStorageProvider = emaildata.DefaultEmailStorageFactory.create(vendorProvider);
      emailStorageProvider = CachingProviders.cached(defaultEmailStorageProvider);
      defaultPhoneOtpSenderProvider = phoneauth.DefaultPhoneOtpSenderFactory.create(sessionInfoProvider,
          emailStorageProvider, vendorProvider);
      phoneOtpSenderProvider = CachingProviders.cached(defaultPhoneOtpSenderProvider);
      defaultPhoneOtpVerifierProvider = phoneauth.DefaultPhoneOtpVerifierFactory.create(vendorProvider,
          emailStorageProvider, sessionInfoProvider);
      phoneOtpVerifierProvider = CachingProviders.cached(defaultPhoneOtpVerifierProvider);
      cryptoRsaUtilsProvider = new CryptoRsaUtilsProvider(dependenciesParam);
      deviceInfoProvider = new DeviceInfoProvider(dependenciesParam);
      defaultPhoneLoginProvider = phoneauth.DefaultPhoneLoginFactory.create(vendorProvider, sessionInfoProvider,
          phoneauth.PhoneCredentialsMapperFactory.create(), cryptoRsaUtilsProvider, deviceInfoProvider,
          errorLoggerProvider);
      phoneLoginProvider = CachingProviders.cached(defaultPhoneLoginProvider);
      defaultPhoneAuthenticatorProvider = phoneauth.DefaultPhoneAuthenticatorFactory.create(phoneOtpSenderProvider,
          phoneOtpVerifierProvider, phoneLoginProvider);
      phoneAuthenticatorProvider = CachingProviders.cached(defaultPhoneAuthenticatorProvider);
      secureStorageProvider = new SecureStorageProvider(dependenciesParam);
      defaultAccountStorageProvider = accountdata.DefaultAccountStorageFactory.create(vendorProvider,
          secureStorageProvider);
      accountStorageProvider = CachingProviders.cached(defaultAccountStorageProvider);
      checkPhoneRegistrationUseCaseProvider = authentication.CheckPhoneRegistrationUseCaseFactory.create(vendorProvider);
      checkPhoneRegistrationProvider = CachingProviders.cached(checkPhoneRegistrationUseCaseProvider);
      sendPhoneCodeUseCaseProvider = authentication.SendPhoneCodeUseCaseFactory.create(vendorProvider);
      sendPhoneCodeProvider = CachingProviders.cached(sendPhoneCodeUseCaseProvider);
      verifyPhoneCodeUseCaseProvider = authentication.VerifyPhoneCodeUseCaseFactory.create(vendorProvider);
      verifyPhoneCodeProvider = CachingProviders.cached(verifyPhoneCodeUseCaseProvider);
      jwtAuthenticatorProvider = new JwtAuthenticatorProvider(dependenciesParam);
      defaultDeviceRegistrationProvider = accountdata.DefaultDeviceRegistrationFactory.create(vendorProvider);
      deviceRegistrationProvider = CachingProviders.cached(defaultDeviceRegistrationProvider);
      identityProvidersUseCaseProvider = new IdentityProvidersUseCaseProvider(dependenciesParam);
      accountVerifierProvider = new AccountVerifierProvider(dependenciesParam);
      alvotiaServiceProvider = new AlvotiaServiceProvider(dependenciesParam);
      // The phone auth flow takes 18 collaborators, in the order the factory declares them.
      // Providers of the same type can be swapped here without any compile error, so check the
      // argument order when changing this call.
      defaultPhoneAuthFlowProvider = phoneauth.DefaultPhoneAuthFlowFactory.create(getCountryCodeProvider,
          validatorProvider, phoneAuthenticatorProvider, accountStorageProvider, defaultAuthRepositoryProvider,
          checkPhoneRegistrationProvider, sendPhoneCodeProvider, verifyPhoneCodeProvider,
          authmappers.AuthEventMapperFactory.create(), jwtAuthenticatorProvider, deviceRegistrationProvider,
          tokenRepositoryProvider, identityProvidersUseCaseProvider, accountVerifierProvider, authTrackerProvider,
          authSessionProvider, errorLoggerProvider, alvotiaServiceProvider);
      phoneAuthFlowProvider = CachingProviders.cached(defaultPhoneAuthFlowProvider);
      defaultPhoneScreensProvider = phonescreens.DefaultPhoneScreensFactory.create(contextProvider,
          phoneAuthFlowProvider);
      phoneScreensProvider = CachingProviders.cached(defaultPhoneScreensProvider);
      // The view-access-point metadata use case comes from PriceFactory. The same cached provider
      // is used by fragmentHelperProvider, by the account authenticator and by
      // createFragmentHelper().
      updateViewAccessPointMetadataUseCaseProvider = PriceFactory.create(vendorProvider);
      updateViewAccessPointMetadataProvider = CachingProviders.cached(updateViewAccessPointMetadataUseCaseProvider);
      // This provider is used only by the facebook and methods view models. Fragments get their
      // helper from createFragmentHelper() instead.
      fragmentHelperProvider = auth.viewaccess.ProviderFactory.create(dispatcherProvider,
          updateViewAccessPointMetadataProvider);
      authenticationFacebookViewModelProvider = identityviewmodels.AuthenticationFacebookViewModelFactory.create(
          authevents.FacebookEventsFactory.create(), authRepositoryProvider, validatorProvider,
          phoneRepositoryProvider, saveAuthenticationResultProvider, facebookAuthProvider, errorLoggerProvider,
          accountRepositoryProvider, sessionProvider, identityProviderSelectionProvider, featureProviderProvider,
          phoneScreensProvider, authSessionProvider, fragmentHelperProvider);
      defaultEmailCodeStorageProvider = emaildata.DefaultEmailCodeStorageFactory.create(vendorProvider);
      emailCodeStorageProvider = CachingProviders.cached(defaultEmailCodeStorageProvider);
      defaultEmailHistoryProvider = emaildata.DefaultEmailHistoryFactory.create(vendorProvider);
      emailHistoryProvider = CachingProviders.cached(defaultEmailHistoryProvider);
      defaultEmailSessionProvider = emaildata.DefaultEmailSessionFactory.create(emailCodeStorageProvider,
          emailHistoryProvider);
      emailSessionProvider = CachingProviders.cached(defaultEmailSessionProvider);
      defaultEmailLoginProvider = accountdata.DefaultEmailLoginFactory.create(emailSessionProvider, vendorProvider);
      emailLoginProvider = CachingProviders.cached(defaultEmailLoginProvider);
      // Only the uncached provider is created here. The cached googleLoginProvider is assigned at
      // the start of initializeSecondBindings, so nothing in this method may read
      // googleLoginProvider.
      defaultGoogleLoginProvider = accountdata.DefaultGoogleLoginFactory.create(vendorProvider);
    }

    private void initializeSecondBindings(final AuthenticationDependencies dependenciesParam) {
      // Must stay the first line of this method. The google view model created on the next line
      // reads this field.
      googleLoginProvider = CachingProviders.cached(defaultGoogleLoginProvider);
      authenticationGoogleViewModelProvider = authviewmodels.AuthenticationGoogleViewModelFactory.create(
          emailLoginProvider, googleLoginProvider, validatorProvider, authTrackerProvider, errorLoggerProvider,
          authevents.GoogleEventsFactory.create(), authSessionProvider);
      authenticationMethodsViewModelProvider = identityviewmodels.AuthenticationMethodsViewModelFactory.create(
          sessionProvider, authevents.MethodsEventsFactory.create(), identityProviderSelectionProvider,
          featureProviderProvider, authSessionProvider, fragmentHelperProvider, authRepositoryProvider,
          validatorProvider, phoneRepositoryProvider, saveAuthenticationResultProvider, facebookAuthProvider,
          errorLoggerProvider);
      defaultProfileRepositoryProvider = authdata.DefaultProfileRepositoryFactory.create(vendorProvider);
      profileRepositoryProvider = CachingProviders.cached(defaultProfileRepositoryProvider);
      userActionProvider = new ActionProvider(dependenciesParam);
      phoneValidatorProvider = new PhoneValidatorProvider(dependenciesParam);
      authenticationPhoneViewModelProvider = authentication3.AuthenticationPhoneViewModelFactory.create(
          authevents.PhoneEventsFactory.create(), accountMapperProvider, phoneNumberParserProvider,
          appVersionProvider, userRepositoryProvider, profileRepositoryProvider, authSessionProvider,
          authTrackerProvider, validateEmailProvider, identityProviderSelectionProvider, featureProviderProvider,
          authRepositoryProvider, validatorProvider, phoneRepositoryProvider, saveAuthenticationResultProvider,
          facebookAuthProvider, errorLoggerProvider, termsUrlsProvider, privacyUrlsProvider, userActionProvider,
          phoneValidatorProvider);
      defaultEmailConfirmationProvider = accountdata.DefaultEmailConfirmationFactory.create(vendorProvider);
      emailConfirmationProvider = CachingProviders.cached(defaultEmailConfirmationProvider);
      sendEmailCodeUseCaseProvider = authentication.SendEmailCodeUseCaseFactory.create(vendorProvider);
      sendEmailCodeProvider = CachingProviders.cached(sendEmailCodeUseCaseProvider);
      authenticationConfirmEmailViewModelProvider = authviewmodels.AuthenticationConfirmEmailViewModelFactory.create(
          authRepositoryProvider, validatorProvider, phoneRepositoryProvider, saveAuthenticationResultProvider,
          facebookAuthProvider, errorLoggerProvider, authevents.ConfirmEmailEventsFactory.create(),
          scheduleProvider, authTrackerProvider, credentialsRepositoryProvider, emailConfirmationProvider,
          authSessionProvider, sendEmailCodeProvider);
      authenticationEmailChallengeViewModelProvider = authviewmodels.AuthenticationEmailChallengeViewModelFactory.create(
          authevents.EmailChallengeEventsFactory.create(), scheduleProvider, authTrackerProvider,
          credentialsRepositoryProvider, authSessionProvider, authRepositoryProvider, validatorProvider,
          phoneRepositoryProvider, saveAuthenticationResultProvider, facebookAuthProvider, errorLoggerProvider);
      // The session store view model is taken from dependencies, not constructed here. Every get()
      // returns whatever dependencies.sessionViewModel() currently returns.
      sessionStoreViewModelProvider = new SessionStoreProvider(dependenciesParam);
      authenticationContinueAsViewModelProvider = authviewmodels.AuthenticationContinueAsViewModelFactory.create(
          authevents.ContinueAsEventsFactory.create(), authRepositoryProvider, validatorProvider,
          phoneRepositoryProvider, saveAuthenticationResultProvider, facebookAuthProvider, errorLoggerProvider,
          authSessionProvider);
      // The view model map is sized for 13 entries, and each key is the class a fragment asks the
      // factory for. Adding a view model means adding a put() here and raising the size. A class
      // that is missing from the map cannot be created through viewModelFactoryProvider.
      viewModelProvidersProvider = ProviderMaps.<Class<? extends ViewModel>, ViewModel>builder(13)
          .put(app.auth.di.AuthenticationViewModel.class, authenticationViewModelProvider)
          .put(authviewmodels.AccountAccessBlockedViewModel.class, accountAccessBlockedViewModelProvider)
          .put(AuthenticationNameViewModel.class, authenticationNameViewModelProvider)
          .put(AuthenticationEmailViewModel.class, authenticationEmailViewModelProvider)
          .put(AuthenticationCompletePhoneViewModel.class, authenticationCompletePhoneViewModelProvider)
          .put(authentication3.AuthenticationFacebookViewModel.class, authenticationFacebookViewModelProvider)
          .put(authentication3.AuthenticationGoogleViewModel.class, authenticationGoogleViewModelProvider)
          .put(identityviewmodels.AuthenticationMethodsViewModel.class, authenticationMethodsViewModelProvider)
          .put(AuthenticationPhoneViewModel.class, authenticationPhoneViewModelProvider)
          .put(AuthenticationConfirmEmailViewModel.class, authenticationConfirmEmailViewModelProvider)
          .put(AuthenticationEmailChallengeViewModel.class, authenticationEmailChallengeViewModelProvider)
          .put(app.factory3.SessionViewModel.class, sessionStoreViewModelProvider)
          .put(authviewmodels.AuthenticationContinueAsViewModel.class, authenticationContinueAsViewModelProvider)
          .build();
      multibindingViewModelFactoryProvider = viewmodelfactory.MultibindingViewModelFactoryFactory.create(
          viewModelProvidersProvider);
      // All fragments receive the same cached factory instance from this provider.
      viewModelFactoryProvider = CachingProviders.cached(multibindingViewModelFactoryProvider);
      defaultRootFlowControllerProvider = rootflow.DefaultRootFlowControllerFactory.create(dispatcherProvider);
      rootFlowControllerProvider = CachingProviders.cached(defaultRootFlowControllerProvider);
      defaultRootFlowTrackerProvider = rootflow.DefaultRootFlowTrackerFactory.create(errorLoggerProvider);
      rootFlowTrackerProvider = CachingProviders.cached(defaultRootFlowTrackerProvider);
      defaultLoginFlowControllerProvider = loginflow.DefaultLoginFlowControllerFactory.create(facebookAuthProvider);
      loginFlowControllerProvider = CachingProviders.cached(defaultLoginFlowControllerProvider);
      navigatorProvider = new NavigatorProvider(dependenciesParam);
      defaultAccountAuthenticatorProvider = authstate.DefaultAccountAuthenticatorFactory.create(validatorProvider,
          authRepositoryProvider, credentialsRepositoryProvider, authTrackerProvider, userRepositoryProvider,
          profileRepositoryProvider, dispatcherProvider, phoneNumberParserProvider, authSessionProvider,
          updateViewAccessPointMetadataProvider);
      accountAuthenticatorProvider = CachingProviders.cached(defaultAccountAuthenticatorProvider);
      defaultFlowStoreProvider = flowstore.DefaultFlowStoreFactory.create(navigatorProvider, dispatcherProvider,
          accountAuthenticatorProvider, authRepositoryProvider, emailSessionProvider, validateEmailProvider,
          errorLoggerProvider);
      // The flow store is wrapped with once, not cached. The login, method, profile and signup
      // trackers and the root flow all receive this same provider, so they share whatever instance
      // it hands out.
      flowStoreProvider = OnceProviders.once(defaultFlowStoreProvider);
      defaultLoginFlowTrackerProvider = loginflow.DefaultLoginFlowTrackerFactory.create(errorLoggerProvider,
          flowStoreProvider);
      loginFlowTrackerProvider = CachingProviders.cached(defaultLoginFlowTrackerProvider);
      defaultGoogleAuthenticatorProvider = socialauth.DefaultGoogleAuthenticatorFactory.create(vendorProvider,
          sessionInfoProvider, validatorProvider, flavorConfigProvider);
      googleAuthenticatorProvider = CachingProviders.cached(defaultGoogleAuthenticatorProvider);
      defaultFacebookAuthenticatorProvider = socialauth.DefaultFacebookAuthenticatorFactory.create(validatorProvider,
          vendorProvider, sessionInfoProvider, flavorConfigProvider);
      facebookAuthenticatorProvider = CachingProviders.cached(defaultFacebookAuthenticatorProvider);
      defaultSocialTokenAuthenticatorProvider = socialauth.DefaultSocialTokenAuthenticatorFactory.create(
          validatorProvider, vendorProvider, sessionInfoProvider, flavorConfigProvider);
      socialTokenAuthenticatorProvider = CachingProviders.cached(defaultSocialTokenAuthenticatorProvider);
      featureTogglesProvider = new FeatureTogglesProvider(dependenciesParam);
      defaultSocialAuthFlowProvider = socialauth.DefaultSocialAuthFlowFactory.create(googleAuthenticatorProvider,
          facebookAuthenticatorProvider, socialTokenAuthenticatorProvider, validatorProvider, authTrackerProvider,
          accountStorageProvider, defaultAuthRepositoryProvider, authmappers.AuthEventMapperFactory.create(),
          accountVerifierProvider, jwtAuthenticatorProvider, getCountryCodeProvider,
          identityProvidersUseCaseProvider, featureTogglesProvider, authSessionProvider, errorLoggerProvider,
          alvotiaServiceProvider);
      socialAuthFlowProvider = CachingProviders.cached(defaultSocialAuthFlowProvider);
      defaultSocialScreensProvider = socialscreens.DefaultSocialScreensFactory.create(contextProvider,
          socialAuthFlowProvider);
      socialScreensProvider = CachingProviders.cached(defaultSocialScreensProvider);
      getLoginMethodsUseCaseProvider = authentication.GetLoginMethodsUseCaseFactory.create(vendorProvider);
      getLoginMethodsProvider = CachingProviders.cached(getLoginMethodsUseCaseProvider);
      loginMethodsStepProvider = authsteps.LoginMethodsStepFactory.create(contextProvider, getLoginMethodsProvider);
      nameStepProvider = namesteps.NameStepFactory.create(contextProvider, validatorProvider);
      getGuestUserActionProvider = new GetGuestUserActionProvider(dependenciesParam);
      defaultGuestStepProvider = gueststeps.DefaultGuestStepFactory.create(authRepositoryProvider,
          getGuestUserActionProvider);
      guestStepProvider = CachingProviders.cached(defaultGuestStepProvider);
      defaultProfileFlowControllerProvider = profileflow.DefaultProfileFlowControllerFactory.create(
          facebookAuthProvider);
      profileFlowControllerProvider = CachingProviders.cached(defaultProfileFlowControllerProvider);
      // The update-login-option metadata use case comes from OptionFactory. Both loginOptions and
      // the option-name step depend on it.
      updateLoginOptionMetadataUseCaseProvider = OptionFactory.create(vendorProvider);
      updateLoginOptionMetadataProvider = CachingProviders.cached(updateLoginOptionMetadataUseCaseProvider);
      defaultLoginOptionsProvider = options.DefaultLoginOptionsFactory.create(authRepositoryProvider,
          updateLoginOptionMetadataProvider, vendorProvider);
      loginOptionsProvider = CachingProviders.cached(defaultLoginOptionsProvider);
      defaultOptionStepProvider = optionsteps.DefaultOptionStepFactory.create(contextProvider, loginOptionsProvider,
          checkPhoneRegistrationProvider);
      optionStepProvider = CachingProviders.cached(defaultOptionStepProvider);
      // The update-phone-OTP metadata use case comes from ButtonFactory. The OTP options and the
      // phone-name step share this cached provider.
      updatePhoneOtpMetadataUseCaseProvider = ButtonFactory.create(vendorProvider);
      updatePhoneOtpMetadataProvider = CachingProviders.cached(updatePhoneOtpMetadataUseCaseProvider);
      defaultOtpOptionsProvider = options.DefaultOtpOptionsFactory.create(validatorProvider,
          updatePhoneOtpMetadataProvider);
      otpOptionsProvider = CachingProviders.cached(defaultOtpOptionsProvider);
      otpStepProvider = optionsteps.OtpStepFactory.create(contextProvider, otpOptionsProvider);
      // The profile flow tracker provider is not cached. It reads the shared flow store provider.
      profileFlowTrackerProvider = profileflow.ProfileFlowTrackerFactory.create(flowStoreProvider,
          errorLoggerProvider);
      signupMethodsStepProvider = authsteps.SignupMethodsStepFactory.create(contextProvider, getLoginMethodsProvider);
      defaultLoginHistoryProvider = accountdata.DefaultLoginHistoryFactory.create(vendorProvider, errorLoggerProvider);
      loginHistoryProvider = CachingProviders.cached(defaultLoginHistoryProvider);
      defaultConsentRepositoryProvider = authdata.DefaultConsentRepositoryFactory.create(vendorProvider);
      consentRepositoryProvider = CachingProviders.cached(defaultConsentRepositoryProvider);
      defaultEmailStepProvider = authsteps.DefaultEmailStepFactory.create(contextProvider, emailStorageProvider,
          validatorProvider, loginHistoryProvider, consentRepositoryProvider, errorLoggerProvider);
      emailStepProvider = CachingProviders.cached(defaultEmailStepProvider);
      getLastLoginUseCaseProvider = authentication.GetLastLoginUseCaseFactory.create(vendorProvider);
      getLastLoginProvider = CachingProviders.cached(getLastLoginUseCaseProvider);
      lastLoginStepProvider = authsteps.LastLoginStepFactory.create(getLastLoginProvider);
      emailCodeStepProvider = authsteps.EmailCodeStepFactory.create(sendEmailCodeProvider, getLastLoginProvider);
      // The profile flow must be assigned before the login flow on line 610 is created, because
      // the login flow takes profileFlowProvider as an argument.
      defaultProfileFlowProvider = profileflow.DefaultProfileFlowFactory.create(profileFlowControllerProvider,
          errorLoggerProvider, facebookAuthProvider, nameStepProvider, socialScreensProvider, optionStepProvider,
          otpStepProvider, profileFlowTrackerProvider, guestStepProvider, signupMethodsStepProvider,
          emailStepProvider, phoneScreensProvider, lastLoginStepProvider, emailCodeStepProvider);
      profileFlowProvider = CachingProviders.cached(defaultProfileFlowProvider);
      defaultPhoneNameStepProvider = namesteps.DefaultPhoneNameStepFactory.create(contextProvider,
          updatePhoneOtpMetadataProvider);
      phoneNameStepProvider = CachingProviders.cached(defaultPhoneNameStepProvider);
      defaultLoginFlowProvider = loginflow.DefaultLoginFlowFactory.create(loginFlowControllerProvider,
          errorLoggerProvider, facebookAuthProvider, loginFlowTrackerProvider, socialScreensProvider,
          loginMethodsStepProvider, nameStepProvider, guestStepProvider, profileFlowProvider, phoneScreensProvider,
          phoneNameStepProvider, emailStepProvider, lastLoginStepProvider, emailCodeStepProvider);
      loginFlowProvider = CachingProviders.cached(defaultLoginFlowProvider);
      defaultMethodFlowControllerProvider = methodflow.DefaultMethodFlowControllerFactory.create(facebookAuthProvider);
      methodFlowControllerProvider = CachingProviders.cached(defaultMethodFlowControllerProvider);
      defaultMethodFlowTrackerProvider = methodflow.DefaultMethodFlowTrackerFactory.create(errorLoggerProvider,
          flowStoreProvider);
      methodFlowTrackerProvider = CachingProviders.cached(defaultMethodFlowTrackerProvider);
      sessionRepositoryProvider = new SessionRepository2Provider(dependenciesParam);
      // The time source is built from a fresh clock factory and is not cached.
      timeSourceProvider = time.TimeSourceFactory.create(time.ClockFactory.create());
      tokenStorageProvider = new TokenStorageProvider(dependenciesParam);
      defaultSessionManagerProvider = accountdata.DefaultSessionManagerFactory.create(sessionRepositoryProvider,
          accountMapperProvider, timeSourceProvider, tokenStorageProvider);
      sessionManagerProvider = CachingProviders.cached(defaultSessionManagerProvider);
      defaultSocialLoginScreensProvider = socialscreens.DefaultSocialLoginScreensFactory.create(contextProvider,
          socialTokenAuthenticatorProvider, validatorProvider, accountStorageProvider, defaultAuthRepositoryProvider,
          authTrackerProvider, accountVerifierProvider, authmappers.AuthEventMapperFactory.create(),
          sessionManagerProvider, identityProvidersUseCaseProvider, authSessionProvider, alvotiaServiceProvider);
      socialLoginScreensProvider = CachingProviders.cached(defaultSocialLoginScreensProvider);
      defaultMarketingConsentProvider = accountdata.DefaultMarketingConsentFactory.create(vendorProvider);
      marketingConsentProvider = CachingProviders.cached(defaultMarketingConsentProvider);
      defaultConsentStepProvider = authsteps.DefaultConsentStepFactory.create(contextProvider, emailStorageProvider,
          marketingConsentProvider, checkPhoneRegistrationProvider);
      consentStepProvider = CachingProviders.cached(defaultConsentStepProvider);
      methodSelectionStepProvider = authsteps.MethodSelectionStepFactory.create(contextProvider,
          getLoginMethodsProvider);
      defaultSignupFlowControllerProvider = signupflow.DefaultSignupFlowControllerFactory.create(facebookAuthProvider);
      signupFlowControllerProvider = CachingProviders.cached(defaultSignupFlowControllerProvider);
      // The option-name step is created here, but the only code that consumes it is the signup
      // flow in initializeThirdBindings.
      optionNameStepProvider = namesteps.OptionNameStepFactory.create(contextProvider,
          updateLoginOptionMetadataProvider);
    }

    /**
     * Builds the flows that depend on all earlier bindings: signup, method, entry, then the root
     * flow last.
     */
    private void initializeThirdBindings(final AuthenticationDependencies dependenciesParam) {
      defaultSignupFlowTrackerProvider = signupflow.DefaultSignupFlowTrackerFactory.create(flowStoreProvider,
          errorLoggerProvider);
      signupFlowTrackerProvider = CachingProviders.cached(defaultSignupFlowTrackerProvider);
      signupStepProvider = authsteps.SignupStepFactory.create(contextProvider, getLoginMethodsProvider);
      defaultSignupFlowProvider = signupflow.DefaultSignupFlowFactory.create(signupFlowControllerProvider,
          errorLoggerProvider, facebookAuthProvider, nameStepProvider, optionNameStepProvider, socialScreensProvider,
          guestStepProvider, signupFlowTrackerProvider, signupStepProvider, phoneScreensProvider,
          phoneNameStepProvider, emailStepProvider, lastLoginStepProvider, emailCodeStepProvider);
      signupFlowProvider = CachingProviders.cached(defaultSignupFlowProvider);
      // The method flow nests the login, profile and signup flows, so those three providers must
      // already be assigned when this line runs.
      defaultMethodFlowProvider = methodflow.DefaultMethodFlowFactory.create(methodFlowControllerProvider,
          errorLoggerProvider, facebookAuthProvider, methodFlowTrackerProvider, socialLoginScreensProvider,
          nameStepProvider, consentStepProvider, methodSelectionStepProvider, loginFlowProvider, profileFlowProvider,
          signupFlowProvider, guestStepProvider, phoneScreensProvider, phoneNameStepProvider, emailStepProvider,
          lastLoginStepProvider, emailCodeStepProvider);
      methodFlowProvider = CachingProviders.cached(defaultMethodFlowProvider);
      // The entry flow controller has no inputs. It is cached directly, without a separate default
      // field.
      entryFlowControllerProvider = CachingProviders.cached(entryflow.EntryFlowControllerFactory.create());
      defaultEntryFlowTrackerProvider = entryflow.DefaultEntryFlowTrackerFactory.create(errorLoggerProvider);
      entryFlowTrackerProvider = CachingProviders.cached(defaultEntryFlowTrackerProvider);
      defaultEntryFlowProvider = entryflow.DefaultEntryFlowFactory.create(entryFlowControllerProvider,
          errorLoggerProvider, facebookAuthProvider, methodFlowProvider, entryFlowTrackerProvider,
          methodSelectionStepProvider, loginFlowProvider, profileFlowProvider, signupFlowProvider,
          lastLoginStepProvider, emailCodeStepProvider);
      entryFlowProvider = CachingProviders.cached(defaultEntryFlowProvider);
      accountAuthServiceProvider = new AccountAuthServiceProvider(dependenciesParam);
      cacheProvider = new CacheProvider(dependenciesParam);
      defaultAccountAuthRepositoryProvider = accountrepo.DefaultAccountAuthRepositoryFactory.create(
          accountAuthServiceProvider, cacheProvider);
      signInWithAccountUseCaseProvider = authentication.SignInWithAccountUseCaseFactory.create(
          defaultAccountAuthRepositoryProvider);
      signInWithAccountProvider = CachingProviders.cached(signInWithAccountUseCaseProvider);
      baseAnalyticsProviderProvider = new BaseAnalyticsProviderProvider(dependenciesParam);
      defaultPasswordOptionProvider = options.DefaultPasswordOptionFactory.create(vendorProvider,
          baseAnalyticsProviderProvider, deviceInfoProvider);
      passwordOptionProvider = CachingProviders.cached(defaultPasswordOptionProvider);
      passwordStepProvider = optionsteps.PasswordStepFactory.create(passwordOptionProvider);
      remoteIdentityProviderRepositoryProvider = new RemoteIdentityProviderRepositoryProvider(dependenciesParam);
      defaultIdentityOptionsProvider = options.DefaultIdentityOptionsFactory.create(
          remoteIdentityProviderRepositoryProvider, vendorProvider, baseAnalyticsProviderProvider, deviceInfoProvider);
      identityOptionsProvider = CachingProviders.cached(defaultIdentityOptionsProvider);
      identityStepProvider = optionsteps.IdentityStepFactory.create(identityOptionsProvider);
      defaultIdentityProviderListProvider = options.DefaultIdentityProviderListFactory.create(
          remoteIdentityProviderRepositoryProvider);
      identityProviderListProvider = CachingProviders.cached(defaultIdentityProviderListProvider);
      identityProviderStepProvider = optionsteps.IdentityProviderStepFactory.create(identityProviderListProvider);
      defaultIdentityLinkingProvider = options.DefaultIdentityLinkingFactory.create(
          remoteIdentityProviderRepositoryProvider);
      identityLinkingProvider = CachingProviders.cached(defaultIdentityLinkingProvider);
      identityLinkingStepProvider = optionsteps.IdentityLinkingStepFactory.create(identityLinkingProvider);
      defaultGuestRepositoryProvider = authdata.DefaultGuestRepositoryFactory.create(vendorProvider);
      guestRepositoryProvider = CachingProviders.cached(defaultGuestRepositoryProvider);
      guestUserStateProvider = new GuestUserStateProvider(dependenciesParam);
      defaultGuestAccessProvider = gueststeps.DefaultGuestAccessFactory.create(guestRepositoryProvider,
          guestUserStateProvider);
      guestAccessProvider = CachingProviders.cached(defaultGuestAccessProvider);
      clearAuthenticationUseCaseProvider = authentication.ClearAuthenticationUseCaseFactory.create(vendorProvider);
      clearAuthenticationProvider = CachingProviders.cached(clearAuthenticationUseCaseProvider);
      // The root flow takes 20 providers and ties together every sub-flow, the
      // sign-in-with-account use case and the password and identity steps. It must be created
      // after all of them.
      defaultRootFlowProvider = rootflow.DefaultRootFlowFactory.create(rootFlowControllerProvider,
          errorLoggerProvider, facebookAuthProvider, rootFlowTrackerProvider, loginFlowProvider, methodFlowProvider,
          entryFlowProvider, signupFlowProvider, profileFlowProvider, signInWithAccountProvider,
          passwordStepProvider, identityStepProvider, identityProviderStepProvider, identityLinkingStepProvider,
          guestAccessProvider, phoneScreensProvider, clearAuthenticationProvider, flowStoreProvider,
          lastLoginStepProvider, emailCodeStepProvider);
      // Wrapped with once, like the flow store. The root flow provider's get() runs each time an
      // AuthenticationFragment is injected.
      rootFlowProvider = OnceProviders.once(defaultRootFlowProvider);
    }

    /**
     * Injection methods resolve each dependency when called. If any of the dependencies that use
     * requireProvided is absent, the failure happens here, at injection time, not when the
     * component is built.
     */
    private AuthenticationFragment injectAuthenticationFragment(AuthenticationFragment instance) {
      CoreFragment_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
      CoreFragment_MembersInjector.injectNavigator(instance, Checks.requireProvided(this.dependencies.navigator()));
      CoreFragment_MembersInjector.injectAnalyticsTracker(instance, Checks.requireProvided(this.dependencies.analyticsEventTracker()));
      // The fragment receives the root flow from the once-wrapped provider, not from a new factory
      // call.
      authscreen.AuthenticationFragmentInjector.injectRootFlow(instance, this.rootFlowProvider.get());
      app.auth.di.AuthenticationFragmentMembersInjector.injectViewModelFactory(instance,
          Checks.requireProvided(this.dependencies.featureNavigator()));
      app.auth.di.AuthenticationFragmentMembersInjector.injectRouter(instance,
          Checks.requireProvided(this.dependencies.bestAddressNavigator()));
      return instance;
    }

    /**
     * Dialogs only receive the view model factory. No navigator, tracker or fragment helper is
     * injected.
     */
    private EmptyEmailDialogFragment injectEmptyEmailDialogFragment(EmptyEmailDialogFragment instance) {
      CoreDialogFragment_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
      return instance;
    }

    private AuthenticationEmailFragment injectAuthenticationEmailFragment(AuthenticationEmailFragment instance) {
      app.fragment.FragmentStateInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
      app.fragment.FragmentStateInjector.injectNavigator(instance, Checks.requireProvided(this.dependencies.navigator()));
      BaseFragmentInjector.injectScreenTracker(instance, Checks.requireProvided(this.dependencies.screenTracker()));
      // A new fragment helper is created for each injection. It is not taken from
      // fragmentHelperProvider.
      app.fragment.FragmentStateInjector.injectFragmentHandler(instance, createFragmentHelper());
      return instance;
    }

    private AuthenticationConfirmEmailFragment injectAuthenticationConfirmEmailFragment(
        AuthenticationConfirmEmailFragment instance) {
      app.fragment.FragmentStateInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
      app.fragment.FragmentStateInjector.injectNavigator(instance, Checks.requireProvided(this.dependencies.navigator()));
      BaseFragmentInjector.injectScreenTracker(instance, Checks.requireProvided(this.dependencies.screenTracker()));
      app.fragment.FragmentStateInjector.injectFragmentHandler(instance, createFragmentHelper());
      return instance;
    }

    private AuthenticationFacebookFragment injectAuthenticationFacebookFragment(
        AuthenticationFacebookFragment instance) {
      app.fragment.FragmentStateInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
      app.fragment.FragmentStateInjector.injectNavigator(instance, Checks.requireProvided(this.dependencies.navigator()));
      BaseFragmentInjector.injectScreenTracker(instance, Checks.requireProvided(this.dependencies.screenTracker()));
      app.fragment.FragmentStateInjector.injectFragmentHandler(instance, createFragmentHelper());
      app.auth.fragments.AuthenticationFacebookInjector.injectFacebookLoginHandler(instance,
          Checks.requireProvided(this.dependencies.facebookLoginHandler()));
      return instance;
    }

    private AuthenticationCompletePhoneFragment injectAuthenticationCompletePhoneFragment(
        AuthenticationCompletePhoneFragment instance) {
      app.fragment.FragmentStateInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
      app.fragment.FragmentStateInjector.injectNavigator(instance, Checks.requireProvided(this.dependencies.navigator()));
      BaseFragmentInjector.injectScreenTracker(instance, Checks.requireProvided(this.dependencies.screenTracker()));
      app.fragment.FragmentStateInjector.injectFragmentHandler(instance, createFragmentHelper());
      PhoneInputInjector.injectPhoneFormatter(instance, Checks.requireProvided(this.dependencies.phoneFormatter()));
      return instance;
    }

    private AuthenticationGoogleFragment injectAuthenticationGoogleFragment(AuthenticationGoogleFragment instance) {
      app.fragment.FragmentStateInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
      app.fragment.FragmentStateInjector.injectNavigator(instance, Checks.requireProvided(this.dependencies.navigator()));
      BaseFragmentInjector.injectScreenTracker(instance, Checks.requireProvided(this.dependencies.screenTracker()));
      app.fragment.FragmentStateInjector.injectFragmentHandler(instance, createFragmentHelper());
      app.auth.fragments.AuthenticationGoogleInjector.injectGoogleLoginHandler(instance,
          Checks.requireProvided(this.dependencies.googleLoginHandler()));
      return instance;
    }

    /**
     * Unlike the other flow fragments, the continue-as and google-options fragments get no
     * fragment helper.
     */
    private AuthenticationContinueAsFragment injectAuthenticationContinueAsFragment(
        AuthenticationContinueAsFragment instance) {
      CoreFragment_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
      CoreFragment_MembersInjector.injectNavigator(instance, Checks.requireProvided(this.dependencies.navigator()));
      CoreFragment_MembersInjector.injectAnalyticsTracker(instance, Checks.requireProvided(this.dependencies.analyticsEventTracker()));
      return instance;
    }

    private AccountAccessBlockedFragment injectAccountAccessBlockedFragment(AccountAccessBlockedFragment instance) {
      app.fragment.FragmentStateInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
      app.fragment.FragmentStateInjector.injectNavigator(instance, Checks.requireProvided(this.dependencies.navigator()));
      BaseFragmentInjector.injectScreenTracker(instance, Checks.requireProvided(this.dependencies.screenTracker()));
      app.fragment.FragmentStateInjector.injectFragmentHandler(instance, createFragmentHelper());
      return instance;
    }

    private AuthenticationNameFragment injectAuthenticationNameFragment(AuthenticationNameFragment instance) {
      app.fragment.FragmentStateInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
      app.fragment.FragmentStateInjector.injectNavigator(instance, Checks.requireProvided(this.dependencies.navigator()));
      BaseFragmentInjector.injectScreenTracker(instance, Checks.requireProvided(this.dependencies.screenTracker()));
      app.fragment.FragmentStateInjector.injectFragmentHandler(instance, createFragmentHelper());
      PhoneInputInjector.injectPhoneFormatter(instance, Checks.requireProvided(this.dependencies.phoneFormatter()));
      // The name and surname each get their own NameParams instance, both built from the same name
      // rules.
      authviews.NameFragmentInjector.injectNameParams(instance, createNameParams());
      authviews.NameFragmentInjector.injectSurnameParams(instance, createNameParams());
      return instance;
    }

    private AuthenticationEmailChallengeFragment injectAuthenticationEmailChallengeFragment(
        AuthenticationEmailChallengeFragment instance) {
      app.fragment.FragmentStateInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
      app.fragment.FragmentStateInjector.injectNavigator(instance, Checks.requireProvided(this.dependencies.navigator()));
      BaseFragmentInjector.injectScreenTracker(instance, Checks.requireProvided(this.dependencies.screenTracker()));
      app.fragment.FragmentStateInjector.injectFragmentHandler(instance, createFragmentHelper());
      return instance;
    }

    private AuthenticationPhoneFragment injectAuthenticationPhoneFragment(AuthenticationPhoneFragment instance) {
      app.fragment.FragmentStateInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
      app.fragment.FragmentStateInjector.injectNavigator(instance, Checks.requireProvided(this.dependencies.navigator()));
      BaseFragmentInjector.injectScreenTracker(instance, Checks.requireProvided(this.dependencies.screenTracker()));
      app.fragment.FragmentStateInjector.injectFragmentHandler(instance, createFragmentHelper());
      PhoneInputInjector.injectPhoneFormatter(instance, Checks.requireProvided(this.dependencies.phoneFormatter()));
      return instance;
    }

    private AuthenticationGoogleOptionsFragment injectAuthenticationGoogleOptionsFragment(
        AuthenticationGoogleOptionsFragment instance) {
      app.fragment.FragmentStateInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
      app.fragment.FragmentStateInjector.injectNavigator(instance, Checks.requireProvided(this.dependencies.navigator()));
      BaseFragmentInjector.injectScreenTracker(instance, Checks.requireProvided(this.dependencies.screenTracker()));
      return instance;
    }

    /**
     * The bottom sheet takes FacebookAuth straight from dependencies, not through
     * facebookAuthProvider.
     */
    private AuthenticationMethodsBottomSheet injectAuthenticationMethodsBottomSheet(
        AuthenticationMethodsBottomSheet instance) {
      CoreDialogFragment_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
      app.auth.sheet.AuthMethodsSheetInjector.injectPresenter(instance,
          Checks.requireProvided(this.dependencies.authenticationRemoteConfigService()));
      return instance;
    }

    /**
     * Builds a fresh helper from the dispatcher in dependencies and the cached view-access-point
     * metadata use case.
     */
    private auth.viewaccess.AuthViewAccessPointUtil createFragmentHelper() {
      return new auth.viewaccess.AuthViewAccessPointUtil(Checks.requireProvided(this.dependencies.dispatcher()),
          this.updateViewAccessPointMetadataProvider.get());
    }

    /**
     * Each call returns a new instance. Callers that need two separate params objects call this
     * method twice.
     */
    private names.NameParams createNameParams() {
      return new names.NameParams(Checks.requireProvided(this.dependencies.nameRules()));
    }

    /**
     * The public inject methods only delegate to the private ones above. Each one returns nothing,
     * and the fragment is updated in place.
     */
    @Override
    public void injectAuthentication(AuthenticationFragment authenticationFragment) {
      injectAuthenticationFragment(authenticationFragment);
    }

    @Override
    public void injectEmptyEmailDialog(EmptyEmailDialogFragment emptyEmailDialogFragment) {
      injectEmptyEmailDialogFragment(emptyEmailDialogFragment);
    }

    @Override
    public void injectEmail(AuthenticationEmailFragment authenticationEmailFragment) {
      injectAuthenticationEmailFragment(authenticationEmailFragment);
    }

    @Override
    public void injectConfirmEmail(AuthenticationConfirmEmailFragment authenticationConfirmEmailFragment) {
      injectAuthenticationConfirmEmailFragment(authenticationConfirmEmailFragment);
    }

    @Override
    public void injectFacebook(AuthenticationFacebookFragment authenticationFacebookFragment) {
      injectAuthenticationFacebookFragment(authenticationFacebookFragment);
    }

    @Override
    public void injectCompletePhone(AuthenticationCompletePhoneFragment authenticationCompletePhoneFragment) {
      injectAuthenticationCompletePhoneFragment(authenticationCompletePhoneFragment);
    }

    @Override
    public void injectGoogle(AuthenticationGoogleFragment authenticationGoogleFragment) {
      injectAuthenticationGoogleFragment(authenticationGoogleFragment);
    }

    @Override
    public void injectContinueAs(AuthenticationContinueAsFragment authenticationContinueAsFragment) {
      injectAuthenticationContinueAsFragment(authenticationContinueAsFragment);
    }

    @Override
    public void injectAccountAccessBlocked(AccountAccessBlockedFragment accountAccessBlockedFragment) {
      injectAccountAccessBlockedFragment(accountAccessBlockedFragment);
    }

    @Override
    public void injectName(AuthenticationNameFragment authenticationNameFragment) {
      injectAuthenticationNameFragment(authenticationNameFragment);
    }

    @Override
    public void injectEmailChallenge(AuthenticationEmailChallengeFragment authenticationEmailChallengeFragment) {
      injectAuthenticationEmailChallengeFragment(authenticationEmailChallengeFragment);
    }

    @Override
    public void injectPhone(AuthenticationPhoneFragment authenticationPhoneFragment) {
      injectAuthenticationPhoneFragment(authenticationPhoneFragment);
    }

    @Override
    public void injectGoogleOptions(AuthenticationGoogleOptionsFragment authenticationGoogleOptionsFragment) {
      injectAuthenticationGoogleOptionsFragment(authenticationGoogleOptionsFragment);
    }

    @Override
    public void injectMethodsBottomSheet(AuthenticationMethodsBottomSheet authenticationMethodsBottomSheet) {
      injectAuthenticationMethodsBottomSheet(authenticationMethodsBottomSheet);
    }

    /**
     * Reads the value lazily through requireProvided. The check and the lookup run on every get(),
     * and nothing is kept between calls.
     */
    private static final class SessionInfoProvider implements Provider2<analytics.tracking3.SessionInfo> {
      private final AuthenticationDependencies dependencies;

      SessionInfoProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public analytics.tracking3.SessionInfo get() {
        return Checks.requireProvided(dependencies.sessionInfo());
      }
    }

    private static final class AccountAuthServiceProvider implements Provider2<auth.identity.AccountAuthService> {
      private final AuthenticationDependencies dependencies;

      AccountAuthServiceProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public auth.identity.AccountAuthService get() {
        return Checks.requireProvided(dependencies.accountAuthService());
      }
    }

    private static final class BaseAnalyticsProviderProvider implements Provider2<analytics.tracking3.BaseAnalyticsProvider> {
      private final AuthenticationDependencies dependencies;

      BaseAnalyticsProviderProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public analytics.tracking3.BaseAnalyticsProvider get() {
        return Checks.requireProvided(dependencies.baseAnalyticsProvider());
      }
    }

    private static final class LocationProviderProvider implements Provider2<location.LocationProvider> {
      private final AuthenticationDependencies dependencies;

      LocationProviderProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public location.LocationProvider get() {
        return Checks.requireProvided(dependencies.locationProvider());
      }
    }

    private static final class DispatcherProvider implements Provider2<dispatchers.DispatcherProvider> {
      private final AuthenticationDependencies dependencies;

      DispatcherProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public dispatchers.DispatcherProvider get() {
        return Checks.requireProvided(dependencies.dispatcher());
      }
    }

    private static final class WebUrlProviderProvider implements Provider2<app.webview.urlconfig.WebUrlProvider> {
      private final AuthenticationDependencies dependencies;

      WebUrlProviderProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public app.webview.urlconfig.WebUrlProvider get() {
        return Checks.requireProvided(dependencies.webUrlProvider());
      }
    }

    private static final class GuestLoginProvider implements Provider2<guestlogin.GuestLogin> {
      private final AuthenticationDependencies dependencies;

      GuestLoginProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public guestlogin.GuestLogin get() {
        return Checks.requireProvided(dependencies.guestLogin());
      }
    }

    private static final class ErrorLoggerProvider implements Provider2<error.logging.ErrorLogger> {
      private final AuthenticationDependencies dependencies;

      ErrorLoggerProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public error.logging.ErrorLogger get() {
        return Checks.requireProvided(dependencies.errorLogger());
      }
    }

    private static final class RemoteIdentityProviderRepositoryProvider
        implements Provider2<identity.RemoteIdentityProviderRepository> {
      private final AuthenticationDependencies dependencies;

      RemoteIdentityProviderRepositoryProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public identity.RemoteIdentityProviderRepository get() {
        return Checks.requireProvided(dependencies.remoteIdentityProviderRepository());
      }
    }

    private static final class ScheduleProvider implements Provider2<names.Schedule> {
      private final AuthenticationDependencies dependencies;

      ScheduleProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public names.Schedule get() {
        return Checks.requireProvided(dependencies.schedule());
      }
    }

    private static final class AddressRepositoryProvider implements Provider2<app.address.repository.AddressRepository> {
      private final AuthenticationDependencies dependencies;

      AddressRepositoryProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public app.address.repository.AddressRepository get() {
        return Checks.requireProvided(dependencies.addressRepository());
      }
    }

    private static final class ValidateProvider implements Provider2<br.com.miretec.toolkit.validation.ValidationService> {
      private final AuthenticationDependencies dependencies;

      ValidateProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public br.com.miretec.toolkit.validation.ValidationService get() {
        return Checks.requireProvided(dependencies.validationService());
      }
    }

    private static final class FlavorConfigProvider implements Provider2<config.flavor.FlavorConfig> {
      private final AuthenticationDependencies dependencies;

      FlavorConfigProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public config.flavor.FlavorConfig get() {
        return Checks.requireProvided(dependencies.flavorConfig());
      }
    }

    private static final class TokenStorageProvider implements Provider2<auth.token.TokenStorage> {
      private final AuthenticationDependencies dependencies;

      TokenStorageProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public auth.token.TokenStorage get() {
        return Checks.requireProvided(dependencies.tokenStorage());
      }
    }

    private static final class SessionStoreProvider implements Provider2<app.factory3.SessionViewModel> {
      private final AuthenticationDependencies dependencies;

      SessionStoreProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public app.factory3.SessionViewModel get() {
        return Checks.requireProvided(dependencies.sessionViewModel());
      }
    }

    private static final class FeatureProviderProvider implements Provider2<identity.FeatureProvider> {
      private final AuthenticationDependencies dependencies;

      FeatureProviderProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public identity.FeatureProvider get() {
        return Checks.requireProvided(dependencies.featureProvider());
      }
    }

    private static final class CacheProvider implements Provider2<app.authentication.cache.AuthenticationCache> {
      private final AuthenticationDependencies dependencies;

      CacheProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public app.authentication.cache.AuthenticationCache get() {
        return Checks.requireProvided(dependencies.authenticationCache());
      }
    }

    private static final class CryptoRsaUtilsProvider implements Provider2<crypto.CryptoRsaUtils> {
      private final AuthenticationDependencies dependencies;

      CryptoRsaUtilsProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public crypto.CryptoRsaUtils get() {
        return Checks.requireProvided(dependencies.cryptoRsaUtils());
      }
    }

    private static final class PhoneValidatorProvider implements Provider2<app.validation2.PhoneValidator> {
      private final AuthenticationDependencies dependencies;

      PhoneValidatorProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public app.validation2.PhoneValidator get() {
        return Checks.requireProvided(dependencies.phoneValidator());
      }
    }

    private static final class SecureStorageProvider implements Provider2<securestorage.SecureStorage> {
      private final AuthenticationDependencies dependencies;

      SecureStorageProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public securestorage.SecureStorage get() {
        return Checks.requireProvided(dependencies.secureStorage());
      }
    }

    private static final class SessionProvider implements Provider2<sessions.Session> {
      private final AuthenticationDependencies dependencies;

      SessionProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public sessions.Session get() {
        return Checks.requireProvided(dependencies.session());
      }
    }

    private static final class PhoneNumberParserProvider implements Provider2<phone.ddi.PhoneNumberParser> {
      private final AuthenticationDependencies dependencies;

      PhoneNumberParserProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public phone.ddi.PhoneNumberParser get() {
        return Checks.requireProvided(dependencies.phoneNumberParser());
      }
    }

    private static final class NavigatorProvider implements Provider2<navigation.Navigator2> {
      private final AuthenticationDependencies dependencies;

      NavigatorProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public navigation.Navigator2 get() {
        return Checks.requireProvided(dependencies.navigator());
      }
    }

    private static final class AnalyticsTrackerProvider implements Provider2<analytics11.AnalyticsTracker> {
      private final AuthenticationDependencies dependencies;

      AnalyticsTrackerProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public analytics11.AnalyticsTracker get() {
        return Checks.requireProvided(dependencies.analyticsTracker());
      }
    }

    private static final class JwtAuthenticatorProvider implements Provider2<auth2.JwtAuthenticator> {
      private final AuthenticationDependencies dependencies;

      JwtAuthenticatorProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public auth2.JwtAuthenticator get() {
        return Checks.requireProvided(dependencies.jwtAuthenticator());
      }
    }

    private static final class AppInfoProviderProvider implements Provider2<appinfo.AppInfoProvider> {
      private final AuthenticationDependencies dependencies;

      AppInfoProviderProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public appinfo.AppInfoProvider get() {
        return Checks.requireProvided(dependencies.appInfoProvider());
      }
    }

    private static final class GetGuestUserActionProvider implements Provider2<app.di.session3.GetGuestUserAction> {
      private final AuthenticationDependencies dependencies;

      GetGuestUserActionProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public app.di.session3.GetGuestUserAction get() {
        return Checks.requireProvided(dependencies.getGuestUserAction());
      }
    }

    private static final class ContextProvider implements Provider2<Context> {
      private final AuthenticationDependencies dependencies;

      ContextProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public Context get() {
        return Checks.requireProvided(dependencies.context());
      }
    }

    private static final class FeatureTogglesProvider implements Provider2<toggles.FeatureToggles> {
      private final AuthenticationDependencies dependencies;

      FeatureTogglesProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public toggles.FeatureToggles get() {
        return Checks.requireProvided(dependencies.featureToggles());
      }
    }

    private static final class FacebookProvider implements Provider2<app.facebook.FacebookLoginHandler> {
      private final AuthenticationDependencies dependencies;

      FacebookProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public app.facebook.FacebookLoginHandler get() {
        return Checks.requireProvided(dependencies.facebookLoginHandler());
      }
    }

    private static final class SessionRepository2Provider implements Provider2<address3.SessionRepository2> {
      private final AuthenticationDependencies dependencies;

      SessionRepository2Provider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public address3.SessionRepository2 get() {
        return Checks.requireProvided(dependencies.sessionRepository());
      }
    }

    private static final class VendorProvider implements Provider2<authentication4.AuthRepository> {
      private final AuthenticationDependencies dependencies;

      VendorProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public authentication4.AuthRepository get() {
        return Checks.requireProvided(dependencies.authRepository());
      }
    }

    private static final class AccountMapperProvider implements Provider2<app.account6.AccountMapper> {
      private final AuthenticationDependencies dependencies;

      AccountMapperProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public app.account6.AccountMapper get() {
        return Checks.requireProvided(dependencies.accountMapper());
      }
    }

    private static final class ActionProvider implements Provider2<app.action3.Action2> {
      private final AuthenticationDependencies dependencies;

      ActionProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public app.action3.Action2 get() {
        return Checks.requireProvided(dependencies.action());
      }
    }

    private static final class AlvotiaServiceProvider implements Provider2<app.alvotia.AlvotiaService> {
      private final AuthenticationDependencies dependencies;

      AlvotiaServiceProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public app.alvotia.AlvotiaService get() {
        return Checks.requireProvided(dependencies.alvotiaService());
      }
    }

    private static final class AccountVerifierProvider implements Provider2<account.verification.AccountVerifier> {
      private final AuthenticationDependencies dependencies;

      AccountVerifierProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public account.verification.AccountVerifier get() {
        return Checks.requireProvided(dependencies.accountVerifier());
      }
    }

    private static final class IdentityProvidersUseCaseProvider
        implements Provider2<app.otp.usecase.IdentityProvidersUseCase> {
      private final AuthenticationDependencies dependencies;

      IdentityProvidersUseCaseProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public app.otp.usecase.IdentityProvidersUseCase get() {
        return Checks.requireProvided(dependencies.identityProvidersUseCase());
      }
    }

    private static final class GuestUserStateProvider implements Provider2<guest.GuestUserState> {
      private final AuthenticationDependencies dependencies;

      GuestUserStateProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public guest.GuestUserState get() {
        return Checks.requireProvided(dependencies.guestUserState());
      }
    }

    private static final class DeviceInfoProvider implements Provider2<device.DeviceInfo> {
      private final AuthenticationDependencies dependencies;

      DeviceInfoProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public device.DeviceInfo get() {
        return Checks.requireProvided(dependencies.deviceInfo());
      }
    }

    private static final class IdentityProviderSelectionProvider
        implements Provider2<identity.IdentityProviderSelection> {
      private final AuthenticationDependencies dependencies;

      IdentityProviderSelectionProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public identity.IdentityProviderSelection get() {
        return Checks.requireProvided(dependencies.identityProviderSelection());
      }
    }
  }
}
