/*
 * Creates OrderStatus objects from an OrderDetailPredicate and a RemoteConfigService. get()
 * resolves the predicate first, then the config service, and hands both to newInstance; callers
 * may also use newInstance with values they already hold.
 */
package app.chat.factory;

import app.functions.OrderDetailPredicate;
import chat.remoteconfig.RemoteConfigService;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OrderStatusFactory implements Factory<OrderStatus> {
    /**
     * Provides the OrderDetailPredicate, the first OrderStatus argument.
     */
    private final Provider<OrderDetailPredicate> statusProvider;
    /**
     * Provides the RemoteConfigService, the second argument.
     */
    private final Provider<RemoteConfigService> profileProvider;

    public OrderStatusFactory(Provider<OrderDetailPredicate> statusProvider, Provider<RemoteConfigService> profileProvider) {
        this.statusProvider = statusProvider;
        this.profileProvider = profileProvider;
    }

    public static OrderStatusFactory create(Provider<OrderDetailPredicate> statusProvider, Provider<RemoteConfigService> profileProvider) {
        return new OrderStatusFactory(statusProvider, profileProvider);
    }

    public static OrderStatus newInstance(OrderDetailPredicate orderDetailPredicate, RemoteConfigService remoteConfigService) {
        return new OrderStatus(orderDetailPredicate, remoteConfigService);
    }

    @Override
    public OrderStatus get() {
        return newInstance(statusProvider.get(), profileProvider.get());
    }
}
