/*
 * Abstract binding for the footer_actions layout, holding its views, two nested bindings for
 * included layouts and a ReplacementByItemState variable. inflate passes no parent, so the caller
 * adds the root. getFooterItem returns footerItem, which this class never assigns; it stays null
 * until the subclass's setFooterItem stores a value.
 */
package app.groceries.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.groceries4.ReplacementByItemState;

import groceriesresources.GroceriesLayouts;

/** Binding for the footer with actions, bound to a {@link ReplacementByItemState}. */
public abstract class FooterActionsBinding extends ViewDataBinding {

    public final Button button;
    /**
     * primaryLink and infoAction are bindings of included layouts, not plain views.
     */
    public final ReplacementListBinding primaryLink;
    public final ImageView imageView;
    public final ReplaceableItemBinding infoAction;
    public final TextView titleView;
    public final TextView subtitleView;
    protected ReplacementByItemState footerItem;

    protected FooterActionsBinding(Object bindingComponent, View root, int localFieldCount, Button button, ReplacementListBinding primaryLink, ImageView imageView, ReplaceableItemBinding infoAction, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.primaryLink = primaryLink;
        this.imageView = imageView;
        this.infoAction = infoAction;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static FooterActionsBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FooterActionsBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        return inflateInternal(
                inflater,
                GroceriesLayouts.footer_actions,
                null,
                false,
                bindingComponent);
    }

    /**
     * Implemented by the concrete binding, which decides when the new state is written to the
     * views.
     */
    public abstract void setFooterItem(ReplacementByItemState footerItem);

    public ReplacementByItemState getFooterItem() {
        return footerItem;
    }
}
