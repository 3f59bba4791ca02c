/*
 * Dagger factory for NavigationRouteParserImpl. It keeps providers for the set of route
 * definitions, a URI parser and a build filter, and each get() pulls one value from each provider
 * and passes them to a newly built parser.
 */
package app.injection.di;

import java.util.Set;

import app.build.BuildFilter;
import app.navigation7.RouteDefinition;
import app.routing.uri.UriParser;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ModuleGraphFactory implements Factory<NavigationRouteParserImpl> {
    private final Provider<Set<RouteDefinition<?>>> modulesProvider;

    private final Provider<UriParser> registryProvider;

    private final Provider<BuildFilter> settingsProvider;

    public ModuleGraphFactory(Provider<Set<RouteDefinition<?>>> modules, Provider<UriParser> registry, Provider<BuildFilter> settings) {
        this.modulesProvider = modules;
        this.registryProvider = registry;
        this.settingsProvider = settings;
    }

    public static ModuleGraphFactory create(Provider<Set<RouteDefinition<?>>> modules, Provider<UriParser> registry, Provider<BuildFilter> settings) {
        return new ModuleGraphFactory(modules, registry, settings);
    }

    /**
     * Builds a parser from dependencies that are already resolved; get() delegates here, so both
     * paths construct it the same way.
     */
    public static NavigationRouteParserImpl newInstance(Set<RouteDefinition<?>> modules, UriParser registry, BuildFilter settings) {
        return new NavigationRouteParserImpl(modules, registry, settings);
    }

    @Override
    public NavigationRouteParserImpl get() {
        return newInstance(modulesProvider.get(), registryProvider.get(), settingsProvider.get());
    }
}
