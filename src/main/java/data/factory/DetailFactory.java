/*
 * Supplies Detail instances through Dagger's Factory interface. get() pulls a
 * FasterRemoteConfigService from its provider on each call and builds a new Detail, with nothing
 * cached here. newInstance does the same from a service that is already resolved.
 */
package data.factory;

import app.faster.FasterRemoteConfigService;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class DetailFactory implements Factory<Detail> {
    private final Provider<FasterRemoteConfigService> sourceProvider;

    public DetailFactory(Provider<FasterRemoteConfigService> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static DetailFactory create(Provider<FasterRemoteConfigService> sourceProvider) {
        return new DetailFactory(sourceProvider);
    }

    public static Detail newInstance(FasterRemoteConfigService sourceProvider) {
        return new Detail(sourceProvider);
    }

    @Override
    public Detail get() {
        return newInstance(sourceProvider.get());
    }
}
