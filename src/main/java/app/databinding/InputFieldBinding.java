/*
 * Holds an input row's three views (the edit field, its action button and the layout around the
 * field) for subclasses that map them from a layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFieldBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * Each view is stored once here and never reassigned, since the fields are final.
     */
    protected InputFieldBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextInputEditText inputField, Button actionButton,
            TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.actionButton = actionButton;
        this.inputLayout = inputLayout;
    }
}
