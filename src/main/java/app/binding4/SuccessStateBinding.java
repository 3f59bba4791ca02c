/*
 * Declares the view holder for the success state layout: eight views and two nested
 * ItemHeaderBinding instances supplied by a subclass constructor, plus three protected variables
 * set through abstract setters. MultiOfferCheckoutBindingImpl uses it as its footer and calls all
 * three setters from its executeBindings.
 */
package app.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.checkout.ButtonAction;
import app.loadstate.GarroRexViewModel2;
import com.airbnb.lottie.LottieAnimationView;

public abstract class SuccessStateBinding extends ViewDataBinding {

    /**
     * Nullable; it receives the parent's refreshRequested value, which is null when the view model
     * or its LiveData is missing.
     */
    protected Boolean isVisibleFlag;
    protected ButtonAction buttonAction;
    public final Barrier barrier;
    public final LottieAnimationView animationView;
    public final ScrollView scrollView;
    public final TextView titleView;
    public final TextView descriptionView;
    public final Button confirmButton;
    public final TextView footerView;
    public final TextView priceView;
    /**
     * Nested bindings with their own views; itemHeaderBinding becomes contentBinding and
     * itemHeaderBinding2 becomes footerBinding.
     */
    public final ItemHeaderBinding contentBinding;
    public final ItemHeaderBinding footerBinding;
    protected GarroRexViewModel2 summaryState;

    protected SuccessStateBinding(
            Object obj,
            View view,
            int i2,
            Barrier barrier,
            LottieAnimationView lottieAnimationView,
            ScrollView scrollView,
            TextView textView,
            TextView textView2,
            Button button,
            TextView textView3,
            TextView textView4,
            ItemHeaderBinding itemHeaderBinding,
            ItemHeaderBinding itemHeaderBinding2
    ) {
        super(obj, view, i2);
        this.barrier = barrier;
        this.animationView = lottieAnimationView;
        this.scrollView = scrollView;
        this.titleView = textView;
        this.descriptionView = textView2;
        this.confirmButton = button;
        this.footerView = textView3;
        this.priceView = textView4;
        this.contentBinding = itemHeaderBinding;
        this.footerBinding = itemHeaderBinding2;
    }

    /**
     * Receives a raw Boolean from the parent, so null is a possible argument.
     */
    public abstract void setIsVisible(Boolean bool);

    /**
     * Receives the parent's callbacks variable whenever its bit or the parent's full rebind bit is
     * marked.
     */
    public abstract void setButtonAction(ButtonAction buttonAction);

    /**
     * The parent passes its GarroRexViewModel2 here, so a null view model reaches this
     * setter as null.
     */
    public abstract void setSummaryState(GarroRexViewModel2 garroRexViewModel2);
}
