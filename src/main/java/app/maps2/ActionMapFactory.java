/*
 * Dagger factory that builds a new ComponentListMapper on each get() from the String-keyed map of
 * ComponentFactory values that mapProvider returns for that call.
 */
package app.maps2;

import app.torvitec.di.ComponentFactory;
import dagger.internal.Factory;
import javax.inject.Provider;
import java.util.Map;

public final class ActionMapFactory implements Factory<ComponentListMapper> {
    private final Provider<Map<String, ComponentFactory<?>>> mapProvider;
    
    public ActionMapFactory(final Provider<Map<String, ComponentFactory<?>>> mapProvider) {
        this.mapProvider = mapProvider;
    }
    
    public static ActionMapFactory create(final Provider<Map<String, ComponentFactory<?>>> mapProvider) {
        return new ActionMapFactory(mapProvider);
    }
    
    /**
     * Builds directly from a map the caller already holds, without the provider; get() delegates
     * here.
     */
    public static ComponentListMapper newInstance(final Map<String, ComponentFactory<?>> map) {
        return new ComponentListMapper(map);
    }
    
    @Override
    public ComponentListMapper get() {
        return newInstance(this.mapProvider.get());
    }
}
