/*
 * Builds RatingItemMapper objects from a DynamicContentConfig provider; the provider is stored at
 * construction and queried on each get(), so every call yields a new mapper paired with whatever
 * config the provider returns then.
 */
package menusections;

import app.menu.sections.RatingItemMapper;

import dagger.internal.Factory;
import app.dynamiccontent.DynamicContentConfig;
import javax.inject.Provider;

public final class RatingItemMapperFactory implements Factory<RatingItemMapper> {
    private final Provider<DynamicContentConfig> provider;

    public RatingItemMapperFactory(final Provider<DynamicContentConfig> provider) {
        this.provider = provider;
    }

    public static RatingItemMapperFactory create(final Provider<DynamicContentConfig> provider) {
        return new RatingItemMapperFactory(provider);
    }

    public static RatingItemMapper newInstance(final DynamicContentConfig dependency) {
        return new RatingItemMapper(dependency);
    }

    @Override
    public RatingItemMapper get() {
        // Nothing is cached here; sharing of the config is decided by the provider.
        return newInstance(this.provider.get());
    }
}
