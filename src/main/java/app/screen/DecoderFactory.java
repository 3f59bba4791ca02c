/*
 * Supplies VerificationViewModel to dagger: each get() call goes through newInstance() and returns
 * a fresh, argument-free instance, and the factory itself is a single shared object kept in
 * SingletonHolder.
 */
package app.screen;

/**
 * @see VerificationViewModel
 */
public final class DecoderFactory implements dagger.internal.Factory<VerificationViewModel> {
    public static DecoderFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static VerificationViewModel newInstance() {
        return new VerificationViewModel();
    }

    @Override
    public VerificationViewModel get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final DecoderFactory INSTANCE = new DecoderFactory();

        static DecoderFactory getInstance() {
            return INSTANCE;
        }
    }
}
