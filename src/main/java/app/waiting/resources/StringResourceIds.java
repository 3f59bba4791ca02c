package app.waiting.resources;

import br.com.miretec.R;

/**
 * Names the app resources that the order screens use under these keys.
 */
public final class StringResourceIds {
    public static final int e_05_placeholder_dynamic_text = R.string.e_05_placeholder_dynamic_text;

    private StringResourceIds() {
    }
}
