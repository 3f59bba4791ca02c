/*
 * Exposes SurveyViewModel to injection, built from a survey state holder, a survey tracker, an
 * answer validation and a dialog request mapper. There are two entry points: of() returns a
 * factory that defers to providers, and the static create() takes the four values already
 * resolved.
 */
package app.providers.batch;

import app.accounts.SurveyTracker;
import app.injection.context.SurveyAnswerValidation;
import dagger.internal.Factory;
import dataservices.GenericDialogRequestMapper;
import javax.inject.Provider;
import survey.ui.SurveyStateHolder;

/**
 * Each get() resolves state holder, tracker, validation and dialog mapper in that order and builds a
 * new SurveyViewModel, so the four reads must stay aligned with its constructor's parameters.
 */
public final class FourArgFactory implements Factory<SurveyViewModel> {
  /**
   * Held providers are invoked only inside get(), so constructing this factory does not resolve
   * any of the four dependencies.
   */
  private final Provider<SurveyStateHolder> firstProvider;

  private final Provider<SurveyTracker> secondProvider;

  private final Provider<SurveyAnswerValidation> thirdProvider;

  private final Provider<GenericDialogRequestMapper> fourthProvider;

  public FourArgFactory(Provider<SurveyStateHolder> firstProvider,
      Provider<SurveyTracker> secondProvider, Provider<SurveyAnswerValidation> thirdProvider,
      Provider<GenericDialogRequestMapper> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public static FourArgFactory of(Provider<SurveyStateHolder> firstProvider,
      Provider<SurveyTracker> secondProvider, Provider<SurveyAnswerValidation> thirdProvider,
      Provider<GenericDialogRequestMapper> fourthProvider) {
    return new FourArgFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  public static SurveyViewModel create(SurveyStateHolder firstParam, SurveyTracker secondParam,
      SurveyAnswerValidation thirdParam, GenericDialogRequestMapper fourthParam) {
    // Arguments are passed through unchanged and create() adds no checks, so a null from any
    // provider reaches the SurveyViewModel constructor as is.
    return new SurveyViewModel(firstParam, secondParam, thirdParam, fourthParam);
  }

  @Override
  public SurveyViewModel get() {
    // Each call re-reads all four providers, so no view model or dependency is reused by this
    // factory.
    return create(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }
}
