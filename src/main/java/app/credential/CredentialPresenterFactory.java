/*
 * Creates a CredentialDataViewModel from eight dependencies, each held behind its own Provider.
 * create() and the constructor only store the providers and resolve nothing. get() asks every
 * provider for one value and hands the eight values to provideInstance, which passes them to the
 * CredentialDataViewModel constructor. Because get() always runs the constructor, each call yields
 * a separate view model object.
 */
package app.credential;

import twofa.TwoFAPreconditionUseCase;

import navigation3.ScreenConfigurer;

import app.analytics5.AnalyticsSender;

import userprofile.usecase.GetExternalIdentitiesUseCase;
import userprofile.usecase.TwoFAPrecondition;
import userprofile.usecase.VerifyEmailExternalIdentityUseCase;
import userprofile.usecase.VerifyPhoneExternalIdentity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CredentialPresenterFactory implements Factory<CredentialDataViewModel> {
  /**
   * Field and parameter names here do not describe their types: stateProvider supplies a
   * PhoneManagementViewModel, validatorProvider an AnalyticsSender and dispatcherProvider a
   * TwoFAPrecondition, so match dependencies by type when editing.
   */
  private final Provider<PhoneManagementViewModel> stateProvider;

  private final Provider<ScreenConfigurer> navigatorProvider;

  private final Provider<AnalyticsSender> validatorProvider;

  private final Provider<GetExternalIdentitiesUseCase> formProvider;

  private final Provider<VerifyEmailExternalIdentityUseCase> fieldProvider;

  private final Provider<VerifyPhoneExternalIdentity> analyticsProvider;

  private final Provider<TwoFAPreconditionUseCase> repositoryProvider;

  private final Provider<TwoFAPrecondition> dispatcherProvider;

  /**
   * The eight Provider types all differ and Java generics are invariant, so passing the providers
   * in the wrong positions fails to compile here and in create().
   */
  public CredentialPresenterFactory(
      Provider<PhoneManagementViewModel> stateProvider,
      Provider<ScreenConfigurer> navigatorProvider,
      Provider<AnalyticsSender> validatorProvider,
      Provider<GetExternalIdentitiesUseCase> formProvider,
      Provider<VerifyEmailExternalIdentityUseCase> fieldProvider,
      Provider<VerifyPhoneExternalIdentity> analyticsProvider,
      Provider<TwoFAPreconditionUseCase> repositoryProvider,
      Provider<TwoFAPrecondition> dispatcherProvider) {
    this.stateProvider = stateProvider;
    this.navigatorProvider = navigatorProvider;
    this.validatorProvider = validatorProvider;
    this.formProvider = formProvider;
    this.fieldProvider = fieldProvider;
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static CredentialPresenterFactory create(
      Provider<PhoneManagementViewModel> stateProvider,
      Provider<ScreenConfigurer> navigatorProvider,
      Provider<AnalyticsSender> validatorProvider,
      Provider<GetExternalIdentitiesUseCase> formProvider,
      Provider<VerifyEmailExternalIdentityUseCase> fieldProvider,
      Provider<VerifyPhoneExternalIdentity> analyticsProvider,
      Provider<TwoFAPreconditionUseCase> repositoryProvider,
      Provider<TwoFAPrecondition> dispatcherProvider) {
    return new CredentialPresenterFactory(stateProvider, navigatorProvider, validatorProvider, formProvider, fieldProvider, analyticsProvider, repositoryProvider, dispatcherProvider);
  }

  /**
   * Static, so a view model can be built from values already in hand without any Provider; the
   * arguments reach the constructor in these same positions, so the two lists must stay aligned.
   */
  public static CredentialDataViewModel provideInstance(
      PhoneManagementViewModel state, ScreenConfigurer navigator, AnalyticsSender validator,
      GetExternalIdentitiesUseCase form, VerifyEmailExternalIdentityUseCase field,
      VerifyPhoneExternalIdentity analytics, TwoFAPreconditionUseCase repository,
      TwoFAPrecondition dispatcher) {
    return new CredentialDataViewModel(state, navigator, validator, form, field, analytics, repository, dispatcher);
  }

  @Override

  public CredentialDataViewModel get() {
    // Java evaluates the arguments left to right, so each provider is queried exactly once per
    // call, in field order, before the constructor runs.
    return provideInstance(stateProvider.get(), navigatorProvider.get(), validatorProvider.get(), formProvider.get(), fieldProvider.get(), analyticsProvider.get(), repositoryProvider.get(), dispatcherProvider.get());
  }
}
