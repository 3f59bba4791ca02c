package app.resources14;

import br.com.miretec.R;

// Strings of the call-restaurant screen.
public final class Strings {
    public static final int hint_text_format = R.string.mimera_comment_length;
    public static final int toolbar_title = R.string.mimera_toolbar_title;
}
