/*
 * Creates a new FeedBookmarkDialog with no arguments on each get(); because the factory itself
 * holds nothing, create() returns one shared instance.
 */
package bookmark;

import br.com.miretec.feed.bookmark.FeedBookmarkDialog;

import dagger.internal.Factory;

public final class FeedBookmarkDialogFactory implements Factory<FeedBookmarkDialog> {

    public static FeedBookmarkDialogFactory create() {
        return SingletonHolder.getInstance();
    }

    public static FeedBookmarkDialog provideDialog() {
        return new FeedBookmarkDialog();
    }

    @Override
    public FeedBookmarkDialog get() {
        return provideDialog();
    }

    /**
     * Initialization-on-demand holder: the JVM builds INSTANCE once, on the first getInstance()
     * call.
     */
    private static final class SingletonHolder {
        private static final FeedBookmarkDialogFactory INSTANCE = new FeedBookmarkDialogFactory();

        private SingletonHolder() {
        }

        static FeedBookmarkDialogFactory getInstance() {
            return INSTANCE;
        }
    }
}
