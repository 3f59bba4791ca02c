/*
 * Abstract data-binding holder that keeps direct references to a title text view, an input field
 * and the included toolbar's binding, so subclasses and callers reach those views without lookups.
 */
package app.binding6;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding10.ToolbarBinding;

public abstract class ActivityContentBinding extends ViewDataBinding {

    public final TextView titleText;
    public final EditText inputText;
    public final ToolbarBinding toolbarBinding;

    /**
     * Hands the binding component, root view and count of observed local fields to
     * ViewDataBinding, then stores the three views a subclass has already resolved.
     */
    protected ActivityContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
                                     EditText inputText, ToolbarBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.inputText = inputText;
        this.toolbarBinding = toolbarBinding;
    }

}
