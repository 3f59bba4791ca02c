/*
 * Supplies OrderDetailToChangeOrderScheduleDialogMapper instances for Dagger, injecting a
 * StringResolver fetched from its Provider whenever a mapper is requested.
 */
package br.com.miretec.waiting.data.mapper.ordercancelled;

import app.ui.StringResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderDetailToChangeOrderScheduleDialogMapper_Factory implements Factory<OrderDetailToChangeOrderScheduleDialogMapper> {
    private final Provider<StringResolver> stringResourceProvider;

    public OrderDetailToChangeOrderScheduleDialogMapper_Factory(Provider<StringResolver> stringResourceProvider) {
        this.stringResourceProvider = stringResourceProvider;
    }

    /**
     * Fetches the resolver, then delegates to newInstance, so every call results in a new mapper.
     */
    @Override public OrderDetailToChangeOrderScheduleDialogMapper get() {
        return newInstance(stringResourceProvider.get());
    }

    public static OrderDetailToChangeOrderScheduleDialogMapper_Factory create(
            Provider<StringResolver> stringResourceProvider) {
        return new OrderDetailToChangeOrderScheduleDialogMapper_Factory(stringResourceProvider);
    }

    /**
     * Lets callers that already hold a StringResolver build the mapper without any Provider.
     */
    public static OrderDetailToChangeOrderScheduleDialogMapper newInstance(
            StringResolver stringResource) {
        return new OrderDetailToChangeOrderScheduleDialogMapper(stringResource);
    }
}
