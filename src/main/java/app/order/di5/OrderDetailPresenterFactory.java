/*
 * Builds EvaluatingViewModel instances from fifteen dependencies, each held behind its own
 * Provider. These cover survey fetching, resolving, validating and submitting, order detail,
 * evaluation-eligibility and update use cases, remote config and review flags, two mappers, an
 * evaluation tracker and session prefs. The constructor and create only store the providers. get
 * asks each provider once, in the fixed order shared by the constructor, create and newInstance,
 * so every call yields a new view model.
 */
package app.order.di5;

import evaluating.factories.GetSurveyUseCase;
import evaluating.factories.QuestionsValidator;
import evaluating.factories.SendEvaluateUseCase2;
import evaluating.factories.SurveyFetcher;
import evaluating.factories.SurveyQuestionResolverContract;
import evaluating.factories.SurveySubmitter;

import app.nx.di.ReviewFlags;
import app.order.mapper2.OrderDetailSummaryMapper;
import app.order.mapper2.QuestionMapper;
import app.auth3.RemoteConfigService;
import app.session7.SessionPrefs;
import evaluation.OrderEvaluationTracker;

import br.com.miretec.order.delivery.commons.domain.usecase.CanEvaluateOrderUseCase;
import br.com.miretec.order.details.domain.usecase.GetOrderDetailUseCase;
import br.com.miretec.order.details.domain.usecase.UpdateOrderUseCase;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class OrderDetailPresenterFactory implements Factory<EvaluatingViewModel> {
  /**
   * This is the first constructor argument. The fields below are declared in the same order as the
   * constructor parameters, and get relies on that order when it passes provider results to
   * newInstance.
   */
  private final Provider<SurveyFetcher> surveyFetcher;

  private final Provider<GetSurveyUseCase> getSurveyUseCase;

  private final Provider<GetOrderDetailUseCase> getOrderDetailUseCase;

  private final Provider<CanEvaluateOrderUseCase> canEvaluateOrderUseCase;

  /**
   * Fifth argument, passed on to newInstance as resolver.
   */
  private final Provider<SurveyQuestionResolverContract> surveyResolver;

  /**
   * Sixth argument, passed on as validator.
   */
  private final Provider<QuestionsValidator> questionsValidator;

  private final Provider<SurveySubmitter> surveySubmitter;

  /**
   * SendEvaluateUseCase2 is a separate type from SurveySubmitter; the two fill the seventh and
   * eighth slots.
   */
  private final Provider<SendEvaluateUseCase2> sendEvaluateUseCase;

  private final Provider<UpdateOrderUseCase> updateOrderUseCase;

  /**
   * Tenth argument, followed by ReviewFlags as the eleventh.
   */
  private final Provider<RemoteConfigService> remoteConfigService;

  private final Provider<ReviewFlags> reviewFlags;

  /**
   * Twelfth argument, passed on as orderSummaryMapper.
   */
  private final Provider<OrderDetailSummaryMapper> orderDetailSummaryMapper;

  private final Provider<QuestionMapper> questionMapper;

  private final Provider<OrderEvaluationTracker> orderEvaluationTracker;

  /**
   * Fifteenth and last argument.
   */
  private final Provider<SessionPrefs> sessionPrefs;

  /**
   * The constructor only stores the providers. None of them is read until get runs, so building
   * the factory creates no dependency.
   */
  public OrderDetailPresenterFactory(Provider<SurveyFetcher> surveyFetcher,
      Provider<GetSurveyUseCase> getSurveyUseCase,
      Provider<GetOrderDetailUseCase> getOrderDetailUseCase,
      Provider<CanEvaluateOrderUseCase> canEvaluateOrderUseCase,
      Provider<SurveyQuestionResolverContract> surveyResolver,
      Provider<QuestionsValidator> questionsValidator,
      Provider<SurveySubmitter> surveySubmitter,
      Provider<SendEvaluateUseCase2> sendEvaluateUseCase,
      Provider<UpdateOrderUseCase> updateOrderUseCase,
      Provider<RemoteConfigService> remoteConfigService, Provider<ReviewFlags> reviewFlags,
      Provider<OrderDetailSummaryMapper> orderDetailSummaryMapper,
      Provider<QuestionMapper> questionMapper,
      Provider<OrderEvaluationTracker> orderEvaluationTracker,
      Provider<SessionPrefs> sessionPrefs) {
    this.surveyFetcher = surveyFetcher;
    this.getSurveyUseCase = getSurveyUseCase;
    this.getOrderDetailUseCase = getOrderDetailUseCase;
    this.canEvaluateOrderUseCase = canEvaluateOrderUseCase;
    this.surveyResolver = surveyResolver;
    this.questionsValidator = questionsValidator;
    this.surveySubmitter = surveySubmitter;
    this.sendEvaluateUseCase = sendEvaluateUseCase;
    this.updateOrderUseCase = updateOrderUseCase;
    this.remoteConfigService = remoteConfigService;
    this.reviewFlags = reviewFlags;
    this.orderDetailSummaryMapper = orderDetailSummaryMapper;
    this.questionMapper = questionMapper;
    this.orderEvaluationTracker = orderEvaluationTracker;
    this.sessionPrefs = sessionPrefs;
  }

  /**
   * Takes the same parameter order as the constructor and passes every provider through unchanged.
   */
  public static OrderDetailPresenterFactory create(Provider<SurveyFetcher> surveyFetcher,
      Provider<GetSurveyUseCase> getSurveyUseCase,
      Provider<GetOrderDetailUseCase> getOrderDetailUseCase,
      Provider<CanEvaluateOrderUseCase> canEvaluateOrderUseCase,
      Provider<SurveyQuestionResolverContract> surveyResolver,
      Provider<QuestionsValidator> questionsValidator,
      Provider<SurveySubmitter> surveySubmitter,
      Provider<SendEvaluateUseCase2> sendEvaluateUseCase,
      Provider<UpdateOrderUseCase> updateOrderUseCase,
      Provider<RemoteConfigService> remoteConfigService, Provider<ReviewFlags> reviewFlags,
      Provider<OrderDetailSummaryMapper> orderDetailSummaryMapper,
      Provider<QuestionMapper> questionMapper,
      Provider<OrderEvaluationTracker> orderEvaluationTracker,
      Provider<SessionPrefs> sessionPrefs) {
    return new OrderDetailPresenterFactory(surveyFetcher, getSurveyUseCase, getOrderDetailUseCase, canEvaluateOrderUseCase, surveyResolver, questionsValidator, surveySubmitter, sendEvaluateUseCase, updateOrderUseCase, remoteConfigService, reviewFlags, orderDetailSummaryMapper, questionMapper, orderEvaluationTracker, sessionPrefs);
  }

  /**
   * Builds the view model straight from fifteen ready objects, in the same order as the providers,
   * so callers can skip the providers entirely.
   */
  public static EvaluatingViewModel newInstance(SurveyFetcher surveyFetcher,
      GetSurveyUseCase getSurveyUseCase, GetOrderDetailUseCase getOrderDetailUseCase,
      CanEvaluateOrderUseCase canEvaluateOrderUseCase, SurveyQuestionResolverContract resolver,
      QuestionsValidator validator, SurveySubmitter surveySubmitter,
      SendEvaluateUseCase2 sendEvaluateUseCase, UpdateOrderUseCase updateOrderUseCase,
      RemoteConfigService remoteConfigService, ReviewFlags reviewFlags,
      OrderDetailSummaryMapper orderSummaryMapper, QuestionMapper questionMapper,
      OrderEvaluationTracker orderEvaluationTracker, SessionPrefs sessionPrefs) {
    return new EvaluatingViewModel(surveyFetcher, getSurveyUseCase, getOrderDetailUseCase, canEvaluateOrderUseCase, resolver, validator, surveySubmitter, sendEvaluateUseCase, updateOrderUseCase, remoteConfigService, reviewFlags, orderSummaryMapper, questionMapper, orderEvaluationTracker, sessionPrefs);
  }

  @Override
  public EvaluatingViewModel get() {
    // Each provider's get runs exactly once per call, from surveyFetcher through sessionPrefs.
    // Because the view model is built anew each time, two calls never return the same instance.
    return newInstance(surveyFetcher.get(), getSurveyUseCase.get(), getOrderDetailUseCase.get(), canEvaluateOrderUseCase.get(), surveyResolver.get(), questionsValidator.get(), surveySubmitter.get(), sendEvaluateUseCase.get(), updateOrderUseCase.get(), remoteConfigService.get(), reviewFlags.get(), orderDetailSummaryMapper.get(), questionMapper.get(), orderEvaluationTracker.get(), sessionPrefs.get());
  }
}
