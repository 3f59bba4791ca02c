/*
 * Hands out a new ValidatePinViewState on each get(); the factory holds no state, so create()
 * always returns the single holder-owned instance.
 */
package app.twofactor.di;

import dagger.internal.Factory;

public final class TwoFaModelFactory implements Factory<ValidatePinViewState> {

    public static TwoFaModelFactory create() {
        return SingletonHolder.getInstance();
    }

    public static ValidatePinViewState provideModel() {
        return new ValidatePinViewState();
    }

    @Override
    public ValidatePinViewState get() {
        return provideModel();
    }

    /**
     * The holder defers building INSTANCE until getInstance() first runs, once per class loader.
     */
    private static final class SingletonHolder {

        private static final TwoFaModelFactory INSTANCE = new TwoFaModelFactory();

        private SingletonHolder() {
        }

        static TwoFaModelFactory getInstance() {
            return INSTANCE;
        }
    }
}
