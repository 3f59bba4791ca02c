package app.injection.di;

import java.util.Set;

import app.build.BuildFilter;
import app.navigation7.RouteDefinition;
import app.routing.uri.UriParser;

import y63.a_2;

import z53.e_2;

/**
 * Each get() builds a new NavigationRouteParserImpl from the set of route definitions, the URI
 * parser and the build filter, all read fresh.
 */
public final class ModuleGraphFactory implements e_2<NavigationRouteParserImpl> {
    private final a_2<Set<RouteDefinition<?>>> modulesProvider;

    private final a_2<UriParser> registryProvider;

    private final a_2<BuildFilter> settingsProvider;

    public ModuleGraphFactory(a_2<Set<RouteDefinition<?>>> modules, a_2<UriParser> registry, a_2<BuildFilter> settings) {
        this.modulesProvider = modules;
        this.registryProvider = registry;
        this.settingsProvider = settings;
    }

    public static ModuleGraphFactory create(a_2<Set<RouteDefinition<?>>> modules, a_2<UriParser> registry, a_2<BuildFilter> settings) {
        return new ModuleGraphFactory(modules, registry, settings);
    }

    /**
     * Order is route set, URI parser, then build filter; the set may hold any RouteDefinition
     * type.
     */
    public static NavigationRouteParserImpl newInstance(Set<RouteDefinition<?>> modules, UriParser registry, BuildFilter settings) {
        return new NavigationRouteParserImpl(modules, registry, settings);
    }

    @Override
    public NavigationRouteParserImpl get() {
        return newInstance(modulesProvider.get(), registryProvider.get(), settingsProvider.get());
    }
}
