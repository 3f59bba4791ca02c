/*
 * Declares the view handles and bound variables of one voucher row, and inflates that row layout.
 * A subclass fills the five view fields from its constructor and implements the two setters, which
 * store the click handler and the item in the protected fields read during binding and click
 * handling.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.ids5.LayoutIds;
import app.voucher4.VoucherListAdapter;
import app.voucher4.VoucherUiModel;

public abstract class AbstractItemRowBinding extends ViewDataBinding {
    public final TextView captionView;
    public final ConstraintLayout container;
    public final AppCompatImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * In ItemRowBinding this is read only when a click happens, not when views are bound, so a
     * replacement takes effect on the next click.
     */
    protected VoucherListAdapter.SelectionListener mClickHandler;
    protected VoucherUiModel mItem;

    protected AbstractItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView
        , TextView titleView
        , ConstraintLayout container
        , TextView subtitleView
        , TextView captionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.container = container;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
    }
    public abstract void setClickHandler(VoucherListAdapter.SelectionListener clickHandler);
    public abstract void setItem(VoucherUiModel item);
    public static AbstractItemRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default binding component, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AbstractItemRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself, as a list adapter does.
        return (AbstractItemRowBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.itemRow, root, attachToRoot, bindingComponent);
    }

}
