/*
 * Hands out a new CsatReviewMapper from every get() by way of newInstance(), which takes no
 * dependencies. getInstance() returns the one shared factory.
 */
package app.chat.mapper;

import dagger.internal.Factory;

public final class ChatStateFactory implements Factory<CsatReviewMapper> {

    @Override // javax.inject.Provider
    public CsatReviewMapper get() {
        return newInstance();
    }

    public static ChatStateFactory getInstance() {
        return ChatStateHolder.getInstance();
    }

    public static CsatReviewMapper newInstance() {
        return new CsatReviewMapper();
    }

    /**
     * INSTANCE is built when this class is first initialized, which getInstance() triggers.
     */
    private static final class ChatStateHolder {
        private static final ChatStateFactory INSTANCE = new ChatStateFactory();

        private ChatStateHolder() {
        }

        static ChatStateFactory getInstance() {
            return INSTANCE;
        }
    }
}
