/*
 * Dagger factory for StartViewModel: every get() returns a new instance built by newInstance(),
 * and getInstance() hands out the single factory that SingletonHolder creates lazily.
 */
package app.screen;

/**
 * @see StartViewModel
 */
public final class StackFactory implements dagger.internal.Factory<StartViewModel> {
    public static StackFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static StartViewModel newInstance() {
        return new StartViewModel();
    }

    @Override
    public StartViewModel get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final StackFactory INSTANCE = new StackFactory();

        static StackFactory getInstance() {
            return INSTANCE;
        }
    }
}
