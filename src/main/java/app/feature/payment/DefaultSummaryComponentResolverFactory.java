/*
 * Dagger factory for DefaultSummaryComponentResolver, a type built with no arguments. The factory
 * object lives in a nested holder class, so the JVM creates it lazily and thread-safely on the
 * first getInstance(); every create() or get() still constructs a separate resolver.
 */
package app.feature.payment;

import app.feature.er1.DefaultSummaryComponentResolver;
import dagger.internal.Factory;

public final class DefaultSummaryComponentResolverFactory implements Factory<DefaultSummaryComponentResolver> {

    private static final class InstanceHolder {
        private static final DefaultSummaryComponentResolverFactory instance = new DefaultSummaryComponentResolverFactory();
        static DefaultSummaryComponentResolverFactory getInstance() {
            return instance;
        }
    }

    public static DefaultSummaryComponentResolverFactory getInstance() { return InstanceHolder.getInstance(); }

    public static DefaultSummaryComponentResolver create() {
        return new DefaultSummaryComponentResolver();
    }

    @Override
    public DefaultSummaryComponentResolver get() {
        return create();
    }


}
