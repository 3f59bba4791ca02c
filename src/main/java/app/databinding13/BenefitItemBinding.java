/*
 * Declares the fifteen views of an order row, which include a benefit section, guidelines, an
 * action button and a divider, plus the one bindable order item. Static inflate methods create the
 * row from the benefit item layout, and the generated subclass fills the views and implements
 * setBenefit.
 */
package app.databinding13;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.button.LoadingButton;

import order.model.OrderListItem;
import app.resources12.LayoutIds;

public abstract class BenefitItemBinding extends ViewDataBinding {

    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView quantityView;
    @NonNull
    public final AppCompatImageView benefitIconView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final LoadingButton actionButton;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Guideline endGuideline;
    /**
     * The order row being shown. setBenefit writes it, and the generated setVariable reaches it
     * under the item variable id.
     */
    @Bindable
    protected OrderListItem.ReorderOrder mItem;
    /**
     * Subclasses pass the views by position in this parameter order, which differs from the field
     * declaration order. Reordering parameters would swap views of the same type without any
     * compile error.
     */
    protected BenefitItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull Guideline bottomGuideline
        , @NonNull TextView statusView
        , @NonNull TextView valueView
        , @NonNull AppCompatImageView iconView
        , @NonNull TextView quantityView
        , @NonNull AppCompatImageView benefitIconView
        , @NonNull TextView messageView
        , @NonNull LoadingButton actionButton
        , @NonNull View divider
        , @NonNull ConstraintLayout rootLayout
        , @NonNull TextView detailView
        , @NonNull TextView subtitleView
        , @NonNull Guideline topGuideline
        , @NonNull TextView titleView
        , @NonNull Guideline endGuideline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomGuideline = bottomGuideline;
        this.statusView = statusView;
        this.valueView = valueView;
        this.iconView = iconView;
        this.quantityView = quantityView;
        this.benefitIconView = benefitIconView;
        this.messageView = messageView;
        this.actionButton = actionButton;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.detailView = detailView;
        this.subtitleView = subtitleView;
        this.topGuideline = topGuideline;
        this.titleView = titleView;
        this.endGuideline = endGuideline;
    }
    /**
     * Uses the library's default binding component. The result is attached to parent only when
     * attachToParent is true.
     */
    @NonNull
    public static BenefitItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the benefit item layout through the data binding library and casts the result. The
     * cast holds only if that layout's generated binding extends this class.
     */
    @NonNull
    @Deprecated
    public static BenefitItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (BenefitItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.benefitItem, parent, attachToParent, bindingComponent);
    }
    /**
     * Implementations store the item, mark it dirty and request a rebind. Null is allowed and
     * leaves the row with empty defaults.
     */
    public abstract void setBenefit(@Nullable OrderListItem.ReorderOrder Benefit);
}
