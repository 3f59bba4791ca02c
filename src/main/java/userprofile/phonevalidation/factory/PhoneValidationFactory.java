package userprofile.phonevalidation.factory;

import dagger.internal.Factory;

/**
 * Factory for {@link StateViewModel}.
 */
public final class PhoneValidationFactory implements Factory<StateViewModel> {

    /**
     *  Construct a new instance with not dependencies.
     *
     * @return New StateViewModel instance with not dependencies.
     */
    public static StateViewModel newInstance()  {
        return new StateViewModel();
    }

    /**
     * Return the singleton instance of this factory provider.
     *
     * @return Singleton instance of this factory provider.
     */
    public static PhoneValidationFactory getInstance() {
        // The holder class is loaded on first call here, giving a lazily created single factory
        // with class-initialisation thread safety and no locking.
        return PhoneValidationFactoryHolder.getInstance();
    }

    @Override
    public StateViewModel get() {
        // The factory is shared, but each call still returns a new StateViewModel.
        return newInstance();
    }

    private static final class PhoneValidationFactoryHolder {
        private static final PhoneValidationFactory instance = new PhoneValidationFactory();

        static PhoneValidationFactory getInstance() {
            return instance;
        }
    }
}
