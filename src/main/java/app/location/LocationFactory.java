package app.location;

import app.lanrono.LanroNoDataSource;

import y63.a_2;

import z53.e_2;

/**
 * Each get() builds a new LanroNoRepository from the data source the provider returns at
 * that time.
 */
public final class LocationFactory implements e_2<LanroNoRepository> {
    private final a_2<LanroNoDataSource> provider;

    public LocationFactory(a_2<LanroNoDataSource> provider) {
        this.provider = provider;
    }

    public static LocationFactory create(a_2<LanroNoDataSource> provider) {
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
