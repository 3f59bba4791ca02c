package app.acquisition;

import analytics11.AnalyticsTracker;
import app.acquisition.mappers.PurchaseEventMapping;
import app.acquisition.postorder.PurchaseEventListFilter;
import app.acquisition2.SaveUseCase;
import app.acquisition2.UserDataAction;
import acquisition.monitoring.PostOrderMonitoring;
import factory.Factory;
import java.util.Set;
import promotions.config.PromotionsConfig;
import provider.Provider2;

/**
 * Builds SendEventPurchased from eleven dependencies.
 */
public final class RestaurantFactory implements Factory<SendEventPurchased> {
    /**
     * The field names do not name the types they hold; the generic type and the constructor
     * assignments show what each one holds.
     */
    private final Provider2<SaveUseCase> apiProvider;
    private final Provider2<PromotionsConfig> builderProvider;
    private final Provider2<UserDataAction> buildersProvider;
    private final Provider2<PostOrderMonitoring> configProvider;
    private final Provider2<ServerEventTracker> filterProvider;
    private final Provider2<PurchaseEventListFilter> firebaseProvider;
    private final Provider2<FasterOrderEventSender> mappingProvider;
    private final Provider2<AnalyticsTracker> monitoringProvider;
    private final Provider2<Set<PurchaseEventBuilder>> senderProvider;
    private final Provider2<PurchaseEventMapping> tracker;
    private final Provider2<PurchaseEventFirebaseSender> trackerProvider;

    /**
     * Mapping: monitoringProvider holds the analytics tracker, mappingProvider the faster-order
     * sender, trackerProvider the Firebase sender, tracker the event mapping, senderProvider the
     * builder set, builderProvider the promotions config, configProvider the post-order
     * monitoring, filterProvider the server tracker, firebaseProvider the list filter, apiProvider
     * the save use case and buildersProvider the user data action.
     */
    public RestaurantFactory(Provider2<AnalyticsTracker> analyticsTrackerProvider, Provider2<FasterOrderEventSender> fasterOrderEventSenderProvider, Provider2<PurchaseEventFirebaseSender> purchaseEventFirebaseSenderProvider, Provider2<PurchaseEventMapping> purchaseEventMappingProvider, Provider2<Set<PurchaseEventBuilder>> purchaseEventBuildersProvider, Provider2<PromotionsConfig> promotionsConfigProvider, Provider2<PostOrderMonitoring> postOrderMonitoringProvider, Provider2<ServerEventTracker> serverEventTrackerProvider, Provider2<PurchaseEventListFilter> purchaseEventListFilterProvider, Provider2<SaveUseCase> saveUseCaseProvider, Provider2<UserDataAction> userDataActionProvider) {
        this.monitoringProvider = analyticsTrackerProvider;
        this.mappingProvider = fasterOrderEventSenderProvider;
        this.trackerProvider = purchaseEventFirebaseSenderProvider;
        this.tracker = purchaseEventMappingProvider;
        this.senderProvider = purchaseEventBuildersProvider;
        this.builderProvider = promotionsConfigProvider;
        this.configProvider = postOrderMonitoringProvider;
        this.filterProvider = serverEventTrackerProvider;
        this.firebaseProvider = purchaseEventListFilterProvider;
        this.apiProvider = saveUseCaseProvider;
        this.buildersProvider = userDataActionProvider;
    }

    public static RestaurantFactory create(Provider2<AnalyticsTracker> analyticsTrackerProvider, Provider2<FasterOrderEventSender> fasterOrderEventSenderProvider, Provider2<PurchaseEventFirebaseSender> purchaseEventFirebaseSenderProvider, Provider2<PurchaseEventMapping> purchaseEventMappingProvider, Provider2<Set<PurchaseEventBuilder>> purchaseEventBuildersProvider, Provider2<PromotionsConfig> promotionsConfigProvider, Provider2<PostOrderMonitoring> postOrderMonitoringProvider, Provider2<ServerEventTracker> serverEventTrackerProvider, Provider2<PurchaseEventListFilter> purchaseEventListFilterProvider, Provider2<SaveUseCase> saveUseCaseProvider, Provider2<UserDataAction> userDataActionProvider) {
        RestaurantFactory restaurantFactory = new RestaurantFactory(analyticsTrackerProvider, fasterOrderEventSenderProvider, purchaseEventFirebaseSenderProvider, purchaseEventMappingProvider, purchaseEventBuildersProvider, promotionsConfigProvider, postOrderMonitoringProvider, serverEventTrackerProvider, purchaseEventListFilterProvider, saveUseCaseProvider, userDataActionProvider);
        return restaurantFactory;
    }

    /**
     * The eleven arguments must stay in this order to match the SendEventPurchased constructor;
     * the builder set is passed through unchanged.
     */
    public static SendEventPurchased newInstance(AnalyticsTracker analyticsTracker, FasterOrderEventSender fasterOrderEventSender, PurchaseEventFirebaseSender purchaseEventFirebaseSender, PurchaseEventMapping purchaseEventMapping, Set<PurchaseEventBuilder> purchaseEventBuilders, PromotionsConfig promotionsConfig, PostOrderMonitoring postOrderMonitoring, ServerEventTracker serverEventTracker, PurchaseEventListFilter purchaseEventListFilter, SaveUseCase saveUseCase, UserDataAction userDataAction) {
        SendEventPurchased sendEventPurchased = new SendEventPurchased(analyticsTracker, fasterOrderEventSender, purchaseEventFirebaseSender, purchaseEventMapping, purchaseEventBuilders, promotionsConfig, postOrderMonitoring, serverEventTracker, purchaseEventListFilter, saveUseCase, userDataAction);
        return sendEventPurchased;
    }

    /**
     * Arguments are passed in constructor-parameter order, read through the field mapping above;
     * each call queries all eleven providers and creates a new sender.
     */
    @Override
    public SendEventPurchased get() {
        return newInstance(this.monitoringProvider.get(), this.mappingProvider.get(), this.trackerProvider.get(), this.tracker.get(), this.senderProvider.get(), this.builderProvider.get(), this.configProvider.get(), this.filterProvider.get(), this.firebaseProvider.get(), this.apiProvider.get(), this.buildersProvider.get());
    }
}
