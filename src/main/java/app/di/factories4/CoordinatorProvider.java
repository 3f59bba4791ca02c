/*
 * Dagger factory whose get() builds a new SpanCountProvider on every call. create() hands out one
 * shared factory instance, held in a lazily initialized nested class.
 */
package app.di.factories4;

import dagger.internal.Factory;

public final class CoordinatorProvider implements Factory<SpanCountProvider> {
    public static CoordinatorProvider create() {
        return InstanceHolder.getInstance();
    }

    public static SpanCountProvider newInstance() {
        return new SpanCountProvider();
    }

    @Override
    public SpanCountProvider get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final CoordinatorProvider instance = new CoordinatorProvider();

        static CoordinatorProvider getInstance() {
            return instance;
        }
    }
}
