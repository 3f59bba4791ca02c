/*
 * Dagger factory for UpdateOrder. get() fetches an OrderRepository from the provider on each call
 * and hands it to newInstance(), so each get() builds a new UpdateOrder. create() wraps a
 * provider, and newInstance() takes a repository directly.
 */
package br.com.miretec.order.details.domain.usecase;

import br.com.miretec.order.details.data.repository.OrderRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UpdateOrder_Factory implements Factory<UpdateOrder> {
    private final Provider<OrderRepository> orderRepositoryProvider;

    public UpdateOrder_Factory(Provider<OrderRepository> orderRepositoryProvider) {
        this.orderRepositoryProvider = orderRepositoryProvider;
    }

    @Override
    public UpdateOrder get() {
        return newInstance(this.orderRepositoryProvider.get());
    }

    public static UpdateOrder_Factory create(Provider<OrderRepository> provider) {
        return new UpdateOrder_Factory(provider);
    }

    public static UpdateOrder newInstance(OrderRepository orderRepository) {
        return new UpdateOrder(orderRepository);
    }
}
