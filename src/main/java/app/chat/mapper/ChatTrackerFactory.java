/*
 * Supplies SolvedChatMessageMapper objects, one new object per get(), via newInstance(), which
 * takes no arguments. Only one ChatTrackerFactory exists, reached through getInstance().
 */
package app.chat.mapper;

import dagger.internal.Factory;

public final class ChatTrackerFactory implements Factory<SolvedChatMessageMapper> {

    @Override // javax.inject.Provider
    public SolvedChatMessageMapper get() {
        return newInstance();
    }

    public static ChatTrackerFactory getInstance() {
        return ChatTrackerHolder.getInstance();
    }

    public static SolvedChatMessageMapper newInstance() {
        return new SolvedChatMessageMapper();
    }

    /**
     * The JVM runs this class's initializer on first use, so INSTANCE is created lazily and
     * exactly once.
     */
    private static final class ChatTrackerHolder {
        private static final ChatTrackerFactory INSTANCE = new ChatTrackerFactory();

        private ChatTrackerHolder() {
        }

        static ChatTrackerFactory getInstance() {
            return INSTANCE;
        }
    }
}
