/*
 * Supplies OrderDetailToCustomerNotFoundDialogActionMapper instances for Dagger; each get() pulls
 * a StringResolver from the stored Provider and passes it through newInstance to the mapper's
 * constructor.
 */
package br.com.miretec.waiting.data.mapper.ordercancelled;

import app.ui.StringResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderDetailToCustomerNotFoundDialogActionMapper_Factory implements Factory<OrderDetailToCustomerNotFoundDialogActionMapper> {
    /**
     * Assigned once in the constructor and never replaced, so every mapper this factory makes
     * draws on the same provider.
     */
    private final Provider<StringResolver> stringResourceProvider;

    public OrderDetailToCustomerNotFoundDialogActionMapper_Factory(Provider<StringResolver> stringResourceProvider) {
        this.stringResourceProvider = stringResourceProvider;
    }

    @Override public OrderDetailToCustomerNotFoundDialogActionMapper get() {
        return newInstance(stringResourceProvider.get());
    }

    public static OrderDetailToCustomerNotFoundDialogActionMapper_Factory create(
            Provider<StringResolver> stringResourceProvider) {
        return new OrderDetailToCustomerNotFoundDialogActionMapper_Factory(stringResourceProvider);
    }

    /**
     * Builds a mapper straight from a resolver, skipping the provider.
     */
    public static OrderDetailToCustomerNotFoundDialogActionMapper newInstance(
            StringResolver stringResource) {
        return new OrderDetailToCustomerNotFoundDialogActionMapper(stringResource);
    }
}
