/*
 * Declares the typed view holder for the clearable text field screen: a ClearableEditText, the
 * TextInputLayout around it and the binding of an included toolbar, all fixed at construction. The
 * static inflate methods build it from LayoutIds.clearableEditText, and
 * ClearableEditTextBindingImpl supplies the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding10.ToolbarBinding;
import app.resources11.LayoutIds;

import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.designsystem.textfield.TextInputLayout;

public abstract class ClearableEditTextBinding extends ViewDataBinding {
    public final ClearableEditText editText;

    public final TextInputLayout inputLayout;

    public final ToolbarBinding toolbarInclude;

    protected ClearableEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ClearableEditText editText, TextInputLayout inputLayout, ToolbarBinding toolbarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.inputLayout = inputLayout;
        this.toolbarInclude = toolbarInclude;
    }

    public static ClearableEditTextBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClearableEditTextBinding inflateWithComponent(LayoutInflater inflater,
                                                                Object _bindingComponent) {
        // Inflates with a null parent and attachToParent false, so the returned root is detached
        // and the caller must add it to a hierarchy. The cast works only if the layout resolves to
        // this binding type.
        return (ClearableEditTextBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.clearableEditText, null, false, _bindingComponent);
    }
}
