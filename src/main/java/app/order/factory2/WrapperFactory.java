/*
 * Supplies a Dagger binding for LanlaDexComponentMapperImpl. create() captures the mapper
 * provider, get() turns it into a value, and the static newInstance() is the one place the
 * constructor is called.
 */
package app.order.factory2;

import dagger.internal.Factory;
import javax.inject.Provider;
import order.lanladex.WaitingItemMapper;

/**
 * Builds LanlaDexComponentMapperImpl around a WaitingItemMapper, resolved lazily in get().
 */
public final class WrapperFactory implements Factory<LanlaDexComponentMapperImpl> {
    private final Provider<WaitingItemMapper> wrapperProvider;

    public WrapperFactory(Provider<WaitingItemMapper> wrapperProvider) {
        this.wrapperProvider = wrapperProvider;
    }

    @Override
    public LanlaDexComponentMapperImpl get() {
        // Every call yields a distinct mapper object; no instance is kept on the factory.
        return newInstance(this.wrapperProvider.get());
    }

    public static LanlaDexComponentMapperImpl newInstance(WaitingItemMapper wrapper) {
        return new LanlaDexComponentMapperImpl(wrapper);
    }

    public static WrapperFactory create(Provider<WaitingItemMapper> wrapperProvider) {
        return new WrapperFactory(wrapperProvider);
    }
}
