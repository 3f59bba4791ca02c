package chatresources;

import br.com.miretec.R;

/**
 * String ids of the chat toolkit views, under the names they use.
 */
public final class ChatStrings {
    private ChatStrings() {
    }

    public static final int defaultLabel = R.string.chat_fab_default_label;
    public static final int unreadCounterOverflow = R.string.chat_fab_unread_counter_overflow;
}
