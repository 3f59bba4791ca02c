package di.profile;

import android.content.Context;

import y63.a_2;

/**
 * Builds a new MerchantProfileTabsAdapter on every get(); nothing here caches the adapter.
 */
public final class ContextHelperFactory implements z53.e_2<MerchantProfileTabsAdapter> {
    private final a_2<Context> context;
    private final a_2<TabItemsSupplier> tabItemsSupplier;

    public ContextHelperFactory(a_2<Context> provider, a_2<TabItemsSupplier> provider2) {
        this.context = provider;
        this.tabItemsSupplier = provider2;
    }

    public static ContextHelperFactory create(a_2<Context> provider, a_2<TabItemsSupplier> provider2) {
        return new ContextHelperFactory(provider, provider2);
    }

    public static MerchantProfileTabsAdapter newInstance(Context context, TabItemsSupplier tabItemsSupplier) {
        return new MerchantProfileTabsAdapter(context, tabItemsSupplier);
    }

    @Override
    public MerchantProfileTabsAdapter get() {
        // Both providers are resolved on each call, so every adapter gets its own context and
        // supplier lookup.
        return newInstance(this.context.get(), this.tabItemsSupplier.get());
    }
}
