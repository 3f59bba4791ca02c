/*
 * Holds the views of the merchant info card layout: the card view, a loading view and the included
 * action-button binding. Both inflate methods load BindingLayouts.merchantInfoCard with no parent
 * and without attaching, so the caller adds the root; the single-argument form uses the default
 * component.
 */
package app.databinding11;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ActionButtonBinding;
import app.resources.ids11.BindingLayouts;
import br.com.miretec.designsystem.LoadingView;
import br.com.miretec.merchant.view.infocard.MerchantInfoCardView;

public abstract class MerchantInfoCardBinding extends ViewDataBinding {
    public final MerchantInfoCardView merchantInfoCard;
    public final LoadingView loadingView;
    public final ActionButtonBinding stateBinding;

    /**
     * A subclass must pass the card, the include and the loading view in this order.
     */
    protected MerchantInfoCardBinding(Object obj, View view, int i, MerchantInfoCardView merchantInfoCardView, ActionButtonBinding actionButtonBinding, LoadingView loadingView) {
        super(obj, view, i);
        this.merchantInfoCard = merchantInfoCardView;
        this.stateBinding = actionButtonBinding;
        this.loadingView = loadingView;
    }

    public static MerchantInfoCardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MerchantInfoCardBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (MerchantInfoCardBinding) ViewDataBinding.inflateInternal(layoutInflater, BindingLayouts.merchantInfoCard, null, false, obj);
    }
}
