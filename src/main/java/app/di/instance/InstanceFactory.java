/*
 * Dagger factory for EmptyTokenProvider with no dependencies; one shared factory object sits in a
 * lazily loaded holder class, while get() builds a new provider on each call.
 */
package app.di.instance;

import dagger.internal.Factory;

public final class InstanceFactory implements Factory<EmptyTokenProvider> {

    private static final class InstanceHolder {
        private static final InstanceFactory instance = new InstanceFactory();
        static InstanceFactory getInstance() {
            return instance;
        }
    }

    public static InstanceFactory getInstance() { return InstanceHolder.getInstance(); }

    public static EmptyTokenProvider create() { return new EmptyTokenProvider(); }
    @Override
    public EmptyTokenProvider get() { return create(); }
}
