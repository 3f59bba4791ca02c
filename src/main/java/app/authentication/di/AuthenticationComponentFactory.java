/*
 * Wires the sign-in screens: a builder takes one AuthenticationDependencies object, and the
 * component built from it turns what that object exposes into use cases, view models, a view-model
 * factory and a tree of sign-in coordinators, then fills the fields of the sign-in fragments,
 * dialog and bottom sheet. Construction runs two passes in a fixed order: the first assigns the
 * providers that read dependencies, the use cases over the auth repository and the shared cached
 * objects, and the second builds the view model providers from those fields and collects them in a
 * map keyed by view model class. Lambda providers build a new object on each get(), while those
 * wrapped in DoubleCheck build once, so each component holds one event handler, error reporter,
 * sign-in coordinator and view-model factory. Each inject method first takes the cached factory,
 * and most fragments also get a freshly built view-access-point helper.
 */
package app.authentication.di;

import account.usecase2.GetAccountAuthentication;
import account.usecase2.GetAccountAuthenticationUseCase;
import account.usecase2.SaveAccountAuthentication;
import account.usecase2.SaveAccountAuthenticationUseCase;
import account.usecase2.UpdateAccountFacebookModel;
import account.usecase2.UpdateAccountFacebookModelUseCase;
import account.usecase2.UpdateAccountNameAndLastName;
import account.usecase2.UpdateAccountNameAndLastNameUseCase;
import account.usecase2.UpdateAccountPhoneUseCase;
import account.usecase2.UpdateAccountPhoneUseCaseImpl;
import account.usecase2.UpdateAuthenticationEmailUseCase;
import account.usecase2.UpdateAuthenticationEmailUseCaseImpl;
import account.usecase2.UpdatePreconditionChallenge;
import account.usecase2.UpdatePreconditionChallengeUseCase;

import analytics.events2.AuthenticationDefaultEventHandler;
import analytics.events2.EventHandler;

import app.authentication.login.ConfigFallbackSource;
import app.authentication.login.ConfigStringSource;
import app.authentication.login.GetMaskedEmail;
import app.authentication.login.GetMaskedEmailUseCase;
import app.authentication.login.GetPrivacyPolicyUrlUseCase;
import app.authentication.login.GetTermsUrlUseCase;
import app.authentication.login.UpdateContinueAsMetadata;
import app.authentication.login.UpdateContinueAsMetadataUseCase;
import app.authentication.login.UpdateGoogleAccountMetadataUseCase;
import app.authentication.login.UpdateGoogleAccountMetadataUseCaseImpl;
import app.authentication.login.UpdateGoogleAccountUseCase;
import app.authentication.login.UpdateGoogleAccountUseCaseImpl;
import app.authentication.continueas.ContinueAsCoordinator;
import app.authentication.task2.AuthenticateTask;
import app.di.DaggerAppComponent;
import app.screen.factory.AuthenticationMethodContinueAsViewModel;

import authentication.AuthenticationMetadataSaver;
import authentication.ClearSession;
import authentication.ClearSessionUseCase;
import authentication.SaveAuthenticationMetadataUseCase;
import authentication.StatusFactory;
import authentication.UpdateAuthenticationOtpType;
import authentication.UpdateAuthenticationOtpTypeUseCase;
import authentication.UpdateFacebookAccountMetadata;
import authentication.UpdateViewAccessPointMetadata;
import authentication.PriceFactory;
import authentication.analytics.AuthenticationErrorAnalytics;
import authentication.analytics.AuthenticationErrorReporter;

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
import br.com.miretec.authentication.internal.view.AuthenticationTermsInjector;
import br.com.miretec.authentication.internal.view.EmptyEmailDialogFragment;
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
import br.com.miretec.core.base.CoreFragment_MembersInjector;

import java.util.Map;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import scoping.ProviderMaps;

/**
 * The only public entry point: callers take a builder, supply the dependencies, then build; the
 * component type itself stays private.
 */
public final class AuthenticationComponentFactory {
  /**
   * Each call returns a new, empty builder, so separate builds never share builder state.
   */
  public static AuthenticationComponent.Builder builder() {
    return new AuthenticationComponentBuilder();
  }

  private static final class AuthenticationComponentBuilder implements AuthenticationComponent.Builder {
    /**
     * Stays null until withDependencies() runs; build() refuses to go on while it is still null.
     */
    private AuthenticationDependencies dependencies;

    @Override
    public AuthenticationComponentBuilder withDependencies(AuthenticationDependencies dependenciesParam) {
      // A null argument throws NullPointerException here, at the call, rather than later at
      // build(). A second call replaces the stored value, and only the last value set reaches the
      // component.
      this.dependencies = Preconditions.checkNotNull(dependenciesParam);
      return this;
    }

    @Override
    public AuthenticationComponent build() {
      // Fails if withDependencies() was never called, so a component is never created without its
      // external inputs.
      Preconditions.checkBuilderRequirement(this.dependencies, AuthenticationDependencies.class);
      // Each build() returns a new component with its own cached objects, so two components from
      // one builder share no event handler, coordinator or view-model factory, although both read
      // the same dependencies object.
      return new AuthenticationComponentImpl(this.dependencies);
    }
  }

  /**
   * All provider fields are assigned inside the constructor by the two initialize methods; they
   * are not final because those methods, not field initializers, assign them.
   */
  private static final class AuthenticationComponentImpl implements AuthenticationComponent {
    private final AuthenticationComponentImpl self;

    /**
     * Kept for the inject and create methods, which call its accessors directly at each use
     * instead of going through a provider field, such as navigator(), context() and
     * keyPairProvider().
     */
    private final AuthenticationDependencies dependencies;

    /**
     * The providers from here through checkSessionProvider only forward to a dependencies
     * accessor. None caches, so each get() calls the accessor again, and a null result throws
     * NullPointerException at that get() rather than at build().
     */
    private Provider<location.LocationProvider> locationProviderProvider;
    private Provider<login.skip.SkipLoginHandler> skipLoginHandlerProvider;
    private Provider<app.address.repository.AddressRepository> addressRepositoryProvider;
    private Provider<br.com.miretec.toolkit.validation.ValidationService> validatorProvider;
    private Provider<analytics11.AnalyticsTracker> analyticsTrackerProvider;
    private Provider<dispatchers.DispatcherProvider> dispatcherProvider;
    private Provider<authentication4.AuthRepository> vendorProvider;
    private Provider<error.logging.ErrorLogger> errorLoggerProvider;
    private Provider<authentication.GetAuthenticationMetadataUseCase> getAuthenticationMetadataProvider;
    private Provider<authentication.AuthenticationRemoteConfigService> remoteConfigServiceProvider;
    private Provider<app.account.AccountSession> accountSessionProvider;
    private Provider<phone.ddi.PhoneNumberParser> phoneNumberParserProvider;
    private Provider<config.flavor.FlavorConfig> flavorConfigProvider;
    private Provider<app.webview.urlconfig.WebUrlProvider> webUrlProviderProvider;
    private Provider<app.action3.Action2> userActionProvider;
    private Provider<app.login.otp.DoubleOtpHelpConfig> doubleOtpHelpConfigProvider;
    private Provider<app.otp.usecase.HasIdentityProvidersUseCase> hasIdentityProvidersProvider;
    private Provider<app.otp.usecase.ProviderAvailabilityCheck> providerAvailabilityCheckProvider;
    private Provider<app.feed.factory.CheckSession> checkSessionProvider;
    /**
     * Use cases over the auth repository; the lambda ones build a new use case, reading the
     * repository again, on every get().
     */
    private Provider<GetAccountAuthentication> getAccountAuthenticationProvider;
    private Provider<SaveAccountAuthentication> saveAccountAuthenticationProvider;
    private Provider<AuthenticationMetadataSaver> authenticationMetadataSaverProvider;
    /**
     * Cached once per component through DoubleCheck, so every view model, the authenticate use
     * case and the coordinator tree receive the same handler.
     */
    private Provider<EventHandler> eventHandlerProvider;
    private Provider<AuthenticationErrorReporter> authenticationErrorReporterProvider;
    private Provider<UpdateAuthenticationEmailUseCase> updateAuthenticationEmailProvider;
    private Provider<UpdateAuthenticationOtpType> updateAuthenticationOtpTypeProvider;
    private Provider<UpdateAccountPhoneUseCase> updateAccountPhoneProvider;
    private Provider<UpdatePreconditionChallenge> updatePreconditionChallengeProvider;
    private Provider<UpdateAccountNameAndLastName> updateAccountNameAndLastNameProvider;
    private Provider<UpdateAccountFacebookModel> updateAccountFacebookModelProvider;
    private Provider<UpdateFacebookAccountMetadata> updateFacebookAccountMetadataProvider;
    private Provider<UpdateGoogleAccountUseCase> updateGoogleAccountProvider;
    private Provider<UpdateGoogleAccountMetadataUseCase> updateGoogleAccountMetadataProvider;
    private Provider<UpdateContinueAsMetadata> updateContinueAsMetadataProvider;
    private Provider<GetMaskedEmail> getMaskedEmailProvider;
    private Provider<ClearSession> clearSessionProvider;
    private Provider<ConfigFallbackSource> termsUrlProvider;
    private Provider<ConfigStringSource> privacyPolicyUrlProvider;
    private Provider<app.validation2.PhoneValidator> phoneValidatorProvider;
    private Provider<UpdateViewAccessPointMetadata> updateViewAccessPointMetadataProvider;
    private Provider<auth.viewaccess.AuthViewAccessPointUtil> fragmentHelperProvider;
    /**
     * Not cached: each get() builds a task with a fresh AuthenticateUseCase, so the coordinator
     * tree and each continue-as view model hold separate tasks.
     */
    private Provider<AuthenticateTask> authenticateTaskProvider;
    /**
     * Cached: created on the first get() and then handed to every fragment that takes the
     * coordinator, so the host fragment and the continue-as fragment share it.
     */
    private Provider<ContinueAsCoordinator> continueAsCoordinatorProvider;
    private Provider<app.auth.di.AuthenticationViewModel> authenticationViewModelProvider;
    private Provider<AuthenticationNameViewModel> authenticationNameViewModelProvider;
    private Provider<AuthenticationEmailViewModel> authenticationEmailViewModelProvider;
    private Provider<AuthenticationCompletePhoneViewModel> authenticationCompletePhoneViewModelProvider;
    private Provider<authentication3.AuthenticationFacebookViewModel> authenticationFacebookViewModelProvider;
    private Provider<authentication3.AuthenticationGoogleViewModel> authenticationGoogleViewModelProvider;
    private Provider<AuthenticationPhoneViewModel> authenticationPhoneViewModelProvider;
    private Provider<AuthenticationConfirmEmailViewModel> authenticationConfirmEmailViewModelProvider;
    private Provider<AuthenticationEmailChallengeViewModel> authenticationEmailChallengeViewModelProvider;
    private Provider<app.factory3.SessionViewModel> sessionStoreViewModelProvider;
    private Provider<AuthenticationMethodContinueAsViewModel> authenticationContinueAsViewModelProvider;
    /**
     * Maps each view model class to the provider that builds it; the view-model factory below is
     * made from this map.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider;
    /**
     * Cached: the first inject call creates the factory, and every later fragment and dialog of
     * this component receives the same instance.
     */
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The two initialize methods must run in this order. The second reads provider fields that
     * the first assigned.
     */
    private AuthenticationComponentImpl(AuthenticationDependencies dependenciesParam) {
      this.self = this;
      this.dependencies = dependenciesParam;
      initializeFirstBindings(dependenciesParam);
      // Runs second because it passes field values such as eventHandlerProvider as arguments and
      // forms method references on them; a field still unassigned would be captured as null or
      // throw NullPointerException at the reference.
      initializeSecondBindings(dependenciesParam);
    }

    /**
     * Hands a provider on under the y63 name that some factories take.
     */
    private static <T> javax.inject.Provider<T> a(javax.inject.Provider<T> provider) {
      // The provider is read when the method reference is formed, so a null argument throws
      // NullPointerException during wiring, and each get() of the result calls the wrapped get().
      // Wrapping a DoubleCheck provider keeps its caching: a(eventHandlerProvider) still returns
      // the one handler on every call.
      return provider::get;
    }

    /**
     * Leaf providers that read from dependencies come first, then the use cases built on the auth
     * repository, then the event handler and the error reporter that the view models share.
     */
    private void initializeFirstBindings(final AuthenticationDependencies dependenciesParam) {
      // Each of these keeps only the dependencies object; creating them calls no accessor, and
      // each accessor first runs when that provider's get() is called.
      locationProviderProvider = new LocationProviderProvider(dependenciesParam);
      skipLoginHandlerProvider = new SkipLoginHandlerProvider(dependenciesParam);
      addressRepositoryProvider = new AddressRepositoryProvider(dependenciesParam);
      validatorProvider = new ValidateProvider(dependenciesParam);
      analyticsTrackerProvider = new AnalyticsTrackerProvider(dependenciesParam);
      dispatcherProvider = new DispatcherProvider(dependenciesParam);
      vendorProvider = new VendorProvider(dependenciesParam);
      errorLoggerProvider = new ErrorLoggerProvider(dependenciesParam);
      getAuthenticationMetadataProvider = new GetAuthenticationMetadataProvider(dependenciesParam);
      remoteConfigServiceProvider = new RemoteConfigServiceProvider(dependenciesParam);
      accountSessionProvider = new AccountSessionProvider(dependenciesParam);
      phoneNumberParserProvider = new PhoneNumberParserProvider(dependenciesParam);
      flavorConfigProvider = new FlavorConfigProvider(dependenciesParam);
      webUrlProviderProvider = new WebUrlProviderProvider(dependenciesParam);
      userActionProvider = new ActionProvider(dependenciesParam);
      doubleOtpHelpConfigProvider = new DoubleOtpHelpConfigProvider(dependenciesParam);
      hasIdentityProvidersProvider = new HasIdentityProvidersProvider(dependenciesParam);
      providerAvailabilityCheckProvider = new ProviderAvailabilityCheckProvider(dependenciesParam);
      checkSessionProvider = new CheckSessionProvider(dependenciesParam);
      // The use cases read and write the account and the sign-in metadata through the auth
      // repository (vendorProvider); each get() builds a new one.
      getAccountAuthenticationProvider = () -> new GetAccountAuthenticationUseCase(vendorProvider.get());
      saveAccountAuthenticationProvider = () -> new SaveAccountAuthenticationUseCase(vendorProvider.get());
      authenticationMetadataSaverProvider = () -> new SaveAuthenticationMetadataUseCase(vendorProvider.get());
      updateAuthenticationEmailProvider = () -> new UpdateAuthenticationEmailUseCaseImpl(vendorProvider.get());
      updateAuthenticationOtpTypeProvider = () -> new UpdateAuthenticationOtpTypeUseCase(vendorProvider.get());
      updateAccountPhoneProvider = () -> new UpdateAccountPhoneUseCaseImpl(vendorProvider.get());
      updatePreconditionChallengeProvider = () -> new UpdatePreconditionChallengeUseCase(vendorProvider.get());
      updateAccountNameAndLastNameProvider = () -> new UpdateAccountNameAndLastNameUseCase(vendorProvider.get());
      updateAccountFacebookModelProvider = () -> new UpdateAccountFacebookModelUseCase(vendorProvider.get());
      // StatusFactory.create runs once now and receives the repository provider itself, not a
      // repository. DoubleCheck then keeps the first object its get() returns, so all callers
      // share one UpdateFacebookAccountMetadata per component.
      updateFacebookAccountMetadataProvider = DoubleCheck.provider(StatusFactory.create(vendorProvider)::get);
      updateGoogleAccountMetadataProvider = () -> new UpdateGoogleAccountMetadataUseCaseImpl(vendorProvider.get());
      // The Google account update wraps a token-metadata updater that combines a phone updater and
      // a default updater. Each get() calls vendorProvider.get() three times, once for each inner
      // use case and once for the outer one, so all three read whatever
      // dependencies.authRepository() returns at that moment.
      updateGoogleAccountProvider = () -> new UpdateGoogleAccountUseCaseImpl(
          new app.injection.factory.UpdateTokenMetadataUseCase2(
              new app.injection.factory.UpdatePhoneTokenMetadataUseCase(vendorProvider.get()),
              new app.injection.factory.UpdateDefaultTokenMetadataUseCase(vendorProvider.get())),
          vendorProvider.get());
      updateContinueAsMetadataProvider = () -> new UpdateContinueAsMetadataUseCase(vendorProvider.get());
      getMaskedEmailProvider = () -> new GetMaskedEmailUseCase(vendorProvider.get());
      clearSessionProvider = () -> new ClearSessionUseCase(vendorProvider.get());
      // Both URL use cases read the web URL provider from dependencies on each get(), one new use
      // case per call.
      termsUrlProvider = () -> new GetTermsUrlUseCase(webUrlProviderProvider.get());
      privacyPolicyUrlProvider = () -> new GetPrivacyPolicyUrlUseCase(webUrlProviderProvider.get());
      // Unlike the other leaf providers, this one builds a validator itself instead of returning
      // one from dependencies; the choice it makes is in its class at the end.
      phoneValidatorProvider = new PhoneValidatorProvider(dependenciesParam);
      // The view-access-point metadata use case comes from PriceFactory. The same cached provider
      // is used by fragmentHelperProvider and by createFragmentHelper().
      updateViewAccessPointMetadataProvider = DoubleCheck.provider(PriceFactory.create(vendorProvider)::get);
      // This provider is used only by the continue-as view model. Fragments get their helper from
      // createFragmentHelper() instead.
      fragmentHelperProvider = auth.viewaccess.ProviderFactory.create(dispatcherProvider::get,
          updateViewAccessPointMetadataProvider::get);
      // The event handler and the error reporter are shared by all view models of the component.
      eventHandlerProvider = DoubleCheck.provider(() -> new AuthenticationDefaultEventHandler(
          analyticsTrackerProvider.get(), dispatcherProvider.get(), getAuthenticationMetadataProvider.get(),
          getAccountAuthenticationProvider.get()));
      // Cached like the event handler; it reads the analytics tracker once, at its first get(),
      // and keeps that tracker for the life of the component.
      authenticationErrorReporterProvider = DoubleCheck.provider(
          () -> new AuthenticationErrorAnalytics(analyticsTrackerProvider.get()));
      // The authenticate task runs AuthenticateUseCase; the sign-in coordinator is one per
      // component, so the sign-in screen and the continue-as screen report to the same flow.
      authenticateTaskProvider = () -> new app.authentication.task2.AppAuthenticateTask(
          Preconditions.checkNotNullFromComponent(dependenciesParam.context()), createAuthenticateUseCase());
      // The method reference only binds this component; createContinueAsCoordinator() runs at the
      // first get(), after both initialize passes, so it may read any provider field. A null from
      // any dependencies accessor that it uses throws NullPointerException from that first
      // injection.
      continueAsCoordinatorProvider = DoubleCheck.provider(this::createContinueAsCoordinator);
    }

    /**
     * The view models, built by their Dagger factories from the bindings above, then the view
     * model map and the factory that every screen of the component receives.
     */
    private void initializeSecondBindings(final AuthenticationDependencies dependenciesParam) {
      // The ::new arguments act as providers that construct a fresh object on each get(). The
      // trailing ::get turns the factory into this field's provider, so every get() on the field
      // is forwarded to the factory's get().
      authenticationViewModelProvider = app.auth.di.DependencyFactory7.create(
          app.auth.di.AuthenticationViewState::new, a(locationProviderProvider), a(skipLoginHandlerProvider),
          a(addressRepositoryProvider), a(remoteConfigServiceProvider), a(getAuthenticationMetadataProvider),
          a(eventHandlerProvider))::get;
      // Passed directly rather than through a(): the factory holds the same provider objects as
      // the fields, including the cached event handler and error reporter, and the validation
      // service provider.
      authenticationNameViewModelProvider = authentication3.AuthFlowViewModelFactory.create(
          getAccountAuthenticationProvider, getAuthenticationMetadataProvider, saveAccountAuthenticationProvider,
          authenticationMetadataSaverProvider, remoteConfigServiceProvider, errorLoggerProvider,
          app.screen.ValidationViewModel::new, validatorProvider, authenticationErrorReporterProvider,
          termsUrlProvider, privacyPolicyUrlProvider, updateAccountNameAndLastNameProvider,
          eventHandlerProvider)::get;
      // The email view model takes the e-mail update and OTP type use cases besides the shared
      // metadata, logging and reporting providers.
      authenticationEmailViewModelProvider = authentication3.AuthenticationEmailViewModelFactory.create(
          app.screen.EmailViewModel::new, validatorProvider, authenticationErrorReporterProvider,
          updateAuthenticationEmailProvider, eventHandlerProvider, updateAuthenticationOtpTypeProvider,
          getAccountAuthenticationProvider, getAuthenticationMetadataProvider, saveAccountAuthenticationProvider,
          authenticationMetadataSaverProvider, remoteConfigServiceProvider, errorLoggerProvider)::get;
      // Among the view models, only this one and the phone view model take the account session,
      // phone parser and phone validator providers.
      authenticationCompletePhoneViewModelProvider = authentication3.AuthViewModelFactory.create(
          app.screen.TermsViewModel::new, accountSessionProvider, getAccountAuthenticationProvider,
          getAuthenticationMetadataProvider, saveAccountAuthenticationProvider, authenticationMetadataSaverProvider,
          remoteConfigServiceProvider, errorLoggerProvider, phoneNumberParserProvider, phoneValidatorProvider,
          updateAccountPhoneProvider, termsUrlProvider, privacyPolicyUrlProvider,
          authenticationErrorReporterProvider, eventHandlerProvider)::get;
      // Takes the cached UpdateFacebookAccountMetadata, so every Facebook view model of this
      // component works with one metadata updater.
      authenticationFacebookViewModelProvider = authentication3.AuthCoordinatorFactory.create(
          updateAccountFacebookModelProvider, remoteConfigServiceProvider, updateFacebookAccountMetadataProvider,
          getAuthenticationMetadataProvider, getAccountAuthenticationProvider, authenticationErrorReporterProvider,
          errorLoggerProvider, app.screen.StartViewModel::new, eventHandlerProvider)::get;
      // Gets the Google account and Google metadata update providers; each of its get() calls on
      // them builds a new use case.
      authenticationGoogleViewModelProvider = authentication3.AuthSessionFactory.create(
          updateGoogleAccountProvider, updateGoogleAccountMetadataProvider, getAuthenticationMetadataProvider,
          authenticationErrorReporterProvider, errorLoggerProvider, app.screen.VerifyViewModel::new,
          eventHandlerProvider)::get;
      // Every argument goes through a(), so this factory holds wrappers; the values it receives
      // are those of the wrapped providers, cached or not. It is the only view model given the
      // user action, double-OTP help config and precondition-challenge providers.
      authenticationPhoneViewModelProvider = authentication3.AuthenticationPhoneViewModelFactory.create(
          app.screen.VerificationViewModel::new, a(accountSessionProvider), a(phoneNumberParserProvider),
          a(phoneValidatorProvider), a(updateAccountPhoneProvider), a(updatePreconditionChallengeProvider),
          a(eventHandlerProvider), a(authenticationErrorReporterProvider), a(updateAuthenticationOtpTypeProvider),
          a(hasIdentityProvidersProvider), a(providerAvailabilityCheckProvider),
          a(getAccountAuthenticationProvider), a(getAuthenticationMetadataProvider),
          a(saveAccountAuthenticationProvider), a(authenticationMetadataSaverProvider),
          a(remoteConfigServiceProvider), a(errorLoggerProvider), a(termsUrlProvider), a(privacyPolicyUrlProvider),
          a(userActionProvider), a(doubleOtpHelpConfigProvider))::get;
      // Same inputs as the email view model except the OTP type use case, which it does not take.
      authenticationConfirmEmailViewModelProvider = authentication3.SecondaryViewModelFactory.create(
          app.screen.ConsentViewModel::new, validatorProvider, authenticationErrorReporterProvider,
          updateAuthenticationEmailProvider, eventHandlerProvider, getAccountAuthenticationProvider,
          getAuthenticationMetadataProvider, saveAccountAuthenticationProvider, authenticationMetadataSaverProvider,
          remoteConfigServiceProvider, errorLoggerProvider)::get;
      // Adds the masked-email and clear-session use cases; each get() on those providers builds a
      // new instance over the repository.
      authenticationEmailChallengeViewModelProvider = authentication3.TertiaryViewModelFactory.create(
          getAccountAuthenticationProvider, getAuthenticationMetadataProvider, saveAccountAuthenticationProvider,
          authenticationMetadataSaverProvider, remoteConfigServiceProvider, errorLoggerProvider,
          app.screen.FormViewModel::new, validatorProvider, authenticationErrorReporterProvider,
          updateAuthenticationEmailProvider, getMaskedEmailProvider, eventHandlerProvider,
          clearSessionProvider)::get;
      // The session store view model is taken from dependencies, not constructed here. Every get()
      // returns whatever dependencies.sessionViewModel() currently returns.
      sessionStoreViewModelProvider = new SessionStoreProvider(dependenciesParam);
      // The continue-as view model has no Dagger factory: it is built from its constructor.
      authenticationContinueAsViewModelProvider = () -> new AuthenticationMethodContinueAsViewModel(
          new app.screen.ProgressViewModel(), getAccountAuthenticationProvider.get(),
          getAuthenticationMetadataProvider.get(), saveAccountAuthenticationProvider.get(),
          authenticationMetadataSaverProvider.get(), remoteConfigServiceProvider.get(), errorLoggerProvider.get(),
          updateContinueAsMetadataProvider.get(), checkSessionProvider.get(), hasIdentityProvidersProvider.get(),
          providerAvailabilityCheckProvider.get(), authenticateTaskProvider.get(), eventHandlerProvider.get(),
          fragmentHelperProvider.get());
      // Each key is the class a fragment asks the factory for. Adding a view model means adding a
      // put() here and raising the size. A class that is missing from the map cannot be created
      // through viewModelFactoryProvider.
      viewModelProvidersProvider = ProviderMaps.<Class<? extends ViewModel>, ViewModel>builder(12)
          .put(app.auth.di.AuthenticationViewModel.class, authenticationViewModelProvider)
          .put(AuthenticationNameViewModel.class, authenticationNameViewModelProvider)
          .put(AuthenticationEmailViewModel.class, authenticationEmailViewModelProvider)
          .put(AuthenticationCompletePhoneViewModel.class, authenticationCompletePhoneViewModelProvider)
          .put(authentication3.AuthenticationFacebookViewModel.class, authenticationFacebookViewModelProvider)
          .put(authentication3.AuthenticationGoogleViewModel.class, authenticationGoogleViewModelProvider)
          .put(AuthenticationPhoneViewModel.class, authenticationPhoneViewModelProvider)
          .put(AuthenticationConfirmEmailViewModel.class, authenticationConfirmEmailViewModelProvider)
          .put(AuthenticationEmailChallengeViewModel.class, authenticationEmailChallengeViewModelProvider)
          .put(app.factory3.SessionViewModel.class, sessionStoreViewModelProvider)
          .put(AuthenticationMethodContinueAsViewModel.class, authenticationContinueAsViewModelProvider)
          .build();
      // DoubleCheck defers this lambda to the first get(), so the map provider is read once and
      // the factory is built from that one map; the raw Map cast hands the map on without its
      // declared generic type.
      viewModelFactoryProvider = DoubleCheck.provider(
          () -> app.dependencies.ViewModelFactoryProvider.newInstance((Map) viewModelProvidersProvider.get()));
    }

    /**
     * Wires the host sign-in fragment: the view-model factory, navigator and analytics tracker go
     * through the core fragment injector, then the cached coordinator, the feature navigator and
     * the best-address navigator through the fragment's own injector.
     */
    private AuthenticationFragment injectAuthenticationFragment(AuthenticationFragment instance) {
      // The first inject call of any screen creates the shared factory here, which in turn reads
      // the view model map.
      CoreFragment_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
      // Navigator and tracker are read from dependencies at each injection; a null throws
      // NullPointerException and leaves the fragment partly injected, since the factory field is
      // already set.
      CoreFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(this.dependencies.navigator()));
      CoreFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(this.dependencies.analyticsEventTracker()));
      // The fragment receives the sign-in coordinator that runs the flow of steps.
      app.auth.di.AuthenticationFragmentMembersInjector.injectPresenter(instance, this.continueAsCoordinatorProvider.get());
      app.auth.di.AuthenticationFragmentMembersInjector.injectViewModelFactory(instance,
          Preconditions.checkNotNullFromComponent(this.dependencies.featureNavigator()));
      app.auth.di.AuthenticationFragmentMembersInjector.injectRouter(instance,
          Preconditions.checkNotNullFromComponent(this.dependencies.bestAddressNavigator()));
      return instance;
    }

    /**
     * The dialog receives only the view-model factory, through the core dialog injector.
     */
    private EmptyEmailDialogFragment injectEmptyEmailDialogFragment(EmptyEmailDialogFragment instance) {
      CoreDialogFragment_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Each injection builds a new fragment helper with createFragmentHelper(), so two fragments
     * never hold the same helper, though both helpers share the cached view-access-point metadata
     * use case.
     */
    private AuthenticationEmailFragment injectAuthenticationEmailFragment(AuthenticationEmailFragment instance) {
      app.fragment.FragmentStateInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
      app.fragment.FragmentStateInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(this.dependencies.navigator()));
      app.fragment.FragmentStateInjector.injectFragmentHandler(instance, createFragmentHelper());
      return instance;
    }

    /**
     * Same three fields as the email fragment: factory, navigator and a new fragment helper.
     */
    private AuthenticationConfirmEmailFragment injectAuthenticationConfirmEmailFragment(
        AuthenticationConfirmEmailFragment instance) {
      app.fragment.FragmentStateInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
      app.fragment.FragmentStateInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(this.dependencies.navigator()));
      app.fragment.FragmentStateInjector.injectFragmentHandler(instance, createFragmentHelper());
      return instance;
    }

    /**
     * The common three fields, plus the Facebook login handler read from dependencies at each
     * injection.
     */
    private AuthenticationFacebookFragment injectAuthenticationFacebookFragment(
        AuthenticationFacebookFragment instance) {
      app.fragment.FragmentStateInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
      app.fragment.FragmentStateInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(this.dependencies.navigator()));
      app.fragment.FragmentStateInjector.injectFragmentHandler(instance, createFragmentHelper());
      app.auth.fragments.AuthenticationFacebookInjector.injectFacebookLoginHandler(instance,
          Preconditions.checkNotNullFromComponent(this.dependencies.facebookLoginHandler()));
      return instance;
    }

    /**
     * The common three fields, plus the web view navigator from dependencies, set through the
     * terms injector.
     */
    private AuthenticationCompletePhoneFragment injectAuthenticationCompletePhoneFragment(
        AuthenticationCompletePhoneFragment instance) {
      app.fragment.FragmentStateInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
      app.fragment.FragmentStateInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(this.dependencies.navigator()));
      app.fragment.FragmentStateInjector.injectFragmentHandler(instance, createFragmentHelper());
      AuthenticationTermsInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(this.dependencies.webViewNavigator()));
      return instance;
    }

    /**
     * The common three fields, plus the Google login handler read from dependencies at each
     * injection.
     */
    private AuthenticationGoogleFragment injectAuthenticationGoogleFragment(AuthenticationGoogleFragment instance) {
      app.fragment.FragmentStateInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
      app.fragment.FragmentStateInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(this.dependencies.navigator()));
      app.fragment.FragmentStateInjector.injectFragmentHandler(instance, createFragmentHelper());
      app.auth.fragments.AuthenticationGoogleInjector.injectGoogleLoginHandler(instance,
          Preconditions.checkNotNullFromComponent(this.dependencies.googleLoginHandler()));
      return instance;
    }

    /**
     * The continue-as fragment is a core fragment: it gets no fragment helper, and the sign-in
     * coordinator that its choices go to.
     */
    private AuthenticationContinueAsFragment injectAuthenticationContinueAsFragment(
        AuthenticationContinueAsFragment instance) {
      CoreFragment_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
      CoreFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(this.dependencies.navigator()));
      CoreFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(this.dependencies.analyticsEventTracker()));
      // Set by a direct field write; it is the same cached coordinator that the host
      // AuthenticationFragment receives, and reading it may run createContinueAsCoordinator() if
      // neither fragment was injected before.
      instance.coordinator = this.continueAsCoordinatorProvider.get();
      return instance;
    }

    /**
     * Same three fields as the email fragment.
     */
    private AccountAccessBlockedFragment injectAccountAccessBlockedFragment(AccountAccessBlockedFragment instance) {
      app.fragment.FragmentStateInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
      app.fragment.FragmentStateInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(this.dependencies.navigator()));
      app.fragment.FragmentStateInjector.injectFragmentHandler(instance, createFragmentHelper());
      return instance;
    }

    /**
     * The common three fields, plus the text watchers set below.
     */
    private AuthenticationNameFragment injectAuthenticationNameFragment(AuthenticationNameFragment instance) {
      app.fragment.FragmentStateInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
      app.fragment.FragmentStateInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(this.dependencies.navigator()));
      app.fragment.FragmentStateInjector.injectFragmentHandler(instance, createFragmentHelper());
      // The name and surname each get their own text watcher instance.
      app.auth.fragments.AuthenticationNameInjector.injectDependencyHolder(instance,
          new textwatcher.PersonalDataNameTextWatcher());
      app.auth.fragments.AuthenticationNameInjector.injectOtherDependencyHolder(instance,
          new textwatcher.PersonalDataNameTextWatcher());
      return instance;
    }

    /**
     * Same three fields as the email fragment.
     */
    private AuthenticationEmailChallengeFragment injectAuthenticationEmailChallengeFragment(
        AuthenticationEmailChallengeFragment instance) {
      app.fragment.FragmentStateInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
      app.fragment.FragmentStateInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(this.dependencies.navigator()));
      app.fragment.FragmentStateInjector.injectFragmentHandler(instance, createFragmentHelper());
      return instance;
    }

    /**
     * Same wiring as the complete-phone fragment, including the web view navigator from
     * dependencies.
     */
    private AuthenticationPhoneFragment injectAuthenticationPhoneFragment(AuthenticationPhoneFragment instance) {
      app.fragment.FragmentStateInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
      app.fragment.FragmentStateInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(this.dependencies.navigator()));
      app.fragment.FragmentStateInjector.injectFragmentHandler(instance, createFragmentHelper());
      AuthenticationTermsInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(this.dependencies.webViewNavigator()));
      return instance;
    }

    /**
     * Same three fields as the email fragment.
     */
    private AuthenticationGoogleOptionsFragment injectAuthenticationGoogleOptionsFragment(
        AuthenticationGoogleOptionsFragment instance) {
      app.fragment.FragmentStateInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
      app.fragment.FragmentStateInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(this.dependencies.navigator()));
      app.fragment.FragmentStateInjector.injectFragmentHandler(instance, createFragmentHelper());
      return instance;
    }

    /**
     * The bottom sheet takes the remote config service straight from dependencies.
     */
    private AuthenticationMethodsBottomSheet injectAuthenticationMethodsBottomSheet(
        AuthenticationMethodsBottomSheet instance) {
      // Only the factory goes through the core dialog injector; no navigator or tracker is set on
      // the sheet.
      CoreDialogFragment_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
      app.auth.sheet.AuthMethodsSheetInjector.injectPresenter(instance,
          Preconditions.checkNotNullFromComponent(this.dependencies.authenticationRemoteConfigService()));
      return instance;
    }

    /**
     * Builds a new helper on each call from dependencies.dispatcher() and the cached metadata use
     * case; a null dispatcher throws NullPointerException before the helper is built.
     */
    private auth.viewaccess.AuthViewAccessPointUtil createFragmentHelper() {
      return new auth.viewaccess.AuthViewAccessPointUtil(Preconditions.checkNotNullFromComponent(this.dependencies.dispatcher()),
          this.updateViewAccessPointMetadataProvider.get());
    }

    /**
     * AuthenticateUseCase over the account repository: the use case for each flow comes from
     * AuthenticateFlowProvider.
     */
    private app.authentication3.AuthenticateUseCase createAuthenticateUseCase() {
      // The repository is read once, so every inner use case of this AuthenticateUseCase works
      // over the same object; sessionInfo and logger are also read once and shared.
      authentication4.AuthRepository repository = this.vendorProvider.get();
      analytics.tracking3.SessionInfo sessionInfo = Preconditions.checkNotNullFromComponent(this.dependencies.sessionInfo());
      error.logging.ErrorLogger logger = this.errorLoggerProvider.get();
      // Nothing here is cached except the error reporter and event handler, which come from
      // DoubleCheck providers; every other part, down to each GetTokenMetadataUseCase, is built
      // new on each call. The continue-as flow receives System::currentTimeMillis as a time
      // source, called whenever that use case needs the time, not once here.
      return new app.authentication3.AuthenticateUseCase(
          new authentication.TokenProviderUseCase(repository),
          this.getAuthenticationMetadataProvider.get(),
          new app.authentication3.AuthenticateFlowProvider(
              new app.authentication3.MutableAuthenticateProvider(repository,
                  new app.injection.factory.GetTokenMetadataUseCase(repository), sessionInfo),
              new app.authentication3.AuthenticateGoogleUseCaseImpl(repository,
                  new app.injection.factory.GetTokenMetadataUseCase(repository), sessionInfo),
              new app.authentication3.AuthenticateContinueAsUseCaseImpl(repository, sessionInfo,
                  System::currentTimeMillis, Preconditions.checkNotNullFromComponent(this.dependencies.cryptoRsaUtils()),
                  Preconditions.checkNotNullFromComponent(this.dependencies.appInfoProvider()), logger)),
          new app.authentication.login.GenerateKeyPairUseCaseImpl(repository,
              Preconditions.checkNotNullFromComponent(this.dependencies.keyPairProvider())),
          new GetAccountAuthenticationUseCase(repository),
          new authentication.UpdateAuthenticationTypeMetadataUseCase(repository),
          new authentication.UpdateAuthenticationPreConditionRequiredUseCase(repository),
          new authentication.UpdateAuthenticationHasToCreateCredentialUseCase(repository),
          new app.shared.factories.LoginFlowMapper(),
          Preconditions.checkNotNullFromComponent(this.dependencies.jwtAuthenticator()),
          new app.authentication.login.SignInWithIdTokenUseCaseImpl(repository),
          this.updateAccountNameAndLastNameProvider.get(),
          Preconditions.checkNotNullFromComponent(this.dependencies.identityProvidersUseCase()),
          Preconditions.checkNotNullFromComponent(this.dependencies.accountVerifier()),
          this.authenticationErrorReporterProvider.get(),
          this.eventHandlerProvider.get(),
          logger,
          Preconditions.checkNotNullFromComponent(this.dependencies.alvotiaService()));
    }

    /**
     * The sign-in flow: the continue-as coordinator over the Facebook, Google, Google options,
     * e-mail and phone coordinators. Those share one instance of each sub-flow and of each task,
     * so that every flow navigates on the host the continue-as coordinator is given.
     */
    private ContinueAsCoordinator createContinueAsCoordinator() {
      // Runs once per component, from continueAsCoordinatorProvider. The shared values are read
      // first, with context checked before anything is built, so every coordinator below sees the
      // same repository, logger, remote config, session info, metadata use case and flavor config.
      AuthenticationDependencies deps = this.dependencies;
      Context context = Preconditions.checkNotNullFromComponent(deps.context());
      authentication4.AuthRepository repository = this.vendorProvider.get();
      error.logging.ErrorLogger logger = this.errorLoggerProvider.get();
      authentication.AuthenticationRemoteConfigService remoteConfig = this.remoteConfigServiceProvider.get();
      analytics.tracking3.SessionInfo sessionInfo = Preconditions.checkNotNullFromComponent(deps.sessionInfo());
      authentication.GetAuthenticationMetadataUseCase getAuthenticationMetadata =
          this.getAuthenticationMetadataProvider.get();
      config.flavor.FlavorConfig flavorConfig = this.flavorConfigProvider.get();
      identity.RemoteIdentityProviderRepository identityProviderRepository =
          Preconditions.checkNotNullFromComponent(deps.remoteIdentityProviderRepository());

      // One OTP provider serves the phone, Facebook, email and Google navigators and the final
      // coordinator; the Google options navigator does not take it. Its event notifier gets the
      // cached view-access-point metadata use case, the same one inside every fragment helper.
      app.merchant.inject.OtpProvider otpProvider = new app.merchant.inject.AppOtpProvider(
          Preconditions.checkNotNullFromComponent(deps.screenConfigurer()), this.dispatcherProvider.get(),
          new analytics.events2.AppOtpFlowEventNotifier(getAuthenticationMetadata,
              this.getAccountAuthenticationProvider.get(), this.updateAuthenticationEmailProvider.get(),
              this.authenticationErrorReporterProvider.get(), this.updateAccountPhoneProvider.get(),
              this.updatePreconditionChallengeProvider.get(), this.dispatcherProvider.get(),
              this.phoneNumberParserProvider.get(), this.eventHandlerProvider.get(),
              this.updateViewAccessPointMetadataProvider.get()),
          this.getAccountAuthenticationProvider.get(),
          new app.injection.factory.UpdateTokenMetadataUseCase2(
              new app.injection.factory.UpdatePhoneTokenMetadataUseCase(repository),
              new app.injection.factory.UpdateDefaultTokenMetadataUseCase(repository)),
          this.updateAuthenticationOtpTypeProvider.get(), logger);

      // One phone-type task is shared by the phone, Facebook, email and Google coordinators.
      app.auth.task.GetOtpPhoneTypeTask getOtpPhoneTypeTask =
          new app.auth.task.GetOtpPhoneTypeTask(context, getAuthenticationMetadata);
      // This task combines the Facebook, OTP and Google account creators and goes to the phone,
      // Facebook and email coordinators; the Google coordinator gets its own
      // AppCreateGoogleAccountTask built below.
      account.AuthenticationTask createAccountTask = new account.AppCreateAccountTask(context,
          new authentication.createaccount.CreateAccountUseCase(
              new authentication.createaccount.FacebookAccountCreateUseCase(repository, sessionInfo,
                  getAuthenticationMetadata, flavorConfig),
              new authentication.createaccount.OtpAccountCreateUseCase(getAuthenticationMetadata, repository,
                  sessionInfo, flavorConfig),
              new authentication.createaccount.GoogleAccountCreateUseCase(getAuthenticationMetadata, repository,
                  sessionInfo, flavorConfig),
              getAuthenticationMetadata, this.authenticationErrorReporterProvider.get(),
              new app.authentication.login.GenerateKeyPairUseCaseImpl(repository,
                  Preconditions.checkNotNullFromComponent(deps.keyPairProvider())),
              new GetAccountAuthenticationUseCase(repository), new app.shared.factories.LoginFlowMapper(),
              Preconditions.checkNotNullFromComponent(deps.accountVerifier()), Preconditions.checkNotNullFromComponent(deps.jwtAuthenticator()),
              new authentication.TokenProviderUseCase(repository),
              Preconditions.checkNotNullFromComponent(deps.identityProvidersUseCase()),
              Preconditions.checkNotNullFromComponent(deps.sendUserAttributesEventUseCase()), this.eventHandlerProvider.get(),
              logger, Preconditions.checkNotNullFromComponent(deps.alvotiaService())));
      // One remember-me save task, passed to the phone, Facebook, email and Google coordinators.
      app.authentication.rememberme.SaveRememberMeTask saveRememberMeTask =
          new app.authentication.rememberme.AppSaveRememberMeTask(this.getAccountAuthenticationProvider.get(),
              Preconditions.checkNotNullFromComponent(deps.saveGuestUserAction()));
      // Taken once here, so all coordinators that take it share this task; the continue-as view
      // model gets a different task from the same provider.
      AuthenticateTask authenticateTask = this.authenticateTaskProvider.get();
      app.auth.task.PhoneOtpTask updatePhoneOtpMetadataTask = new app.auth.task.AppUpdatePhoneOtpMetadataTask(
          context, new authentication.UpdatePhoneOtpMetadataUseCase(repository));
      // One e-mail challenge task, shared by the phone, Facebook, email and Google coordinators.
      app.authentication.task.ChallengeEmailTask challengeEmailTask =
          new app.authentication.task.AppChallengeEmailTask(context,
              new app.injection.factory.GetTokenMetadataUseCase(repository), getAuthenticationMetadata,
              new app.authentication.login.ChallengeEmailUseCaseImpl(repository, logger),
              new account.usecase2.UpdateAccountMaskedEmailUseCase(repository), logger);
      // The replicate and restore tasks each wrap their own ClearAuthenticationMetadataUseCase
      // over the same repository, and both are passed to all six coordinators built below, the
      // final one included.
      app.authentication.task.ReplicateAuthDataTask replicateAuthDataTask =
          new app.authentication.task.ReplicateAuthDataTask(
              new authentication.ClearAuthenticationMetadataUseCase(repository));
      app.authentication.task.RestoreAuthDataTask restoreAuthDataTask =
          new app.authentication.task.RestoreAuthDataTask(this.clearSessionProvider.get(),
              new authentication.ClearAuthenticationMetadataUseCase(repository));

      // Built first because the Facebook, Google and Google options coordinators take it as an
      // argument. The construction order below follows those arguments: phone, then Facebook, then
      // email, then Google, then Google options, then the continue-as coordinator that takes all
      // five.
      app.di.modules.AppPhoneAuthenticationCoordinator phoneCoordinator =
          new app.di.modules.AppPhoneAuthenticationCoordinator(new app.di.modules.AuthRouteMapper(remoteConfig),
              logger, remoteConfig, getOtpPhoneTypeTask, createAccountTask,
              new provider.AppGetEmailIdentityProviderTask(context,
                  new app.auth.usecase.GetEmailIdentityProvidersUseCase(this.getAccountAuthenticationProvider.get(),
                      new authentication.UpdateEmailOtpMetadataUseCase(repository), repository),
                  new authentication.UpdateAuthenticationTypeMetadataUseCase(repository)),
              new provider.GetPhoneIdentityProviderTask(context,
                  new app.auth.usecase.GetPhoneIdentityProvidersUseCase(getAuthenticationMetadata,
                      new authentication.UpdatePhoneOtpMetadataUseCase(repository))),
              new app.di.modules.PhoneAuthNavigator(otpProvider, logger), saveRememberMeTask,
              new app.authentication.task.UpdatePhoneAuthenticationFlowMetadataTask(context,
                  new authentication.StartAuthenticationFlowDataUseCase(repository)),
              challengeEmailTask, authenticateTask, replicateAuthDataTask, restoreAuthDataTask);
      // Receives the same phoneCoordinator instance built above, along with the shared tasks and
      // its own route table and flow-metadata task.
      app.authentication.coordinator.FacebookAuthenticationCoordinator facebookCoordinator =
          new app.authentication.coordinator.FacebookAuthenticationCoordinator(
              new app.authentication.coordinator.AuthRouteTable(remoteConfig), logger, remoteConfig,
              new app.authentication.coordinator.AuthNavigatorImpl(logger, otpProvider), createAccountTask,
              new app.authentication.task.UpdateFacebookAuthenticationFlowMetadataTask(context,
                  new authentication.StartAuthenticationFlowDataUseCase(repository)),
              getOtpPhoneTypeTask, saveRememberMeTask, phoneCoordinator, authenticateTask,
              updatePhoneOtpMetadataTask, challengeEmailTask, replicateAuthDataTask, restoreAuthDataTask);
      // Takes no other coordinator; like the others it has its own transition table and
      // flow-metadata task over a new StartAuthenticationFlowDataUseCase.
      app.wiring.EmailAuthCoordinator emailCoordinator = new app.wiring.EmailAuthCoordinator(
          new app.wiring.AuthTransitionTable(remoteConfig), logger, remoteConfig, getOtpPhoneTypeTask,
          new app.auth.task.UpdateEmailOtpFlowMetadataTask(context,
              new authentication.UpdateEmailOtpMetadataUseCase(repository)),
          createAccountTask, saveRememberMeTask, new app.wiring.AuthFlowNavigator(otpProvider, logger),
          new app.authentication.task.UpdateEmailAuthenticationFlowMetadataTask(context,
              new authentication.StartAuthenticationFlowDataUseCase(repository)),
          authenticateTask, updatePhoneOtpMetadataTask, challengeEmailTask, replicateAuthDataTask,
          restoreAuthDataTask);
      // Takes the Facebook, phone and email coordinators. Its account task creates only Google
      // accounts and also reads the session repository, account session and token storage from
      // dependencies, and it alone gets a Google account existence check task.
      authentication.google.navigation.AppGoogleAuthenticationCoordinator googleCoordinator =
          new authentication.google.navigation.AppGoogleAuthenticationCoordinator(
              new authentication.google.navigation.AuthenticationTransitionTable(remoteConfig), logger,
              remoteConfig, new authentication.google.navigation.AuthenticationNavigator(logger, otpProvider),
              new account.AppCreateGoogleAccountTask(context,
                  new authentication.createaccount.GoogleAccountCreateUseCase(getAuthenticationMetadata,
                      repository, sessionInfo, flavorConfig),
                  getAuthenticationMetadata,
                  new app.authentication.login.GenerateKeyPairUseCaseImpl(repository,
                      Preconditions.checkNotNullFromComponent(deps.keyPairProvider())),
                  new GetAccountAuthenticationUseCase(repository), this.authenticationErrorReporterProvider.get(),
                  Preconditions.checkNotNullFromComponent(deps.accountVerifier()), new app.shared.factories.LoginFlowMapper(),
                  new app.authentication.login.AbstractItemHeaderBinding(Preconditions.checkNotNullFromComponent(deps.sessionRepository()),
                      Preconditions.checkNotNullFromComponent(deps.accountSession()),
                      new app.account6.AccountMapper(new app.account6.PhoneMapper()),
                      Preconditions.checkNotNullFromComponent(deps.tokenStorage())),
                  Preconditions.checkNotNullFromComponent(deps.identityProvidersUseCase()), this.eventHandlerProvider.get(),
                  Preconditions.checkNotNullFromComponent(deps.alvotiaService())),
              getOtpPhoneTypeTask,
              new app.authentication.task.AppCheckGoogleAccountExistenceTask(context,
                  new app.injection.factory.GetTokenMetadataUseCase(repository),
                  new app.authentication.login.CheckGoogleAccountExistenceUseCaseImpl(repository),
                  new authentication.UpdateAuthenticationTypeMetadataUseCase(repository)),
              new app.authentication.task.UpdateGoogleAuthenticationFlowMetadataTask(context,
                  new authentication.StartAuthenticationFlowDataUseCase(repository)),
              facebookCoordinator, phoneCoordinator, emailCoordinator, saveRememberMeTask, authenticateTask,
              updatePhoneOtpMetadataTask, challengeEmailTask, replicateAuthDataTask, restoreAuthDataTask);
      // Gets a second UpdateGoogleAuthenticationFlowMetadataTask, separate from the Google
      // coordinator's, and a navigator that takes only the logger.
      authentication.google.options.AppGoogleOptionsAuthenticationCoordinator googleOptionsCoordinator =
          new authentication.google.options.AppGoogleOptionsAuthenticationCoordinator(
              new authentication.google.options.AuthenticationStateMachineConfig(), logger, remoteConfig,
              googleCoordinator, new authentication.google.options.GoogleOptionsNavigatorImpl(logger),
              new app.authentication.task.UpdateGoogleAuthenticationFlowMetadataTask(context,
                  new authentication.StartAuthenticationFlowDataUseCase(repository)),
              facebookCoordinator, phoneCoordinator, emailCoordinator, replicateAuthDataTask, restoreAuthDataTask);

      // The identity provider repository is read once and shared by the V4 provider update and the
      // continue-as and Google availability checks; the V3 remember-me check works through the
      // auth repository instead. InitializeAuthMetadataUseCase is built over the same repository
      // as everything else here.
      return new app.authentication.continueas.AppAuthenticationCoordinator(
          new app.authentication.continueas.ContinueAsRouteTable(), logger, remoteConfig,
          new app.authentication.continueas.ContinueAsNavigator(logger), facebookCoordinator, googleCoordinator,
          googleOptionsCoordinator, emailCoordinator, phoneCoordinator,
          // The reset clears data that only the repository implementation holds.
          new authentication.ResetAuthenticationUseCase(
              (authentication.repository.AuthenticationRepositoryImpl) repository),
          new provider.CheckIfRememberMeIsAvailableV3Task(new app.auth.usecase.GetContinueAsIdentityProviderV3(
              repository, Preconditions.checkNotNullFromComponent(deps.baseAnalyticsProvider()),
              new br.com.miretec.core.IfoodAppInfoProvider(context))),
          new provider.GetAvailableIdentityProvidersV4Task(new app.auth.usecase.UpdateIdentityProvidersUseCase(
              identityProviderRepository, repository, Preconditions.checkNotNullFromComponent(deps.baseAnalyticsProvider()),
              Preconditions.checkNotNullFromComponent(deps.appInfoProvider()))),
          new provider.CheckIfRememberMeIsAvailableV4Task(
              new app.auth.usecase.CheckIfContinueAsIsAvailable(identityProviderRepository)),
          new provider.CheckIfGoogleIsAvailableV4Task(
              new app.auth.usecase.CheckIfGoogleIsAvailable(identityProviderRepository)),
          new app.authentication.rememberme.AppCheckRememberMeTask(
              new account.usecase2.UpdateAccountRememberMeUseCaseImpl(repository),
              Preconditions.checkNotNullFromComponent(deps.getGuestUserAction())),
          authenticateTask, new authentication.InitializeAuthMetadataUseCase(repository), otpProvider,
          replicateAuthDataTask, restoreAuthDataTask);
    }

    /**
     * Each public inject method forwards to its private injector; calling one again on a new
     * fragment instance gives it the same cached factory and, where used, the same coordinator.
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

    /**
     * Continue-as and the host AuthenticationFragment end up holding the one cached coordinator.
     */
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
     * Each nested provider keeps the dependencies reference and calls its accessor on every get();
     * if the accessor returns a different object later, the next get() returns that one. Only the
     * AuthenticationViewModel uses this location provider.
     */
    private static final class LocationProviderProvider implements Provider<location.LocationProvider> {
      private final AuthenticationDependencies dependencies;

      LocationProviderProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public location.LocationProvider get() {
        return Preconditions.checkNotNullFromComponent(dependencies.locationProvider());
      }
    }

    /**
     * Read only by the AuthenticationViewModel factory.
     */
    private static final class SkipLoginHandlerProvider implements Provider<login.skip.SkipLoginHandler> {
      private final AuthenticationDependencies dependencies;

      SkipLoginHandlerProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public login.skip.SkipLoginHandler get() {
        return Preconditions.checkNotNullFromComponent(dependencies.skipLoginHandler());
      }
    }

    /**
     * Read only by the AuthenticationViewModel factory.
     */
    private static final class AddressRepositoryProvider
        implements Provider<app.address.repository.AddressRepository> {
      private final AuthenticationDependencies dependencies;

      AddressRepositoryProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public app.address.repository.AddressRepository get() {
        return Preconditions.checkNotNullFromComponent(dependencies.addressRepository());
      }
    }

    /**
     * Used by the name, email, confirm-email and e-mail challenge view models.
     */
    private static final class ValidateProvider
        implements Provider<br.com.miretec.toolkit.validation.ValidationService> {
      private final AuthenticationDependencies dependencies;

      ValidateProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public br.com.miretec.toolkit.validation.ValidationService get() {
        return Preconditions.checkNotNullFromComponent(dependencies.validationService());
      }
    }

    /**
     * Read by the cached event handler and error reporter once each, at their first get().
     */
    private static final class AnalyticsTrackerProvider implements Provider<analytics11.AnalyticsTracker> {
      private final AuthenticationDependencies dependencies;

      AnalyticsTrackerProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public analytics11.AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(dependencies.analyticsTracker());
      }
    }

    /**
     * Also the source for fragmentHelperProvider and the OTP provider; createFragmentHelper()
     * calls dependencies.dispatcher() itself instead.
     */
    private static final class DispatcherProvider implements Provider<dispatchers.DispatcherProvider> {
      private final AuthenticationDependencies dependencies;

      DispatcherProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public dispatchers.DispatcherProvider get() {
        return Preconditions.checkNotNullFromComponent(dependencies.dispatcher());
      }
    }

    /**
     * Every use case in this component reads the repository through this provider, so each
     * vendorProvider.get() costs one dependencies.authRepository() call.
     */
    private static final class VendorProvider implements Provider<authentication4.AuthRepository> {
      private final AuthenticationDependencies dependencies;

      VendorProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public authentication4.AuthRepository get() {
        return Preconditions.checkNotNullFromComponent(dependencies.authRepository());
      }
    }

    /**
     * The coordinator tree and each AuthenticateUseCase read the logger once per build and share
     * it among their parts.
     */
    private static final class ErrorLoggerProvider implements Provider<error.logging.ErrorLogger> {
      private final AuthenticationDependencies dependencies;

      ErrorLoggerProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public error.logging.ErrorLogger get() {
        return Preconditions.checkNotNullFromComponent(dependencies.errorLogger());
      }
    }

    /**
     * Its result goes into most view models, the cached event handler and the coordinator tree,
     * which reads it once.
     */
    private static final class GetAuthenticationMetadataProvider
        implements Provider<authentication.GetAuthenticationMetadataUseCase> {
      private final AuthenticationDependencies dependencies;

      GetAuthenticationMetadataProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public authentication.GetAuthenticationMetadataUseCase get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAuthenticationMetadataUseCase());
      }
    }

    /**
     * The coordinator tree reads it once; the bottom sheet bypasses this provider and calls the
     * accessor itself.
     */
    private static final class RemoteConfigServiceProvider
        implements Provider<authentication.AuthenticationRemoteConfigService> {
      private final AuthenticationDependencies dependencies;

      RemoteConfigServiceProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public authentication.AuthenticationRemoteConfigService get() {
        return Preconditions.checkNotNullFromComponent(dependencies.authenticationRemoteConfigService());
      }
    }

    /**
     * Used by the complete-phone and phone view models; the Google account task reads
     * dependencies.accountSession() directly.
     */
    private static final class AccountSessionProvider implements Provider<app.account.AccountSession> {
      private final AuthenticationDependencies dependencies;

      AccountSessionProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public app.account.AccountSession get() {
        return Preconditions.checkNotNullFromComponent(dependencies.accountSession());
      }
    }

    /**
     * Used by the complete-phone and phone view models and by the OTP event notifier.
     */
    private static final class PhoneNumberParserProvider implements Provider<phone.ddi.PhoneNumberParser> {
      private final AuthenticationDependencies dependencies;

      PhoneNumberParserProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public phone.ddi.PhoneNumberParser get() {
        return Preconditions.checkNotNullFromComponent(dependencies.phoneNumberParser());
      }
    }

    /**
     * Used by the account creators in the coordinator tree; PhoneValidatorProvider reads
     * dependencies.flavorConfig() itself, not through this provider.
     */
    private static final class FlavorConfigProvider implements Provider<config.flavor.FlavorConfig> {
      private final AuthenticationDependencies dependencies;

      FlavorConfigProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public config.flavor.FlavorConfig get() {
        return Preconditions.checkNotNullFromComponent(dependencies.flavorConfig());
      }
    }

    /**
     * Read by the terms and privacy policy URL use cases.
     */
    private static final class WebUrlProviderProvider
        implements Provider<app.webview.urlconfig.WebUrlProvider> {
      private final AuthenticationDependencies dependencies;

      WebUrlProviderProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public app.webview.urlconfig.WebUrlProvider get() {
        return Preconditions.checkNotNullFromComponent(dependencies.webUrlProvider());
      }
    }

    /**
     * Used only by the phone view model.
     */
    private static final class ActionProvider implements Provider<app.action3.Action2> {
      private final AuthenticationDependencies dependencies;

      ActionProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public app.action3.Action2 get() {
        return Preconditions.checkNotNullFromComponent(dependencies.action());
      }
    }

    /**
     * Used only by the phone view model.
     */
    private static final class DoubleOtpHelpConfigProvider
        implements Provider<app.login.otp.DoubleOtpHelpConfig> {
      private final AuthenticationDependencies dependencies;

      DoubleOtpHelpConfigProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public app.login.otp.DoubleOtpHelpConfig get() {
        return Preconditions.checkNotNullFromComponent(dependencies.doubleOtpHelpConfig());
      }
    }

    /**
     * Used by the phone and continue-as view models.
     */
    private static final class HasIdentityProvidersProvider
        implements Provider<app.otp.usecase.HasIdentityProvidersUseCase> {
      private final AuthenticationDependencies dependencies;

      HasIdentityProvidersProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public app.otp.usecase.HasIdentityProvidersUseCase get() {
        return Preconditions.checkNotNullFromComponent(dependencies.hasIdentityProvidersUseCase());
      }
    }

    /**
     * Used by the phone and continue-as view models.
     */
    private static final class ProviderAvailabilityCheckProvider
        implements Provider<app.otp.usecase.ProviderAvailabilityCheck> {
      private final AuthenticationDependencies dependencies;

      ProviderAvailabilityCheckProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public app.otp.usecase.ProviderAvailabilityCheck get() {
        return Preconditions.checkNotNullFromComponent(dependencies.providerAvailabilityCheck());
      }
    }

    /**
     * Used only by the continue-as view model.
     */
    private static final class CheckSessionProvider implements Provider<app.feed.factory.CheckSession> {
      private final AuthenticationDependencies dependencies;

      CheckSessionProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public app.feed.factory.CheckSession get() {
        return Preconditions.checkNotNullFromComponent(dependencies.checkSession());
      }
    }

    private static final class SessionStoreProvider implements Provider<app.factory3.SessionViewModel> {
      private final AuthenticationDependencies dependencies;

      SessionStoreProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public app.factory3.SessionViewModel get() {
        return Preconditions.checkNotNullFromComponent(dependencies.sessionViewModel());
      }
    }

    /**
     * The phone validator of the app's flavor, as app.babel.BabelProviderFactory.configFor picks
     * it. The dependencies give no app.debug.DebugConfig, so its force-Brazil switch is not read.
     */
    private static final class PhoneValidatorProvider implements Provider<app.validation2.PhoneValidator> {
      private final AuthenticationDependencies dependencies;

      PhoneValidatorProvider(AuthenticationDependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      /**
       * Reads the flavor on every get() and builds a new validator: COLOMBIA yields
       * campaign.validation.PhoneValidator, and every other flavor yields
       * validation2.PhoneValidator. A null flavorConfig throws NullPointerException before the
       * comparison.
       */
      @Override
      public app.validation2.PhoneValidator get() {
        config.flavor.FlavorConfig flavorConfig = Preconditions.checkNotNullFromComponent(dependencies.flavorConfig());
        // Enum constants compare exactly by identity; a null from getCurrentFlavor() does not
        // match and falls through to the general validator.
        if (flavorConfig.getCurrentFlavor() == config.flavor.Flavor.COLOMBIA) {
          return new campaign.validation.PhoneValidator();
        }
        return new validation2.PhoneValidator();
      }
    }
  }
}
