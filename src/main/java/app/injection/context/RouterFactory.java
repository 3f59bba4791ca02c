/*
 * Supplies SurveyAnswerValidator instances built from two validation dependencies. get resolves an
 * AdditionalInputValidation and a ManualInputValidator from the stored providers, and newInstance
 * passes them, in that order, to the validator constructor. Both dependency types are referenced
 * without imports, so they live in this package. A new validator results from every get call.
 */
package app.injection.context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RouterFactory implements Factory<SurveyAnswerValidator> {
  private final Provider<AdditionalInputValidation> firstProvider;

  private final Provider<ManualInputValidator> secondProvider;

  public RouterFactory(Provider<AdditionalInputValidation> firstProvider,
      Provider<ManualInputValidator> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static RouterFactory create(Provider<AdditionalInputValidation> firstProvider,
      Provider<ManualInputValidator> secondProvider) {
    return new RouterFactory(firstProvider, secondProvider);
  }

  public static SurveyAnswerValidator newInstance(AdditionalInputValidation additionalInputValidator,
      ManualInputValidator manualInputValidator) {
    return new SurveyAnswerValidator(additionalInputValidator, manualInputValidator);
  }

  @Override
  public SurveyAnswerValidator get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
