/*
 * Dagger factory for SendEventPurchased, which needs eleven dependencies. In constructor order
 * they are the analytics tracker, faster-order sender, Firebase purchase sender, purchase event
 * mapping, a set of PurchaseEventBuilder, PromotionsConfig, post-order monitoring, server event
 * tracker, purchase event list filter, a SaveUseCase and a UserDataAction. The constructor stores
 * one provider per input, and create and newInstance wrap the two constructors. get() resolves all
 * eleven in that exact order.
 */
package app.acquisition;

import analytics11.AnalyticsTracker;
import app.acquisition.mappers.PurchaseEventMapping;
import app.acquisition.postorder.PurchaseEventListFilter;
import app.acquisition2.SaveUseCase;
import app.acquisition2.UserDataAction;
import acquisition.monitoring.PostOrderMonitoring;
import dagger.internal.Factory;
import java.util.Set;
import promotions.config.PromotionsConfig;
import javax.inject.Provider;

public final class RestaurantFactory implements Factory<SendEventPurchased> {
    /**
     * Supplies the SaveUseCase, the tenth constructor argument.
     */
    private final Provider<SaveUseCase> apiProvider;
    /**
     * Supplies the PromotionsConfig, the sixth argument.
     */
    private final Provider<PromotionsConfig> builderProvider;
    /**
     * Supplies the UserDataAction, the eleventh and last argument.
     */
    private final Provider<UserDataAction> buildersProvider;
    /**
     * Supplies the PostOrderMonitoring, the seventh argument.
     */
    private final Provider<PostOrderMonitoring> configProvider;
    /**
     * Supplies the ServerEventTracker, the eighth argument.
     */
    private final Provider<ServerEventTracker> filterProvider;
    /**
     * Supplies the PurchaseEventListFilter, the ninth argument.
     */
    private final Provider<PurchaseEventListFilter> firebaseProvider;
    /**
     * Supplies the FasterOrderEventSender, the second argument.
     */
    private final Provider<FasterOrderEventSender> mappingProvider;
    /**
     * Supplies the AnalyticsTracker, the first argument.
     */
    private final Provider<AnalyticsTracker> monitoringProvider;
    /**
     * Supplies the whole set of PurchaseEventBuilder in one call, as the fifth argument.
     */
    private final Provider<Set<PurchaseEventBuilder>> senderProvider;
    /**
     * Supplies the PurchaseEventMapping, the fourth argument.
     */
    private final Provider<PurchaseEventMapping> tracker;
    /**
     * Supplies the PurchaseEventFirebaseSender, the third argument.
     */
    private final Provider<PurchaseEventFirebaseSender> trackerProvider;

    /**
     * Parameter names follow their types, and each parameter is assigned to the field commented
     * above with the matching type. The field names themselves do not follow those types, so read
     * these assignments when tracing a dependency. This parameter order is the one create,
     * newInstance and get all keep.
     */
    public RestaurantFactory(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<FasterOrderEventSender> fasterOrderEventSenderProvider, Provider<PurchaseEventFirebaseSender> purchaseEventFirebaseSenderProvider, Provider<PurchaseEventMapping> purchaseEventMappingProvider, Provider<Set<PurchaseEventBuilder>> purchaseEventBuildersProvider, Provider<PromotionsConfig> promotionsConfigProvider, Provider<PostOrderMonitoring> postOrderMonitoringProvider, Provider<ServerEventTracker> serverEventTrackerProvider, Provider<PurchaseEventListFilter> purchaseEventListFilterProvider, Provider<SaveUseCase> saveUseCaseProvider, Provider<UserDataAction> userDataActionProvider) {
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

    public static RestaurantFactory create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<FasterOrderEventSender> fasterOrderEventSenderProvider, Provider<PurchaseEventFirebaseSender> purchaseEventFirebaseSenderProvider, Provider<PurchaseEventMapping> purchaseEventMappingProvider, Provider<Set<PurchaseEventBuilder>> purchaseEventBuildersProvider, Provider<PromotionsConfig> promotionsConfigProvider, Provider<PostOrderMonitoring> postOrderMonitoringProvider, Provider<ServerEventTracker> serverEventTrackerProvider, Provider<PurchaseEventListFilter> purchaseEventListFilterProvider, Provider<SaveUseCase> saveUseCaseProvider, Provider<UserDataAction> userDataActionProvider) {
        RestaurantFactory restaurantFactory = new RestaurantFactory(analyticsTrackerProvider, fasterOrderEventSenderProvider, purchaseEventFirebaseSenderProvider, purchaseEventMappingProvider, purchaseEventBuildersProvider, promotionsConfigProvider, postOrderMonitoringProvider, serverEventTrackerProvider, purchaseEventListFilterProvider, saveUseCaseProvider, userDataActionProvider);
        return restaurantFactory;
    }

    public static SendEventPurchased newInstance(AnalyticsTracker analyticsTracker, FasterOrderEventSender fasterOrderEventSender, PurchaseEventFirebaseSender purchaseEventFirebaseSender, PurchaseEventMapping purchaseEventMapping, Set<PurchaseEventBuilder> purchaseEventBuilders, PromotionsConfig promotionsConfig, PostOrderMonitoring postOrderMonitoring, ServerEventTracker serverEventTracker, PurchaseEventListFilter purchaseEventListFilter, SaveUseCase saveUseCase, UserDataAction userDataAction) {
        SendEventPurchased sendEventPurchased = new SendEventPurchased(analyticsTracker, fasterOrderEventSender, purchaseEventFirebaseSender, purchaseEventMapping, purchaseEventBuilders, promotionsConfig, postOrderMonitoring, serverEventTracker, purchaseEventListFilter, saveUseCase, userDataAction);
        return sendEventPurchased;
    }

    /**
     * Resolves all eleven providers left to right and builds a new SendEventPurchased. If any
     * provider throws, no instance is built.
     */
    @Override
    public SendEventPurchased get() {
        return newInstance(this.monitoringProvider.get(), this.mappingProvider.get(), this.trackerProvider.get(), this.tracker.get(), this.senderProvider.get(), this.builderProvider.get(), this.configProvider.get(), this.filterProvider.get(), this.firebaseProvider.get(), this.apiProvider.get(), this.buildersProvider.get());
    }
}
