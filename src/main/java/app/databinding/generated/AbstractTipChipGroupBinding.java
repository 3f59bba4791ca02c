/*
 * Describes the views and bindable variables of a tip result screen layout, and leaves change
 * tracking and rendering to a subclass. The constructor receives view references that the subclass
 * has already located and stores them in public final fields. The abstract setters are where a
 * subclass records a change and schedules a rebind, and the getters return whatever those setters
 * last stored. The static inflate methods build the concrete binding for the tip_success_fragment
 * layout.
 */
package app.databinding.generated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding10.DetailedItemBinding;

public abstract class AbstractTipChipGroupBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView subtitleText;
    /**
     * Binding of an included layout, which the subclass links as a contained binding so that it is
     * rebound together with this one.
     */
    public final DetailedItemBinding toolbarBinding;
    /**
     * Protected so the concrete binding writes it directly in its setters; nothing in this class
     * notifies observers when it changes.
     */
    protected payment4.PostPaymentStatus mTipHandler;
    protected screen.ScreenState mChipState;
    protected java.lang.String mPrimaryText;
    protected java.lang.String mSecondaryText;
    protected java.lang.String mCurrencyText;
    protected java.lang.String mAmountText;
    protected java.lang.String mSubtitleText;

    protected AbstractTipChipGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView titleText
        , TextView valueText
        , TextView subtitleText
        , DetailedItemBinding toolbarBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setTipHandler(payment4.PostPaymentStatus tipHandler);

    public abstract void setChipState(screen.ScreenState chipState);

    public abstract void setPrimaryText(java.lang.String primaryText);

    public abstract void setSecondaryText(java.lang.String secondaryText);

    public abstract void setCurrencyText(java.lang.String currencyText);

    public abstract void setAmountText(java.lang.String amountText);

    public abstract void setSubtitleText(java.lang.String subtitleText);

    public payment4.PostPaymentStatus getTipHandler() {
        return mTipHandler;
    }

    public screen.ScreenState getChipState() {
        return mChipState;
    }

    public java.lang.String getPrimaryText() {
        return mPrimaryText;
    }

    public java.lang.String getSecondaryText() {
        return mSecondaryText;
    }

    public java.lang.String getCurrencyText() {
        return mCurrencyText;
    }

    public java.lang.String getAmountText() {
        return mAmountText;
    }

    /**
     * Uses the library's default binding component; root and attachToRoot behave as they do in
     * LayoutInflater.inflate.
     */
    public static AbstractTipChipGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractTipChipGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingInternal) {
        return (AbstractTipChipGroupBinding) ViewDataBinding.inflateInternal(inflater, tip.R.layout.tip_success_fragment, root, attachToRoot, bindingInternal);
    }
}
