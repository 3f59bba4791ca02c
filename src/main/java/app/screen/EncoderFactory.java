/*
 * Dagger factory for ValidationViewModel: get() and newInstance() both create a new instance with
 * no dependencies on every call, and getInstance() returns the one factory that SingletonHolder
 * creates lazily.
 */
package app.screen;

/**
 * @see ValidationViewModel
 */
public final class EncoderFactory implements dagger.internal.Factory<ValidationViewModel> {
    public static EncoderFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static ValidationViewModel newInstance() {
        return new ValidationViewModel();
    }

    @Override
    public ValidationViewModel get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final EncoderFactory INSTANCE = new EncoderFactory();

        static EncoderFactory getInstance() {
            return INSTANCE;
        }
    }
}
