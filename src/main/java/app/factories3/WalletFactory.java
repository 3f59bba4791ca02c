package app.factories3;

import app.stringlists.StringListProvider;
import y63.a_2;
import z53.e_2;

/**
 * Despite its name, this produces a DefaultBraneRenTagChecker that depends only on a
 * StringListProvider.
 */
public final class WalletFactory implements e_2<DefaultBraneRenTagChecker> {
    private final a_2<StringListProvider> stringListProvider;

    public WalletFactory(a_2<StringListProvider> stringListProviderProvider) {
        super();
        this.stringListProvider = stringListProviderProvider;
    }

    public static WalletFactory create(a_2<StringListProvider> stringListProviderProvider) {
        return new WalletFactory(stringListProviderProvider);
    }

    public static DefaultBraneRenTagChecker newInstance(StringListProvider stringListProvider) {
        return new DefaultBraneRenTagChecker(stringListProvider);
    }

    @Override
    public DefaultBraneRenTagChecker get() {
        // The string list provider is resolved on each call, and a new checker is returned.
        return WalletFactory.newInstance(this.stringListProvider.get());
    }
}
