/*
 * Creates a new ChatMessageUiMapper on each get() with no inputs. The factory object itself is one
 * shared instance behind getInstance().
 */
package app.chat.mapper;

import dagger.internal.Factory;

public final class ChatSocketFactory implements Factory<ChatMessageUiMapper> {

    @Override // javax.inject.Provider
    public ChatMessageUiMapper get() {
        return newInstance();
    }

    public static ChatSocketFactory getInstance() {
        return ChatSocketHolder.getInstance();
    }

    public static ChatMessageUiMapper newInstance() {
        return new ChatMessageUiMapper();
    }

    /**
     * INSTANCE is created lazily and only once, through Java class initialization on the first
     * getInstance() call.
     */
    private static final class ChatSocketHolder {
        private static final ChatSocketFactory INSTANCE = new ChatSocketFactory();

        private ChatSocketHolder() {
        }

        static ChatSocketFactory getInstance() {
            return INSTANCE;
        }
    }
}
