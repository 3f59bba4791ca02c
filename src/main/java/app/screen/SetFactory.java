/*
 * Creates FormViewModel for dagger: get() delegates to newInstance(), so every call returns a new
 * instance, and one factory object is shared through SingletonHolder.
 */
package app.screen;

/**
 * @see FormViewModel
 */
public final class SetFactory implements dagger.internal.Factory<FormViewModel> {
    public static SetFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static FormViewModel newInstance() {
        return new FormViewModel();
    }

    @Override
    public FormViewModel get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final SetFactory INSTANCE = new SetFactory();

        static SetFactory getInstance() {
            return INSTANCE;
        }
    }
}
