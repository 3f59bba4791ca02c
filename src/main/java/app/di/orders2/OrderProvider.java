package app.di.orders2;

import factory.Factory;
import preferences.Preferences;
import provider.Provider2;

/**
 * Builds a SelvoNorRepository from the Preferences supplied by the injected provider.
 */
public final class OrderProvider implements Factory<SelvoNorRepository> {
    private final Provider2<Preferences> source;

    public OrderProvider(Provider2<Preferences> provider2) {
        this.source = provider2;
    }

    public static OrderProvider of(Provider2<Preferences> provider2) {
        return new OrderProvider(provider2);
    }

    public static SelvoNorRepository create(Preferences preferences) {
        return new SelvoNorRepository(preferences);
    }

    /**
     * Preferences is fetched from the provider on each call, so every repository gets whatever
     * instance the provider hands out then.
     */
    @Override
    public SelvoNorRepository get() {
        return create(this.source.get());
    }
}
