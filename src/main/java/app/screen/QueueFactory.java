/*
 * Dagger factory for EmailViewModel: newInstance() constructs a new instance with no arguments,
 * get() calls it on every request, and the factory is shared through SingletonHolder.
 */
package app.screen;

/**
 * @see EmailViewModel
 */
public final class QueueFactory implements dagger.internal.Factory<EmailViewModel> {
    public static QueueFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static EmailViewModel newInstance() {
        return new EmailViewModel();
    }

    @Override
    public EmailViewModel get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final QueueFactory INSTANCE = new QueueFactory();

        static QueueFactory getInstance() {
            return INSTANCE;
        }
    }
}
