/*
 * Declares the views and entry points for a layout with three TextSwitchers, a Lottie loading
 * animation and a ConstraintLayout root, all fed from a CheckoutViewModel. The static bind methods
 * wrap a view that is already inflated, asking ViewDataBinding for the binding registered to the
 * checkout_processor_fragment layout id. A concrete subclass supplies setViewState and the values
 * that reach the views.
 */
package ui.binding4;

import android.view.View;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids2.CheckoutViewIds;
import app.order.polling.CheckoutViewModel;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedTitleBinding extends ViewDataBinding {

    protected CheckoutViewModel mViewState;
    @NonNull
    public final LottieAnimationView loading;
    @NonNull
    public final TextSwitcher priceText;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextSwitcher subtitleText;
    @NonNull
    public final TextSwitcher titleText;

    /**
     * Parameters are assigned by position: root0 becomes titleText, root1 the root layout, root2
     * priceText and root3 subtitleText.
     */
    protected AnimatedTitleBinding(Object bindingComponent, View root, int localFieldCount, TextSwitcher root0, LottieAnimationView loading, ConstraintLayout root1, TextSwitcher root2, TextSwitcher root3) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = root0;
        this.loading = loading;
        this.root = root1;
        this.priceText = root2;
        this.subtitleText = root3;
    }

    @NonNull
    public static AnimatedTitleBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AnimatedTitleBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The cast requires the view to come from that layout, so the object returned is a
        // subclass of this type.
        return (AnimatedTitleBinding) ViewDataBinding.bind(obj, view, CheckoutViewIds.checkout_processor_fragment);
    }

    public abstract void setViewState(@Nullable CheckoutViewModel viewState);
}
