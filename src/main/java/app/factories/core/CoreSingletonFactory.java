/*
 * Dagger factory for ActionButtonSectionMapper, which needs no dependencies. create returns one
 * shared factory instance held by a nested class that the JVM initializes on first access, while
 * get() still builds a new mapper on each call.
 */
package app.factories.core;

import dagger.internal.Factory;

public final class CoreSingletonFactory implements Factory<ActionButtonSectionMapper> {
    public static CoreSingletonFactory create() {
        return InstanceHolder.instance();
    }

    public static ActionButtonSectionMapper newInstance() {
        return new ActionButtonSectionMapper();
    }

    @Override
    public ActionButtonSectionMapper get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final CoreSingletonFactory INSTANCE = new CoreSingletonFactory();

        static CoreSingletonFactory instance() {
            return INSTANCE;
        }
    }
}
