/*
 * Supplies a new ChatEvaluationMessageMapper on each get() through newInstance(), which needs no
 * dependencies. One factory object is shared via getInstance().
 */
package app.chat.mapper;

import dagger.internal.Factory;

public final class ChatEventFactory implements Factory<ChatEvaluationMessageMapper> {

    @Override // javax.inject.Provider
    public ChatEvaluationMessageMapper get() {
        return newInstance();
    }

    public static ChatEventFactory getInstance() {
        return ChatEventHolder.getInstance();
    }

    public static ChatEvaluationMessageMapper newInstance() {
        return new ChatEvaluationMessageMapper();
    }

    /**
     * Lazy holder: INSTANCE is created when the JVM first initializes this class, which happens on
     * the first getInstance() call.
     */
    private static final class ChatEventHolder {
        private static final ChatEventFactory INSTANCE = new ChatEventFactory();

        private ChatEventHolder() {
        }

        static ChatEventFactory getInstance() {
            return INSTANCE;
        }
    }
}
