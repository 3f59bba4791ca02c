package app.injection.context;

import y63.a_2;
import z53.e_2;

/**
 * Builds a new SurveyAnswerValidator per get() from an additional-input and a manual-input
 * validator, in that order.
 */
public final class RouterFactory implements e_2<SurveyAnswerValidator> {
  private final a_2<AdditionalInputValidation> firstProvider;

  private final a_2<ManualInputValidator> secondProvider;

  public RouterFactory(a_2<AdditionalInputValidation> firstProvider,
      a_2<ManualInputValidator> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static RouterFactory create(a_2<AdditionalInputValidation> firstProvider,
      a_2<ManualInputValidator> secondProvider) {
    return new RouterFactory(firstProvider, secondProvider);
  }

  public static SurveyAnswerValidator newInstance(AdditionalInputValidation additionalInputValidator,
      ManualInputValidator manualInputValidator) {
    return new SurveyAnswerValidator(additionalInputValidator, manualInputValidator);
  }

  @Override
  public SurveyAnswerValidator get() {
    // Both validator providers are queried on every call; the result is never cached here.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
