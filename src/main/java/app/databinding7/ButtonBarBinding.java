/*
 * Declares the binding type for the button bar layout. It exposes the action button and divider as
 * public fields and creates instances by inflating that layout through the data binding runtime,
 * which returns the concrete subclass.
 */
package app.databinding7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cardpurchase.Layouts;

public abstract class ButtonBarBinding extends ViewDataBinding {

    public final Button actionButton;
    public final View divider;

    protected ButtonBarBinding(Object bindingComponent, View root, int localFieldCount,
            Button actionButton, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.divider = divider;
    }

    /**
     * Uses the default binding component registered with DataBindingUtil, so callers do not have
     * to supply one.
     */
    public static ButtonBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonBarBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ButtonBarBinding) ViewDataBinding.inflateInternal(inflater, Layouts.buttonBar, null, false, bindingComponent);
    }
}
