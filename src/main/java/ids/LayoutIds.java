package ids;

import br.com.miretec.R;

/**
 * Layouts of the text-field bindings that import ids.LayoutIds, under the names they use.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int iconTextField = R.layout.icon_text_field;
    public static final int textFieldAlt = R.layout.text_field_alt;
    public static final int textField = R.layout.name_text_field;
}
