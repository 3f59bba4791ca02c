/*
 * Dagger factory that produces a MerchantProfileTabsAdapter from an Android Context and a
 * TabItemsSupplier; get resolves both Providers each time and returns a new adapter.
 */
package di.profile;

import android.content.Context;

import javax.inject.Provider;

public final class ContextHelperFactory implements dagger.internal.Factory<MerchantProfileTabsAdapter> {
    private final Provider<Context> context;
    private final Provider<TabItemsSupplier> tabItemsSupplier;

    /**
     * The context comes first and the supplier second, the same order that newInstance and the
     * adapter constructor take.
     */
    public ContextHelperFactory(Provider<Context> provider, Provider<TabItemsSupplier> provider2) {
        this.context = provider;
        this.tabItemsSupplier = provider2;
    }

    public static ContextHelperFactory create(Provider<Context> provider, Provider<TabItemsSupplier> provider2) {
        return new ContextHelperFactory(provider, provider2);
    }

    public static MerchantProfileTabsAdapter newInstance(Context context, TabItemsSupplier tabItemsSupplier) {
        return new MerchantProfileTabsAdapter(context, tabItemsSupplier);
    }

    @Override
    public MerchantProfileTabsAdapter get() {
        return newInstance(this.context.get(), this.tabItemsSupplier.get());
    }
}
