package app.res;

import br.com.miretec.R;

/**
 * String ids of the chat screens (app.binding2), under the names that the bindings use.
 */
public final class ChatStrings {
    private ChatStrings() {
    }

    public static final int comment_length_format = R.string.comment_length_format;
}
