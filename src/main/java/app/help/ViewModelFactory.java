/*
 * Builds OrderStatusRouteUseCaseImpl objects with no dependencies; create() returns a single
 * shared factory, and each get() constructs a fresh use case.
 */
package app.help;

public final class ViewModelFactory implements dagger.internal.Factory<OrderStatusRouteUseCaseImpl> {
    @Override
    public OrderStatusRouteUseCaseImpl get() {
        return provideInstance();
    }

    public static ViewModelFactory create() {
        return SingletonHolder.getInstance();
    }

    public static OrderStatusRouteUseCaseImpl provideInstance() {
        return new OrderStatusRouteUseCaseImpl();
    }

    /**
     * The JVM runs this initializer once, the first time create() reaches it.
     */
    private static final class SingletonHolder {
        private static final ViewModelFactory instance = new ViewModelFactory();

        static ViewModelFactory getInstance() {
            return instance;
        }
    }
}
