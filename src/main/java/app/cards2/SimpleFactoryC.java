/*
 * Dagger factory for SearchState, which needs no dependencies. create() hands out one shared
 * factory instance, while each get() still builds a new SearchState through newInstance.
 */
package app.cards2;

import dagger.internal.Factory;

public final class SimpleFactoryC implements Factory<SearchState> {

    @Override
    public SearchState get() {
        return newInstance();
    }

    public static SimpleFactoryC create() {
        return InstanceHolder.instance();
    }

    public static SearchState newInstance() {
        return new SearchState();
    }

    private static final class InstanceHolder {
        private static final SimpleFactoryC INSTANCE = new SimpleFactoryC();

        static SimpleFactoryC instance() {
            return INSTANCE;
        }
    }
}
