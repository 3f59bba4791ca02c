/*
 * Builds OpeningHourListMapper objects that depend on an OpeningHourMapper. The provider is stored
 * at construction and resolved later, in get().
 */
package app.catalog.mapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ValidatorFactory implements Factory<OpeningHourListMapper> {

    private final Provider<OpeningHourMapper> provider;

    public ValidatorFactory(Provider<OpeningHourMapper> provider) {
        this.provider = provider;
    }

    public static ValidatorFactory create(Provider<OpeningHourMapper> provider) {
        return new ValidatorFactory(provider);
    }

    public static OpeningHourListMapper newInstance(OpeningHourMapper openingHourMapper) {
        return new OpeningHourListMapper(openingHourMapper);
    }

    @Override
    public OpeningHourListMapper get() {
        // The OpeningHourMapper is requested on every call, so list mappers share one only if the
        // provider returns the same instance.
        return newInstance(this.provider.get());
    }
}
