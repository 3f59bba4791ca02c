/*
 * Returns a newly built AlbumMessageMapper from each get() through newInstance(), which needs no
 * dependencies. getInstance() gives the single shared factory.
 */
package app.chat.mapper;

import dagger.internal.Factory;

public final class ChatViewFactory implements Factory<AlbumMessageMapper> {

    @Override // javax.inject.Provider
    public AlbumMessageMapper get() {
        return newInstance();
    }

    public static ChatViewFactory getInstance() {
        return ChatViewHolder.getInstance();
    }

    public static AlbumMessageMapper newInstance() {
        return new AlbumMessageMapper();
    }

    /**
     * Lazy holder: the first getInstance() call initializes this class and so creates INSTANCE.
     */
    private static final class ChatViewHolder {
        private static final ChatViewFactory INSTANCE = new ChatViewFactory();

        private ChatViewHolder() {
        }

        static ChatViewFactory getInstance() {
            return INSTANCE;
        }
    }
}
