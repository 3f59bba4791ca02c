/*
 * Supplies MenuItemDiffCallback objects that wrap a BaseViewModel. The provider is stored at
 * construction and resolved on each get().
 */
package app.wiring2;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ConfigFactory implements Factory<MenuItemDiffCallback>
{
    private final Provider<BaseViewModel> provider;

    public ConfigFactory(Provider<BaseViewModel> provider) {
        this.provider = provider;
    }

    public static ConfigFactory create(Provider<BaseViewModel>
            provider) {
        return new ConfigFactory(provider);
    }

    public static MenuItemDiffCallback newInstance(BaseViewModel baseViewModel) {
        return new MenuItemDiffCallback(baseViewModel);
    }

    @Override
    public MenuItemDiffCallback get() {
        // Every call yields a new callback around whatever BaseViewModel the provider returns
        // then.
        return newInstance(this.provider.get());
    }
}
