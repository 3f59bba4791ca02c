/*
 * Dagger factory that stores its single StringListProvider provider at construction and resolves
 * it only when get() runs. get() then calls newInstance, which invokes the matcher's constructor
 * directly.
 */
package app.acquisition;

import app.stringlists.StringListProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds BraneRenMerchantMatcher from a StringListProvider.
 */
public final class NotificationFactory implements Factory<BraneRenMerchantMatcher> {
    private final Provider<StringListProvider> providerProvider;

    public NotificationFactory(Provider<StringListProvider> providerProvider) {
        this.providerProvider = providerProvider;
    }

    /**
     * Wraps the constructor and resolves nothing.
     */
    public static NotificationFactory create(Provider<StringListProvider> providerProvider) {
        return new NotificationFactory(providerProvider);
    }

    public static BraneRenMerchantMatcher newInstance(StringListProvider stringListProvider) {
        return new BraneRenMerchantMatcher(stringListProvider);
    }

    /**
     * Every call produces a separate matcher instance.
     */
    @Override
    public BraneRenMerchantMatcher get() {
        return newInstance(this.providerProvider.get());
    }
}
