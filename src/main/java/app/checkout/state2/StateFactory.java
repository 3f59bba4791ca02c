/*
 * Dagger factory for CheckoutState, which has no dependencies. The factory is a single
 * holder-class instance created on the first getInstance call, while each get builds a fresh
 * CheckoutState.
 */
package app.checkout.state2;

import dagger.internal.Factory;

public final class StateFactory implements Factory<CheckoutState>
{
    public static StateFactory getInstance()
    {
        return InstanceHolder.getInstance();
    }

    public static CheckoutState newInstance()
    {
        return new CheckoutState();
    }

    @Override
    public CheckoutState get()
    {
        return newInstance();
    }

    private static final class InstanceHolder
    {
        private static final StateFactory INSTANCE = new StateFactory();

        static StateFactory getInstance()
        {
            return INSTANCE;
        }
    }
}
