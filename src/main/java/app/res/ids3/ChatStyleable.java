package app.res.ids3;

import br.com.miretec.R;

/**
 * Styleable array and attribute indices of the chat floating action button, under the names it uses.
 */
public final class ChatStyleable {
    private ChatStyleable() {
    }

    public static final int[] chatFloatingActionButton = R.styleable.ChatFloatingActionButton;
    public static final int unreadCount = R.styleable.ChatFloatingActionButton_unreadCount;
    public static final int text = R.styleable.ChatFloatingActionButton_text;
}
