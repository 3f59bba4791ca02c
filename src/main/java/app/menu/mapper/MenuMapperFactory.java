/*
 * Dagger factory that builds a MenuAvailabilityFilter from an OpeningHoursPolicy. The policy
 * provider is stored at construction and queried on each get(), so each filter gets whatever
 * policy the provider yields at that moment.
 */
package app.menu.mapper;

import app.openinghours.OpeningHoursPolicy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuMapperFactory implements Factory<MenuAvailabilityFilter> {
    private final Provider<OpeningHoursPolicy> provider;

    public MenuMapperFactory(Provider<OpeningHoursPolicy> provider) {
        this.provider = provider;
    }

    public static MenuMapperFactory create(Provider<OpeningHoursPolicy> provider) {
        return new MenuMapperFactory(provider);
    }

    public static MenuAvailabilityFilter newInstance(OpeningHoursPolicy policy) {
        return new MenuAvailabilityFilter(policy);
    }

    @Override
    public MenuAvailabilityFilter get() {
        return newInstance(provider.get());
    }
}
