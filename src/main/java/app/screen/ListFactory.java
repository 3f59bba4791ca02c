/*
 * Dagger factory for TermsViewModel: every get() returns a new instance built by newInstance()
 * with no arguments, and getInstance() returns the single factory kept in SingletonHolder.
 */
package app.screen;

/**
 * @see TermsViewModel
 */
public final class ListFactory implements dagger.internal.Factory<TermsViewModel> {
    public static ListFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static TermsViewModel newInstance() {
        return new TermsViewModel();
    }

    @Override
    public TermsViewModel get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final ListFactory INSTANCE = new ListFactory();

        static ListFactory getInstance() {
            return INSTANCE;
        }
    }
}
