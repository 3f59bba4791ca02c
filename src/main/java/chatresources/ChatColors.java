package chatresources;

import br.com.miretec.R;

/**
 * Colour ids of the chat toolkit views, under the names they use.
 */
public final class ChatColors {
    private ChatColors() {
    }

    public static final int fabBackgroundTint = R.color.chat_fab_background_tint;
}
