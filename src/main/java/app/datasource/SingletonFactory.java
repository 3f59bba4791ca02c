/*
 * Supplies MimeRaUriParser. create() returns one shared factory from a holder class that is
 * initialized on first use, and get() and newInstance() build a new parser on each call.
 */
package app.datasource;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<MimeRaUriParser> {
    @Override
    public MimeRaUriParser get() {
        return newInstance();
    }

    public static SingletonFactory create() {
        return InstanceHolder.instance;
    }

    public static MimeRaUriParser newInstance() {
        return new MimeRaUriParser();
    }

    private static final class InstanceHolder {
        private static final SingletonFactory instance = new SingletonFactory();
    }
}
