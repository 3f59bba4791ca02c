/*
 * Builds DropPointNavigatorImpl for Dagger around a Navigator2 taken from a provider. Every get
 * resolves the navigator and constructs a new implementation through newInstance.
 */
package app.receipt;

import navigation.Navigator2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReceiptFactory implements Factory<DropPointNavigatorImpl> {
    private final Provider<Navigator2> receiptProvider;

    public ReceiptFactory(Provider<Navigator2> provider) {
        this.receiptProvider = provider;
    }

    public static ReceiptFactory create(Provider<Navigator2> provider) {
        return new ReceiptFactory(provider);
    }

    public static DropPointNavigatorImpl newInstance(Navigator2 navigator2) {
        return new DropPointNavigatorImpl(navigator2);
    }

    @Override // javax.inject.Provider
    public DropPointNavigatorImpl get() {
        // The provider lookup happens here rather than in the constructor, so Navigator2 is
        // resolved only when an instance is requested.
        return newInstance(this.receiptProvider.get());
    }
}
