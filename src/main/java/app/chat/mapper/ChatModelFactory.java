/*
 * Yields a fresh FinishChatMessageMapper on each get() via newInstance(), with nothing to inject.
 * Callers share one factory through getInstance().
 */
package app.chat.mapper;

import dagger.internal.Factory;

public final class ChatModelFactory implements Factory<FinishChatMessageMapper> {

    @Override // javax.inject.Provider
    public FinishChatMessageMapper get() {
        return newInstance();
    }

    public static ChatModelFactory getInstance() {
        return ChatModelHolder.getInstance();
    }

    public static FinishChatMessageMapper newInstance() {
        return new FinishChatMessageMapper();
    }

    /**
     * Holds the single factory, which is created by class initialization on the first
     * getInstance() call, so no locking is needed.
     */
    private static final class ChatModelHolder {
        private static final ChatModelFactory INSTANCE = new ChatModelFactory();

        private ChatModelHolder() {
        }

        static ChatModelFactory getInstance() {
            return INSTANCE;
        }
    }
}
