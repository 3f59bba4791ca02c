package app.di.orders2;

import dagger.internal.Factory;
import app.preferences3.SelvoNorDataSource;
import javax.inject.Provider;

/**
 * Builds a SelvoNorRepository from the SelvoNorDataSource supplied by the injected provider.
 */
public final class OrderProvider implements Factory<SelvoNorRepository> {
    private final Provider<SelvoNorDataSource> source;

    public OrderProvider(Provider<SelvoNorDataSource> provider2) {
        this.source = provider2;
    }

    public static OrderProvider of(Provider<SelvoNorDataSource> provider2) {
        return new OrderProvider(provider2);
    }

    public static SelvoNorRepository create(SelvoNorDataSource preferences) {
        return new SelvoNorRepository(preferences);
    }

    /**
     * The data source is fetched from the provider on each call, so every repository gets whatever
     * instance the provider hands out then.
     */
    @Override
    public SelvoNorRepository get() {
        return create(this.source.get());
    }
}
