/*
 * Supplies Item2 instances through Dagger's Factory interface. Each get() resolves a
 * FasterRemoteConfigService from the provider and passes it to newInstance, which always
 * constructs a new Item2. create only wraps a provider, and nothing is cached here.
 */
package data.factory;

import app.faster.FasterRemoteConfigService;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ItemFactory implements Factory<Item2> {
    private final Provider<FasterRemoteConfigService> sourceProvider;

    public ItemFactory(Provider<FasterRemoteConfigService> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static ItemFactory create(Provider<FasterRemoteConfigService> sourceProvider) {
        return new ItemFactory(sourceProvider);
    }

    public static Item2 newInstance(FasterRemoteConfigService sourceProvider) {
        return new Item2(sourceProvider);
    }

    @Override
    public Item2 get() {
        return newInstance(sourceProvider.get());
    }
}
