/*
 * Abstract binding for the voucher item layout. It holds the layout's views as public final
 * fields, the nullable item, expired and active variables, and static inflate methods that build
 * the binding through the data binding runtime. The constructor only assigns the views passed by a
 * subclass, which takes them from its binding slots. The abstract setters are where a subclass
 * marks what to rebind.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.paymentdiscount.VoucherListItemUiModel;
import br.com.miretec.voucher.view.custom.VoucherTimeCountdownItemList;
import voucher.R;

public abstract class VoucherItemBinding extends ViewDataBinding {


    /**
     * Written by the subclass setter and read when bindings execute.
     */
    @Nullable
    protected VoucherListItemUiModel item;

    protected VoucherItemBinding(Object bindingComponent, View root, int localFieldCount,
                              ConstraintLayout rootLayout,
                              TextView titleView,
                              TextView subtitleView,
                              TextView hintView,
                              RecyclerView list,
                              VoucherTimeCountdownItemList countdown,
                              TextView timeLabel,
                              ImageView icon,
                              RadioButton checkbox,
                              TextView valueView,
                              TextView dateView,
                              TextView statusView,
                              TextView priceView,
                              TextView footerView,
                              TextView expandRules,
                              TextView garreVio,
                              TextView voucherRemaining,
                              TextView seeRestaurants) {
        // localFieldCount is the number of observable registrations the subclass uses; the card
        // subclass passes 0.
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
        this.list = list;
        this.countdown = countdown;
        this.timeLabel = timeLabel;
        this.icon = icon;
        this.checkbox = checkbox;
        this.valueView = valueView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.priceView = priceView;
        this.footerView = footerView;
        this.expandRules = expandRules;
        this.garreVio = garreVio;
        this.voucherRemaining = voucherRemaining;
        this.seeRestaurants = seeRestaurants;
    }


    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final VoucherTimeCountdownItemList countdown;

    @NonNull
    public final TextView timeLabel;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RadioButton checkbox;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView footerView;

    /** Toggle that shows or hides the voucher's rules. */
    @NonNull
    public final TextView expandRules;

    /** The voucher's rules text. */
    @NonNull
    public final TextView garreVio;

    @NonNull
    public final TextView voucherRemaining;

    @NonNull
    public final TextView seeRestaurants;

    /**
     * Stored by setActive; the card subclass never reads it when binding.
     */
    @Nullable
    protected Boolean active;

    /**
     * Unboxed with null treated as false by the card subclass when binding.
     */
    @Nullable
    protected Boolean expired;


    @Nullable public VoucherListItemUiModel getItem() { return item; }
    /**
     * In the card subclass this stores the item and schedules a rebind of the item-driven views.
     */
    public abstract void setItem(@Nullable VoucherListItemUiModel item);
    @NonNull
    public static VoucherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VoucherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.voucher_item; the cast throws ClassCastException if that layout's
        // binding is not a VoucherItemBinding.
        return (VoucherItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.voucher_item, root, attachToRoot, component);
    }

    /**
     * Returns the stored value, or null before any setExpired call.
     */
    public Boolean getExpired() { return expired; }
    /**
     * In the card subclass this marks only the expired-driven views for rebinding.
     */
    public abstract void setExpired(@Nullable Boolean expired);
    /**
     * In the card subclass this only stores the value and schedules no rebind.
     */
    public abstract void setActive(@Nullable Boolean active);

    public Boolean getActive() { return active; }
}
