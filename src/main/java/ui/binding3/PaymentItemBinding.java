/*
 * Declares the typed holder for one payment row: six views inflated from layout_payment_item plus
 * a single bindable item model. Callers obtain an instance through inflate, which hands the layout
 * id to ViewDataBinding.inflateInternal and casts the result, then pass a model to setItem.
 * Writing that model into the views is left to the concrete subclass's binding pass, so this type
 * only fixes the view fields and the setter contract.
 */
package ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.payment5.MultipleTalleNorItemUiModel;
import resources.TalleNorLayoutIds;

public abstract class PaymentItemBinding extends ViewDataBinding {

    /**
     * View references are final and assigned once in the constructor from the binding array the
     * subclass builds, so they stay valid for the lifetime of this binding.
     */
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView caption;

    /**
     * Last model passed to setItem; the subclass reads it at binding time rather than at set time,
     * so several quick updates collapse into one view refresh.
     */
    @Bindable
    protected MultipleTalleNorItemUiModel mItem;

    /**
     * Local field count is forwarded to ViewDataBinding so it can size its table of observed
     * fields; the view arguments must already be resolved from the inflated layout.
     */
    protected PaymentItemBinding(Object _bindingComponent,
                                 View _root, int _localFieldCount, AppCompatImageView icon,
                                 ConstraintLayout container,
                                 TextView titleView,
                                 TextView subtitleView,
                                 TextView valueView,
                                 TextView caption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.caption = caption;
    }

    /**
     * Null is allowed; the subclass then binds empty text and false visibility to every row view.
     */
    public abstract void setItem(@Nullable MultipleTalleNorItemUiModel item);

    /**
     * Uses the app-wide default binding component, so any custom binding adapters it supplies
     * apply here too.
     */
    @NonNull
    public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component, passed as Object.
     */
    @NonNull
    @Deprecated
    public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding class registered for
        // layout_payment_item.
        return (PaymentItemBinding) ViewDataBinding.inflateInternal(inflater, TalleNorLayoutIds.layout_payment_item, root, attachToRoot, component);
    }
}
