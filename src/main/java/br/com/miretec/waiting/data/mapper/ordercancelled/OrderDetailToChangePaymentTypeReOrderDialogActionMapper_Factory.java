/*
 * Supplies OrderDetailToChangePaymentTypeReOrderDialogActionMapper instances for Dagger, handing
 * each one a StringResolver taken from a Provider at the moment get() runs.
 */
package br.com.miretec.waiting.data.mapper.ordercancelled;

import app.ui.StringResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderDetailToChangePaymentTypeReOrderDialogActionMapper_Factory implements Factory<OrderDetailToChangePaymentTypeReOrderDialogActionMapper> {
    /**
     * Only the provider is held; whether repeated get() calls share one StringResolver depends on
     * how that provider is bound.
     */
    private final Provider<StringResolver> stringResourceProvider;

    public OrderDetailToChangePaymentTypeReOrderDialogActionMapper_Factory(
            Provider<StringResolver> stringResourceProvider) {
        this.stringResourceProvider = stringResourceProvider;
    }

    @Override public OrderDetailToChangePaymentTypeReOrderDialogActionMapper get() {
        return newInstance(stringResourceProvider.get());
    }

    /**
     * Static entry point that wraps the provider in a new factory each time it is called.
     */
    public static OrderDetailToChangePaymentTypeReOrderDialogActionMapper_Factory create(
            Provider<StringResolver> stringResourceProvider) {
        return new OrderDetailToChangePaymentTypeReOrderDialogActionMapper_Factory(stringResourceProvider);
    }

    public static OrderDetailToChangePaymentTypeReOrderDialogActionMapper newInstance(
            StringResolver stringResource) {
        return new OrderDetailToChangePaymentTypeReOrderDialogActionMapper(stringResource);
    }
}
