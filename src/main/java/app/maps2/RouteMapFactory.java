/*
 * Wraps one Provider of a String-keyed ViewRenderer map; create() and the constructor are
 * equivalent, and get() asks the provider for the map afresh and hands it to newInstance.
 */
package app.maps2;

import dagger.internal.Factory;
import javax.inject.Provider;
import java.util.Map;
import checkout.render.ViewRenderer;

/**
 * Builds a LanlaDexComponentMapper from the keyed renderer map supplied on each get().
 */
public final class RouteMapFactory implements Factory<LanlaDexComponentMapper> {
    private final Provider<Map<String, ViewRenderer<?>>> mapProvider;
    
    public RouteMapFactory(final Provider<Map<String, ViewRenderer<?>>> mapProvider) {
        this.mapProvider = mapProvider;
    }
    
    public static RouteMapFactory create(final Provider<Map<String, ViewRenderer<?>>> mapProvider) {
        return new RouteMapFactory(mapProvider);
    }
    
    public static LanlaDexComponentMapper newInstance(final Map<String, ViewRenderer<?>> map) {
        return new LanlaDexComponentMapper(map);
    }
    
    @Override
    public LanlaDexComponentMapper get() {
        // The provider is queried on every call, and its result goes straight to the
        // LanlaDexComponentMapper constructor.
        return newInstance(this.mapProvider.get());
    }
}
