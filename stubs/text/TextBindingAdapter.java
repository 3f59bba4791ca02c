// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter under the name text.TextBindingAdapter that the code imports.
package text;

import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** Hands each call on to the data-binding library's TextViewBindingAdapter. */
public final class TextBindingAdapter {

    /** The on-text-changed callback of a two-way text binding. */
    public interface TextBindingListener extends TextViewBindingAdapter.OnTextChanged {
    }

    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** The same as {@link #setText}, under its short name. */
    public static void d(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setTextValue(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setTextRes(TextView view, @StringRes int textRes) {
        TextViewBindingAdapter.setText(view, textRes == 0 ? null : view.getResources().getText(textRes));
    }

    public static String getTextString(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static String getText(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static void setMaxLength(TextView view, int maxLength) {
        TextViewBindingAdapter.setMaxLength(view, maxLength);
    }

    public static void setTextWatcher(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
            TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
            InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }
}
