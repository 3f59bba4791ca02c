/*
 * Builds a CloseChatViewModel with no dependencies. get() creates a new view model on each call,
 * while create() returns one shared factory object.
 */
package app.chat.close;

import dagger.internal.Factory;

public final class PinRepositoryFactory implements Factory<CloseChatViewModel> {
    @Override
    public CloseChatViewModel get() {
        return newInstance();
    }

    public static PinRepositoryFactory create() {
        return InstanceHolder.getInstance();
    }

    public static CloseChatViewModel newInstance() {
        return new CloseChatViewModel();
    }

    /**
     * The JVM loads this holder class on first use, so the shared factory is created lazily and
     * only once.
     */
    private static final class InstanceHolder {
        static PinRepositoryFactory getInstance() {
            return instance;
        }

        private static final PinRepositoryFactory instance = new PinRepositoryFactory();
    }
}
