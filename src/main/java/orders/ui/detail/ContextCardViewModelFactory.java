/*
 * Dagger factory that builds a new OrderDetailMapper on each get call from a StringResolver taken
 * from its single provider. newInstance builds one directly from an existing resolver.
 */
package orders.ui.detail;

import app.ui.StringResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContextCardViewModelFactory implements Factory<OrderDetailMapper> {
    private final Provider<StringResolver> viewModelProvider;

    public ContextCardViewModelFactory(final Provider<StringResolver> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static ContextCardViewModelFactory create(final Provider<StringResolver> viewModelProvider) {
        return new ContextCardViewModelFactory(viewModelProvider);
    }

    public static OrderDetailMapper newInstance(final StringResolver viewModel) {
        return new OrderDetailMapper(viewModel);
    }

    @Override
    public OrderDetailMapper get() {
        // The provider is queried again on every call, so sharing of the resolver depends on its
        // scoping.
        return newInstance(this.viewModelProvider.get());
    }
}
