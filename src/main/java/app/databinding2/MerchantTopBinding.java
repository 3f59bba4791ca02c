/*
 * Declares the abstract data binding for a merchant header layout, with start and end Guidelines,
 * a NoAnimationConstraintLayout content root, a MerchantTopView and a background View as public
 * final fields. MerchantTopLayoutBinding is the shown subclass that supplies them. The
 * three-argument inflate fetches the default binding component and delegates to the four-argument
 * form, which inflates LayoutIds.MERCHANT_TOP and casts the result.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import br.com.miretec.core.toolkit.view.NoAnimationConstraintLayout;
import br.com.miretec.merchant.view.MerchantTopView;

 public abstract class MerchantTopBinding extends ViewDataBinding {

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final NoAnimationConstraintLayout contentLayout;

    public final MerchantTopView merchantTopView;

    public final View backgroundView;

    /**
     * Stores the five views as given. This parameter order is the order a subclass must pass them
     * in, and it need not match the subclass's slot order.
     */
    protected MerchantTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline startGuideline, Guideline endGuideline,
            NoAnimationConstraintLayout contentLayout, MerchantTopView merchantTopView,
            View backgroundView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.contentLayout = contentLayout;
        this.merchantTopView = merchantTopView;
        this.backgroundView = backgroundView;
    }

    public static MerchantTopBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MerchantTopBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (MerchantTopBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.MERCHANT_TOP, root, attachToRoot, component);
    }
}
