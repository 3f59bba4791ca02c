/*
 * Dagger factory for FlowViewModel: get() returns newInstance(), a new instance on every call, and
 * getInstance() shares one factory that SingletonHolder creates on first use.
 */
package app.screen;

public final class ObjectFactory implements dagger.internal.Factory<FlowViewModel> {
    public static ObjectFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static FlowViewModel newInstance() {
        return new FlowViewModel();
    }

    @Override
    public FlowViewModel get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final ObjectFactory INSTANCE = new ObjectFactory();

        static ObjectFactory getInstance() {
            return INSTANCE;
        }
    }
}
