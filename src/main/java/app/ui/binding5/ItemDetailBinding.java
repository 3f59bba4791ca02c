/*
 * Gives typed access to the ten views of the transaction card item layout and lets callers inflate
 * that layout through the data binding runtime. The two inflate overloads chain: the
 * three-argument one supplies the default binding component, and both end in inflateInternal with
 * the fixed layout id. The concrete subclass returned there fills the final view fields once in
 * the constructor and implements setViewModel to push a TransactionItem into them.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.transaction.TransactionItem;
import resources.LayoutIds;

public abstract class ItemDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final View divider;
    @NonNull
    public final View separator;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView valueLabel;
    @NonNull
    public final TextView detailLabel;
    @NonNull
    public final TextView amountLabel;
    @NonNull
    public final TextView statusLabel;
    /**
     * Holds the item last handed to setViewModel and stays null until one is set; it is protected
     * so the concrete subclass can read it while binding.
     */
    protected TransactionItem viewModel;
    protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        , View divider
        , View separator
        , ImageView icon
        , TextView subtitle
        , ConstraintLayout container
        , TextView valueLabel
        , TextView detailLabel
        , TextView amountLabel
        , TextView statusLabel
    ) {
        // The base constructor runs first so that it can record the component, the root and the
        // observable field count before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.divider = divider;
        this.separator = separator;
        this.icon = icon;
        this.subtitle = subtitle;
        this.container = container;
        this.valueLabel = valueLabel;
        this.detailLabel = detailLabel;
        this.amountLabel = amountLabel;
        this.statusLabel = statusLabel;
    }
    @NonNull
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() returns the app-wide component, which is null when
        // none has been installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; the layout id is fixed,
        // so this binding only fits TRANSACTION_CARD_ITEM.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.TRANSACTION_CARD_ITEM, root, attachToRoot, bindingComponent);
    }
    /**
     * The concrete subclass implements this; the annotation allows null, so a caller may clear the
     * item.
     */
    public abstract void setViewModel(@Nullable TransactionItem viewModel);
}
