/*
 * Exposes three text views of the PAYMENT_TRANSACTION_DETAIL_TOOLTIP_PAGE layout. It also declares
 * two variables, a WalletAccountCarouselItem option and an Integer count, held in protected fields
 * that the concrete binding reads during its pass. The abstract setters are how outside code
 * changes them.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;
import wallet.accountscarousel.WalletAccountCarouselItem;

public abstract class ThreeTextBinding extends ViewDataBinding {
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView valueText;
    protected WalletAccountCarouselItem option;
    /**
     * Boxed so it can be null; the concrete binding unboxes null to 0.
     */
    protected Integer count;

    protected ThreeTextBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView primaryText, final TextView secondaryText, final TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.valueText = valueText;
    }

    public static ThreeTextBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThreeTextBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // The cast holds only if the binding for this layout id extends this class.
        return (ThreeTextBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.PAYMENT_TRANSACTION_DETAIL_TOOLTIP_PAGE, root, attachToRoot, component);
    }

    public abstract void setCount(@Nullable final Integer p0);

    public abstract void setOption(@Nullable final WalletAccountCarouselItem p0);
}
