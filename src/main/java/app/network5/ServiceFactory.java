/*
 * Supplies MinimumOrderViewHolderFactory objects through Dagger's Factory interface and needs no
 * inputs. getInstance returns one shared factory, which the JVM creates once on first access to
 * InstanceHolder, and each get call builds a new MinimumOrderViewHolderFactory.
 */
package app.network5;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<MinimumOrderViewHolderFactory> {

    private static final class InstanceHolder {
        private static final ServiceFactory INSTANCE = new ServiceFactory();

        static ServiceFactory getInstance() {
            return INSTANCE;
        }
    }

    public static ServiceFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static MinimumOrderViewHolderFactory newInstance() {
        return new MinimumOrderViewHolderFactory();
    }

    @Override
    public MinimumOrderViewHolderFactory get() {
        return newInstance();
    }
}
