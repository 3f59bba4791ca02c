/*
 * Abstract data binding for a row layout holding three image views, a label and a constraint
 * layout, with two variables: a GalsaVexCallbacks view model and an enabled flag. Subclasses
 * implement the two setters, keep the values in mViewModel and mEnabled, and apply them to the
 * views during binding.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import galsavex.args.GalsaVexCallbacks;

public abstract class ActionItemBinding extends ViewDataBinding {

    public final ImageView icon;

    public final ConstraintLayout layout;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final TextView label;

    protected GalsaVexCallbacks mViewModel;

    /**
     * Boxed, so it stays null until a subclass setter assigns it.
     */
    protected Boolean mEnabled;

    protected ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , ConstraintLayout layout
        , ImageView leftIcon
        , ImageView rightIcon
        , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.layout = layout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.label = label;
    }

    public abstract void setViewModel(GalsaVexCallbacks viewModel);

    public abstract void setEnabled(Boolean enabled);

}
