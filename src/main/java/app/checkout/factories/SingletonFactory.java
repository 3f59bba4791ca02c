/*
 * Dagger factory for DefaultFilterRepository, which takes no constructor arguments. getInstance
 * returns one shared factory, created when the holder class first loads; every get still calls
 * newInstance and so makes a new repository.
 */
package app.checkout.factories;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<DefaultFilterRepository>
{
    public static SingletonFactory getInstance()
    {
        return InstanceHolder.getInstance();
    }

    public static DefaultFilterRepository newInstance()
    {
        return new DefaultFilterRepository();
    }

    @Override
    public DefaultFilterRepository get()
    {
        return newInstance();
    }

    private static final class InstanceHolder
    {
        private static final SingletonFactory INSTANCE = new SingletonFactory();

        static SingletonFactory getInstance()
        {
            return INSTANCE;
        }
    }
}
