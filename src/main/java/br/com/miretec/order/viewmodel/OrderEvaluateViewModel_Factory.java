/*
 * Produces OrderEvaluateViewModel objects. The constructor or create keeps five providers, and
 * each get() reads all five once. It passes the values to a new view model in the order
 * repository, survey repository, session manager, events, error logger.
 */
package br.com.miretec.order.viewmodel;

import br.com.miretec.core.events.OrderEventsUseCases;
import br.com.miretec.core.log.CommonErrorLogger;
import br.com.miretec.core.session.data.SessionManager;
import br.com.miretec.order.business.OrderRepository;
import br.com.miretec.order.business.SurveyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderEvaluateViewModel_Factory implements Factory<OrderEvaluateViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<SurveyRepository> surveyRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<OrderEventsUseCases> orderEventsUseCasesProvider;

  private final Provider<CommonErrorLogger> commonErrorLoggerProvider;

  /**
   * Accepts the providers as given; none is called or checked during construction.
   */
  public OrderEvaluateViewModel_Factory(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SurveyRepository> surveyRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<OrderEventsUseCases> orderEventsUseCasesProvider,
      Provider<CommonErrorLogger> commonErrorLoggerProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.surveyRepositoryProvider = surveyRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.orderEventsUseCasesProvider = orderEventsUseCasesProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
  }

  @Override
  public OrderEvaluateViewModel get() {
    // Evaluation runs left to right, so a failing provider stops the call before later providers
    // are read and before any view model exists; otherwise every call returns a distinct instance.
    return new OrderEvaluateViewModel(orderRepositoryProvider.get(), surveyRepositoryProvider.get(), sessionManagerProvider.get(), orderEventsUseCasesProvider.get(), commonErrorLoggerProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a new factory each time it is called.
   */
  public static OrderEvaluateViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SurveyRepository> surveyRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<OrderEventsUseCases> orderEventsUseCasesProvider,
      Provider<CommonErrorLogger> commonErrorLoggerProvider) {
    return new OrderEvaluateViewModel_Factory(orderRepositoryProvider, surveyRepositoryProvider, sessionManagerProvider, orderEventsUseCasesProvider, commonErrorLoggerProvider);
  }
}
