/*
 * Builds PhoneRevalidationViewModel instances from seven dependencies, each held behind its own
 * Provider. create and the public constructor only store the providers. get asks every provider
 * once, in the view model's constructor order, and passes the results to newInstance, so each call
 * yields a new view model. Fields are matched to arguments by position, not by name: the second
 * slot is the TwoFAPreconditionUseCase kept in tracker, and the third is the PhoneNumberParser
 * kept in tokenProvider.
 */
package app.di.injectors;

import twofa.TwoFAPreconditionUseCase;
import userprofile.usecase.GetExternalIdentitiesUseCase;
import userprofile.usecase.TwoFAPrecondition;
import userprofile.usecase.VerifyPhoneExternalIdentity;
import app.analytics5.AnalyticsSender;
import navigation3.ScreenConfigurer;
import phone.ddi.PhoneNumberParser;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PhoneRevalidationPresenterFactory implements Factory<PhoneRevalidationViewModel> {
  private final Provider<GetExternalIdentitiesUseCase> profileProvider;

  /**
   * Supplies the TwoFAPreconditionUseCase, which is the second argument.
   */
  private final Provider<TwoFAPreconditionUseCase> tracker;

  /**
   * Supplies the PhoneNumberParser, which is the third argument.
   */
  private final Provider<PhoneNumberParser> tokenProvider;

  /**
   * Supplies the ScreenConfigurer, which is the fourth argument.
   */
  private final Provider<ScreenConfigurer> resourceProvider;

  /**
   * Supplies the TwoFAPrecondition, the fifth argument. It is a different type from the use case
   * held in tracker.
   */
  private final Provider<TwoFAPrecondition> validatorProvider;

  /**
   * Supplies the VerifyPhoneExternalIdentity, which is the sixth argument.
   */
  private final Provider<VerifyPhoneExternalIdentity> navigatorProvider;

  /**
   * Supplies the AnalyticsSender, the seventh and last argument.
   */
  private final Provider<AnalyticsSender> phoneProvider;

  public PhoneRevalidationPresenterFactory(
      Provider<GetExternalIdentitiesUseCase> profileProvider, Provider<TwoFAPreconditionUseCase> tracker,
      Provider<PhoneNumberParser> tokenProvider, Provider<ScreenConfigurer> resourceProvider,
      Provider<TwoFAPrecondition> validatorProvider,
      Provider<VerifyPhoneExternalIdentity> navigatorProvider,
      Provider<AnalyticsSender> phoneProvider) {
    this.profileProvider = profileProvider;
    this.tracker = tracker;
    this.tokenProvider = tokenProvider;
    this.resourceProvider = resourceProvider;
    this.validatorProvider = validatorProvider;
    this.navigatorProvider = navigatorProvider;
    this.phoneProvider = phoneProvider;
  }

  public static PhoneRevalidationPresenterFactory create(
      Provider<GetExternalIdentitiesUseCase> profileProvider, Provider<TwoFAPreconditionUseCase> tracker,
      Provider<PhoneNumberParser> tokenProvider, Provider<ScreenConfigurer> resourceProvider,
      Provider<TwoFAPrecondition> validatorProvider,
      Provider<VerifyPhoneExternalIdentity> navigatorProvider,
      Provider<AnalyticsSender> phoneProvider) {
    return new PhoneRevalidationPresenterFactory(profileProvider, tracker, tokenProvider, resourceProvider, validatorProvider, navigatorProvider, phoneProvider);
  }

  public static PhoneRevalidationViewModel newInstance(GetExternalIdentitiesUseCase getExternalIdentitiesUseCase,
      TwoFAPreconditionUseCase tracker, PhoneNumberParser tokenHandler, ScreenConfigurer resourceProvider,
      TwoFAPrecondition validator, VerifyPhoneExternalIdentity verifyPhone,
      AnalyticsSender analytics) {
    return new PhoneRevalidationViewModel(getExternalIdentitiesUseCase, tracker, tokenHandler, resourceProvider, validator, verifyPhone, analytics);
  }

  @Override
  public PhoneRevalidationViewModel get() {
    // Each provider's get runs once per call, from first to last in argument order.
    return newInstance(profileProvider.get(), tracker.get(), tokenProvider.get(), resourceProvider.get(), validatorProvider.get(), navigatorProvider.get(), phoneProvider.get());
  }
}
