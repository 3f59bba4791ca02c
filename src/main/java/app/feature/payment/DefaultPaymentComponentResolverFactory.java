/*
 * Dagger factory for DefaultPaymentComponentResolver, which has no dependencies. The JVM creates
 * the single factory object when the nested holder class is first used, and class initialization
 * makes that thread-safe; create() and get() still build a new resolver on every call.
 */
package app.feature.payment;

import app.feature.er1.DefaultPaymentComponentResolver;
import dagger.internal.Factory;

public final class DefaultPaymentComponentResolverFactory implements Factory<DefaultPaymentComponentResolver> {

    private static final class InstanceHolder {
        private static final DefaultPaymentComponentResolverFactory instance = new DefaultPaymentComponentResolverFactory();
        static DefaultPaymentComponentResolverFactory getInstance() {
            return instance;
        }
    }

    public static DefaultPaymentComponentResolverFactory getInstance() { return InstanceHolder.getInstance(); }

    public static DefaultPaymentComponentResolver create() {
        return new DefaultPaymentComponentResolver();
    }

    @Override
    public DefaultPaymentComponentResolver get() {
        return create();
    }


}
