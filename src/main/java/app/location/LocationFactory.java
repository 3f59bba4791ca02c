package app.location;

import app.lanrono.LanroNoDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get() builds a new LanroNoRepository from the data source the provider returns at
 * that time.
 */
public final class LocationFactory implements Factory<LanroNoRepository> {
    private final Provider<LanroNoDataSource> provider;

    public LocationFactory(Provider<LanroNoDataSource> provider) {
        this.provider = provider;
    }

    public static LocationFactory create(Provider<LanroNoDataSource> provider) {
        return new LocationFactory(provider);
    }

    /**
     * The data source is handed over as given.
     */
    public static LanroNoRepository newInstance(LanroNoDataSource lanroNoDataSource) {
        return new LanroNoRepository(lanroNoDataSource);
    }

    @Override
    public LanroNoRepository get() {
        return newInstance(provider.get());
    }
}
