/*
 * Returns a new ImageMessageMapper, which needs no dependencies, from every get() by delegating to
 * newInstance(). The factory itself is a lazily created singleton.
 */
package app.chat.mapper;

import dagger.internal.Factory;

public final class ChatPresenterFactory implements Factory<ImageMessageMapper> {

    @Override // javax.inject.Provider
    public ImageMessageMapper get() {
        return newInstance();
    }

    public static ChatPresenterFactory getInstance() {
        return ChatPresenterHolder.getInstance();
    }

    public static ImageMessageMapper newInstance() {
        return new ImageMessageMapper();
    }

    /**
     * The JVM initializes this class on first access from getInstance(), giving one
     * ChatPresenterFactory per class loader.
     */
    private static final class ChatPresenterHolder {
        private static final ChatPresenterFactory INSTANCE = new ChatPresenterFactory();

        private ChatPresenterHolder() {
        }

        static ChatPresenterFactory getInstance() {
            return INSTANCE;
        }
    }
}
