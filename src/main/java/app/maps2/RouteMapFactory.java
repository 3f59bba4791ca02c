package app.maps2;

import factory.Factory;
import inject.Provider2;
import java.util.Map;
import checkout.render.ViewRenderer;

/**
 * Builds a LanlaDexComponentMapper from the keyed renderer map supplied on each get().
 */
public final class RouteMapFactory implements Factory<LanlaDexComponentMapper> {
    private final Provider2<Map<String, ViewRenderer<?>>> mapProvider;
    
    public RouteMapFactory(final Provider2<Map<String, ViewRenderer<?>>> mapProvider) {
        this.mapProvider = mapProvider;
    }
    
    public static RouteMapFactory create(final Provider2<Map<String, ViewRenderer<?>>> mapProvider) {
        return new RouteMapFactory(mapProvider);
    }
    
    public static LanlaDexComponentMapper newInstance(final Map<String, ViewRenderer<?>> map) {
        return new LanlaDexComponentMapper(map);
    }
    
    @Override
    public LanlaDexComponentMapper get() {
        return newInstance(this.mapProvider.get());
    }
}
