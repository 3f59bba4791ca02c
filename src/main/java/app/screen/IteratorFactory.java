/*
 * Creates VerifyViewModel for dagger: get() forwards to newInstance(), which always constructs a
 * new instance, while the factory object is shared through the lazily initialised SingletonHolder.
 */
package app.screen;

/**
 * @see VerifyViewModel
 */
public final class IteratorFactory implements dagger.internal.Factory<VerifyViewModel> {
    public static IteratorFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static VerifyViewModel newInstance() {
        return new VerifyViewModel();
    }

    @Override
    public VerifyViewModel get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final IteratorFactory INSTANCE = new IteratorFactory();

        static IteratorFactory getInstance() {
            return INSTANCE;
        }
    }
}
