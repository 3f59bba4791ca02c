/*
 * Hands out SafetyMessageMapper objects, each built with no arguments. The factory itself is one
 * shared object reached through getInstance().
 */
package app.chat.mapper;

import dagger.internal.Factory;

public final class ChatAdapterFactory implements Factory<SafetyMessageMapper> {

    @Override // javax.inject.Provider
    public SafetyMessageMapper get() {
        return newInstance();
    }

    public static ChatAdapterFactory getInstance() {
        return ChatAdapterHolder.getInstance();
    }

    public static SafetyMessageMapper newInstance() {
        return new SafetyMessageMapper();
    }

    /**
     * The JVM initializes this holder only when getInstance() first touches it, so INSTANCE is
     * created lazily and once.
     */
    private static final class ChatAdapterHolder {
        private static final ChatAdapterFactory INSTANCE = new ChatAdapterFactory();

        private ChatAdapterHolder() {
        }

        static ChatAdapterFactory getInstance() {
            return INSTANCE;
        }
    }
}
