/*
 * Dagger factory that builds AppSurveyRepositoryLegacy from five providers: a thread dispatcher,
 * an order service, two survey mappers and an error reporter. create stores the providers, and get
 * resolves each one and passes the values to newInstance. newInstance calls the constructor
 * directly, so code that already holds plain instances can skip the providers.
 */
package br.com.miretec.evaluating.legacy.data.repository;

import app.dispatch.ThreadDispatcher;
import br.com.miretec.evaluating.legacy.data.mapper.SurveyToAnswerResultMapper;
import br.com.miretec.evaluating.legacy.data.mapper.SurveyToResponseResultMapper;
import br.com.miretec.evaluating.legacy.data.remote.OrderService;

import app.di.monitoring.ErrorReporter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppSurveyRepositoryLegacy_Factory implements Factory<AppSurveyRepositoryLegacy> {
  /**
   * The dependencies are held as providers rather than values, so each one is resolved only when
   * get runs, not when the factory is built.
   */
  private final Provider<ThreadDispatcher> appExecutorsProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<SurveyToAnswerResultMapper> surveyToAnswerResultMapperProvider;

  private final Provider<SurveyToResponseResultMapper> surveyToResponseResultMapperProvider;

  private final Provider<ErrorReporter> backendEventsUseCasesProvider;

  public AppSurveyRepositoryLegacy_Factory(
      Provider<ThreadDispatcher> appExecutorsProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<SurveyToAnswerResultMapper> surveyToAnswerResultMapperProvider,
      Provider<SurveyToResponseResultMapper> surveyToResponseResultMapperProvider,
      Provider<ErrorReporter> backendEventsUseCasesProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.surveyToAnswerResultMapperProvider = surveyToAnswerResultMapperProvider;
    this.surveyToResponseResultMapperProvider = surveyToResponseResultMapperProvider;
    this.backendEventsUseCasesProvider = backendEventsUseCasesProvider;
  }

  @Override
  public AppSurveyRepositoryLegacy get() {
    // Every call asks each provider again and constructs a new repository. This factory caches
    // nothing, so whether dependencies are shared between repositories depends only on what the
    // providers return.
    return newInstance(
        appExecutorsProvider.get(),
        orderServiceProvider.get(),
        surveyToAnswerResultMapperProvider.get(),
        surveyToResponseResultMapperProvider.get(),
        backendEventsUseCasesProvider.get());
  }

  public static AppSurveyRepositoryLegacy_Factory create(
      Provider<ThreadDispatcher> appExecutorsProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<SurveyToAnswerResultMapper> surveyToAnswerResultMapperProvider,
      Provider<SurveyToResponseResultMapper> surveyToResponseResultMapperProvider,
      Provider<ErrorReporter> backendEventsUseCasesProvider) {
    return new AppSurveyRepositoryLegacy_Factory(
        appExecutorsProvider,
        orderServiceProvider,
        surveyToAnswerResultMapperProvider,
        surveyToResponseResultMapperProvider,
        backendEventsUseCasesProvider);
  }

  public static AppSurveyRepositoryLegacy newInstance(
      ThreadDispatcher appExecutors,
      OrderService orderService,
      SurveyToAnswerResultMapper surveyToAnswerResultMapper,
      SurveyToResponseResultMapper surveyToResponseResultMapper,
      ErrorReporter backendEventsUseCases) {
    // Each argument goes straight to the constructor in the same order as the parameters here,
    // with no null checks at this point, so a null from any provider reaches the repository as it
    // is.
    return new AppSurveyRepositoryLegacy(
        appExecutors,
        orderService,
        surveyToAnswerResultMapper,
        surveyToResponseResultMapper,
        backendEventsUseCases);
  }
}
