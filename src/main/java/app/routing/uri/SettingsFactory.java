/*
 * Dagger factory for RouteUriParser, which has no dependencies. create() returns one shared
 * factory from Holder, while get() builds a new parser on every call.
 */
package app.routing.uri;

import dagger.internal.Factory;

public final class SettingsFactory implements Factory<RouteUriParser> {
    public static SettingsFactory create() { return Holder.getInstance(); }

    public static RouteUriParser newInstance() { return new RouteUriParser(); }

    @Override
    public RouteUriParser get() { return newInstance(); }

    private static final class Holder {
        private static final SettingsFactory instance = new SettingsFactory();
        static SettingsFactory getInstance() { return instance; }
    }
}
