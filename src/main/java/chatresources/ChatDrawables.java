package chatresources;

import br.com.miretec.R;

/**
 * Drawable ids of the chat toolkit views, under the names they use.
 */
public final class ChatDrawables {
    private ChatDrawables() {
    }

    public static final int fabBackground = R.drawable.chat_fab_background;
}
