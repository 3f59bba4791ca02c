/*
 * Supplies dependency-free OrderStatusToOrderEditDialogMapper instances for Dagger through one
 * shared factory.
 */
package br.com.miretec.waiting.data.mapper;

import dagger.internal.Factory;

public final class OrderStatusToOrderEditDialogMapper_Factory implements Factory<OrderStatusToOrderEditDialogMapper> {
    @Override public OrderStatusToOrderEditDialogMapper get() {
        return newInstance();
    }

    public static OrderStatusToOrderEditDialogMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OrderStatusToOrderEditDialogMapper newInstance() {
        return new OrderStatusToOrderEditDialogMapper();
    }

    /**
     * The JVM initializes this nested holder only on first access to INSTANCE, so the single
     * factory is created lazily and thread-safely.
     */
    private static final class InstanceHolder {
        private static final OrderStatusToOrderEditDialogMapper_Factory INSTANCE = new OrderStatusToOrderEditDialogMapper_Factory();
    }
}
