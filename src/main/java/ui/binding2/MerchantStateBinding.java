/*
 * Abstract binding for the merchant state layout, exposing a DropDownPairBinding and a
 * CardGuidelineBinding for its included layouts as public final fields. The static inflate helpers
 * build the concrete binding from the merchant_state layout and cast it to this type.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.CatalogLayoutIds;

public abstract class MerchantStateBinding extends ViewDataBinding  {

    public final DropDownPairBinding deliveryMethodContainer;
    public final CardGuidelineBinding merchantStateContainer;

    protected MerchantStateBinding(
            Object bindingComponent, View root, int localFieldCount,
            DropDownPairBinding deliveryMethodContainer,
            CardGuidelineBinding merchantStateContainer) {
        super(bindingComponent, root, localFieldCount);
        this.deliveryMethodContainer = deliveryMethodContainer;
        this.merchantStateContainer = merchantStateContainer;
    }

    @NonNull
    public static MerchantStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes DataBindingUtil's default component on to inflateWithComponent.
        return MerchantStateBinding.inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MerchantStateBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The returned binding is cast to this type, so the binding built for merchant_state must
        // extend it; attachToParent only takes effect with a non-null parent.
        return (MerchantStateBinding) ViewDataBinding.inflateInternal(inflater, CatalogLayoutIds.merchant_state, parent, attachToParent, component);
    }

}
