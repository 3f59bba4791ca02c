/*
 * Builds OrderEvaluateViewModel instances for injection from eight providers. The constructor and
 * create() only store the providers, and nothing is resolved until get() runs. get() pulls one
 * value from each provider in field order and passes them by position to newInstance, which calls
 * the view model constructor. newInstance can also be called directly with concrete dependencies,
 * bypassing the providers.
 */
package app.order.di3;

import br.com.miretec.order.delivery.commons.domain.usecase.CanEvaluateOrderUseCase;
import br.com.miretec.order.details.domain.usecase.GetOrderDetailUseCase;
import br.com.miretec.order.details.domain.usecase.UpdateOrderUseCase;

import app.auth3.RemoteConfigService;

import app.factory.wrap.RatingTracker;

import app.session7.SessionPrefs;

import app.survey.viewmodel.SurveyResponseViewModel;

import error.logging.ErrorLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderDetailsFactory implements Factory<OrderEvaluateViewModel> {

    /**
     * Each provider field feeds exactly one constructor argument. The field's generic type, not
     * its name, shows which argument it fills; for example, navigatorProvider supplies the
     * ErrorLogger.
     */
    private final Provider<GetOrderDetailUseCase> getOrderDetailProvider;
    private final Provider<SurveyResponseViewModel> presenterProvider;
    private final Provider<SessionPrefs> resourceProvider;
    private final Provider<RatingTracker> flowProvider;
    private final Provider<ErrorLogger> navigatorProvider;
    private final Provider<RemoteConfigService> analyticsProvider;
    private final Provider<CanEvaluateOrderUseCase> canEvaluateProvider;
    private final Provider<UpdateOrderUseCase> updateOrderProvider;

    public OrderDetailsFactory(Provider<GetOrderDetailUseCase> getOrderDetailProvider, Provider<SurveyResponseViewModel> presenterProvider, Provider<SessionPrefs> resourceProvider, Provider<RatingTracker> flowProvider, Provider<ErrorLogger> navigatorProvider, Provider<RemoteConfigService> analyticsProvider, Provider<CanEvaluateOrderUseCase> canEvaluateProvider, Provider<UpdateOrderUseCase> updateOrderProvider) {
        this.getOrderDetailProvider = getOrderDetailProvider;
        this.presenterProvider = presenterProvider;
        this.resourceProvider = resourceProvider;
        this.flowProvider = flowProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.canEvaluateProvider = canEvaluateProvider;
        this.updateOrderProvider = updateOrderProvider;
    }

    /**
     * Static counterpart of the constructor, taking the same eight providers in the same order.
     */
    public static OrderDetailsFactory create(Provider<GetOrderDetailUseCase> getOrderDetailProvider, Provider<SurveyResponseViewModel> presenterProvider, Provider<SessionPrefs> resourceProvider, Provider<RatingTracker> flowProvider, Provider<ErrorLogger> navigatorProvider, Provider<RemoteConfigService> analyticsProvider, Provider<CanEvaluateOrderUseCase> canEvaluateProvider, Provider<UpdateOrderUseCase> updateOrderProvider) {
        return new OrderDetailsFactory(getOrderDetailProvider, presenterProvider, resourceProvider, flowProvider, navigatorProvider, analyticsProvider, canEvaluateProvider, updateOrderProvider);
    }

    /**
     * Parameter names here differ from their types; for example, the SessionPrefs value is named
     * getCustomerRatingUseCase. Only the argument position reaches the OrderEvaluateViewModel
     * constructor, so any reordering must change this call, create() and get() together.
     */
    public static OrderEvaluateViewModel newInstance(GetOrderDetailUseCase getOrderDetailUseCase, SurveyResponseViewModel addSurveyResponseUseCase, SessionPrefs getCustomerRatingUseCase, RatingTracker submitMerchantEvaluationUseCase, ErrorLogger submitDeliveryEvaluationUseCase, RemoteConfigService getRatingSurveyUseCaseById, CanEvaluateOrderUseCase getRatingPageUseCase, UpdateOrderUseCase getRatingSurveyIdUseCase) {
        return new OrderEvaluateViewModel(getOrderDetailUseCase, addSurveyResponseUseCase, getCustomerRatingUseCase, submitMerchantEvaluationUseCase, submitDeliveryEvaluationUseCase, getRatingSurveyUseCaseById, getRatingPageUseCase, getRatingSurveyIdUseCase);
    }

    @Override
    public OrderEvaluateViewModel get() {
        // Every call resolves all eight providers afresh and returns a new view model. This
        // factory keeps none of the returned objects.
        return newInstance(getOrderDetailProvider.get(), presenterProvider.get(), resourceProvider.get(), flowProvider.get(), navigatorProvider.get(), analyticsProvider.get(), canEvaluateProvider.get(), updateOrderProvider.get());
    }
}
