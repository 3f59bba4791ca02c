/*
 * Supplies ProgressViewModel to dagger: each get() creates a new instance through newInstance(),
 * which needs no dependencies, and getInstance() returns the single factory held in
 * SingletonHolder.
 */
package app.screen;

/**
 * @see ProgressViewModel
 */
public final class ParserFactory implements dagger.internal.Factory<ProgressViewModel> {
    public static ParserFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static ProgressViewModel newInstance() {
        return new ProgressViewModel();
    }

    @Override
    public ProgressViewModel get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final ParserFactory INSTANCE = new ParserFactory();

        static ParserFactory getInstance() {
            return INSTANCE;
        }
    }
}
