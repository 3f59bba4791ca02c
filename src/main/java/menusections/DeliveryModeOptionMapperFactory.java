/*
 * Builds DeliveryModeOptionMapper objects from a StringResolver provider; the provider is stored
 * at construction and queried only when get() runs, so each call yields a new mapper with a
 * freshly requested resolver.
 */
package menusections;

import app.menu.sections.DeliveryModeOptionMapper;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.ui.StringResolver;

public final class DeliveryModeOptionMapperFactory implements Factory<DeliveryModeOptionMapper> {
    private final Provider<StringResolver> provider;

    public DeliveryModeOptionMapperFactory(final Provider<StringResolver> provider) {
        this.provider = provider;
    }

    public static DeliveryModeOptionMapperFactory create(final Provider<StringResolver> provider) {
        return new DeliveryModeOptionMapperFactory(provider);
    }

    public static DeliveryModeOptionMapper newInstance(final StringResolver dependency) {
        return new DeliveryModeOptionMapper(dependency);
    }

    @Override
    public DeliveryModeOptionMapper get() {
        // Whether successive mappers share one StringResolver depends on the provider's scoping,
        // not on this class.
        return newInstance(this.provider.get());
    }
}
