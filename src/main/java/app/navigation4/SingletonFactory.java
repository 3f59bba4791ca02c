/*
 * Supplies AddressFormatter objects through a Dagger factory whose own instance is shared, while
 * each get call builds a fresh formatter.
 */
package app.navigation4;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<AddressFormatter> {

    // Lazily holds the shared factory instance.
    private static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, which the JVM does once per class
         * loader.
         */
        private static final SingletonFactory INSTANCE = new SingletonFactory();

        static SingletonFactory instance() {
            return INSTANCE;
        }
    }

    public static SingletonFactory create() {
        return InstanceHolder.instance();
    }

    public static AddressFormatter newInstance() {
        return new AddressFormatter();
    }

    @Override
    public AddressFormatter get() {
        return newInstance();
    }
}
