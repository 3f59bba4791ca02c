/*
 * Declares the public views of a header layout, a ConstraintLayout container and an icon View,
 * plus static inflate methods that build it through the data binding library. A subclass fills the
 * final fields from the mapped view array.
 */
package app.databinding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids9.BindingVariables;

public abstract class CardHeaderBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final View icon;

    protected CardHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout container
        , View icon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
    }

    public static CardHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so callers need not pass one. When
        // attachToRoot is false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CardHeaderBinding)ViewDataBinding.inflateInternal(inflater, BindingVariables.p, root, attachToRoot, bindingComponent);
    }
}
