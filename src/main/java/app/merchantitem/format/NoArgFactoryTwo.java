/*
 * Supplies GramsTextFormatter, which takes no dependencies. The factory is one lazily created
 * shared instance from a holder class, while get returns a new formatter on each call.
 */
package app.merchantitem.format;

import dagger.internal.Factory;

public final class NoArgFactoryTwo implements Factory<GramsTextFormatter> {
    public static NoArgFactoryTwo create() {
        return NoArgFactoryTwoHolder.getInstance();
    }

    public static GramsTextFormatter newInstance() {
        return new GramsTextFormatter();
    }

    @Override
    public GramsTextFormatter get() {
        return newInstance();
    }

    private static final class NoArgFactoryTwoHolder {
        private static final NoArgFactoryTwo instance = new NoArgFactoryTwo();

        static NoArgFactoryTwo getInstance() {
            return instance;
        }
    }
}
