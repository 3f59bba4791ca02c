package app.chat.factory;

import app.functions.OrderDetailPredicate;
import chat.remoteconfig.RemoteConfigService;
import y63.a_2;
import z53.e_2;

/**
 * Combines an order detail predicate with the remote config service to build OrderStatus.
 */
public final class OrderStatusFactory implements e_2<OrderStatus> {
    private final a_2<OrderDetailPredicate> statusProvider;
    private final a_2<RemoteConfigService> profileProvider;

    public OrderStatusFactory(a_2<OrderDetailPredicate> statusProvider, a_2<RemoteConfigService> profileProvider) {
        this.statusProvider = statusProvider;
        this.profileProvider = profileProvider;
    }

    public static OrderStatusFactory create(a_2<OrderDetailPredicate> statusProvider, a_2<RemoteConfigService> profileProvider) {
        return new OrderStatusFactory(statusProvider, profileProvider);
    }

    public static OrderStatus newInstance(OrderDetailPredicate orderDetailPredicate, RemoteConfigService remoteConfigService) {
        return new OrderStatus(orderDetailPredicate, remoteConfigService);
    }

    @Override
    public OrderStatus get() {
        // The predicate goes first and the config second, matching the constructor.
        return newInstance(statusProvider.get(), profileProvider.get());
    }
}
