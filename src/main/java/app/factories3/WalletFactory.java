/*
 * Dagger factory with a single provider dependency; the provider is resolved only when get() runs.
 */
package app.factories3;

import app.stringlists.StringListProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Despite its name, this produces a DefaultBraneRenTagChecker that depends only on a
 * StringListProvider.
 */
public final class WalletFactory implements Factory<DefaultBraneRenTagChecker> {
    private final Provider<StringListProvider> stringListProvider;

    public WalletFactory(Provider<StringListProvider> stringListProviderProvider) {
        super();
        this.stringListProvider = stringListProviderProvider;
    }

    public static WalletFactory create(Provider<StringListProvider> stringListProviderProvider) {
        return new WalletFactory(stringListProviderProvider);
    }

    /**
     * Static path that takes an already resolved StringListProvider and skips the provider.
     */
    public static DefaultBraneRenTagChecker newInstance(StringListProvider stringListProvider) {
        return new DefaultBraneRenTagChecker(stringListProvider);
    }

    @Override
    public DefaultBraneRenTagChecker get() {
        return WalletFactory.newInstance(this.stringListProvider.get());
    }
}
