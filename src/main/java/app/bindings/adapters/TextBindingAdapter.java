package app.bindings.adapters;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Binding adapter for a TextView's text: the text is set only when it changes, so the cursor and
 * layout are not reset on every binding pass.
 */
public final class TextBindingAdapter {

    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text != null && TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
