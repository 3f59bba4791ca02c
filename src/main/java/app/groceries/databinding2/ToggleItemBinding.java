/*
 * Abstract binding for a replacement item that holds four views and three layout variables. It
 * declares setters, which ClickableToggleBinding implements by storing each variable, marking it
 * dirty and requesting a rebind. The variable fields are protected so the subclass can read them
 * when binding and when handling clicks.
 */
package app.groceries.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.groceries.replacement.GroceriesReplacementItemsViewModel;
import app.groceries.replacement.ReplacementAction;

/** Binding for a replacement item with an icon, a clickable image and a label. */
public abstract class ToggleItemBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView checkIcon;
    public final AppCompatTextView labelView;
    protected Boolean enabledFlag;
    /**
     * Read at click time and sent to the view model as the dispatched action.
     */
    protected ReplacementAction.LoadItemsAction callbackItemReplacement;
    /**
     * If this is null, the subclass ignores clicks.
     */
    protected GroceriesReplacementItemsViewModel viewActionReplacement;

    protected ToggleItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconView, ConstraintLayout rootLayout, AppCompatImageView checkIcon, AppCompatTextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.checkIcon = checkIcon;
        this.labelView = labelView;
    }

    public abstract void setEnabledFlag(Boolean enabledFlag);

    public abstract void setCallbackItemReplacement(ReplacementAction.LoadItemsAction callbackItemReplacement);

    public abstract void setViewActionReplacement(GroceriesReplacementItemsViewModel viewActionReplacement);
}
