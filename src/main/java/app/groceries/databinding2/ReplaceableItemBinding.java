/*
 * Declares the views of a single replaceable-item row (the root, an icon, two dividers, and
 * primary and secondary text) together with its one bindable variable, the item detail. A concrete
 * subclass passes the views in through the constructor and implements setItem to store the item
 * and schedule the text update.
 */
package app.groceries.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.replacement2.ReplacementItemDetail;

public abstract class ReplaceableItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView icon;

    public final View divider;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final View bottomDivider;

    /**
     * Holds the item currently shown in the row. It is read when bindings are applied, and it
     * stays null until setItem is called.
     */
    protected ReplacementItemDetail item;

    protected ReplaceableItemBinding(Object component, View root, int localFieldId, ConstraintLayout rootLayout, AppCompatImageView icon, View divider, TextView primaryText, TextView secondaryText, View bottomDivider) {
        super(component, root, localFieldId);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.divider = divider;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Accepts null, in which case the implementation clears both text views on the next rebind.
     */
    public abstract void setItem(@Nullable ReplacementItemDetail item);
}
