/*
 * Holds the two views of a checkbox row, a CheckBox and its label TextView. It has no inflate
 * method and is reached as an included section of larger layouts.
 */
package app.ui.binding13;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckboxRowBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView label;

    protected CheckboxRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkBox, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.label = label;
    }
}
