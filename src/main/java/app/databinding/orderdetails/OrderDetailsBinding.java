/*
 * Abstract data-binding class that exposes the views of the order details layout as public final
 * fields. A subclass passes the views it has already located into the protected constructor. The
 * static inflate() methods inflate the layout through ViewDataBinding and cast the generated
 * subclass to this type. No binding variables are declared, so callers work with the view fields
 * directly.
 */
package app.databinding.orderdetails;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resourceids4.ResourceIdOne;

import br.com.miretec.designsystem.textfield.TextInputLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class OrderDetailsBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final TextView actionView;
    public final TextInputEditText commentInput;
    public final TextInputLayout commentLayout;
    public final TextInputEditText couponInput;
    public final TextInputLayout couponLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView totalView;
    public final TextView footerView;
    public final ScrollView scrollView;
    public final View dividerView;

    /**
     * Arguments are positional: the animation view, four text views (title, subtitle, price,
     * total), the comment input and its layout, the coupon input and its layout, two more text
     * views (action, footer), the scroll view, and a plain view stored as dividerView. The int
     * goes to ViewDataBinding as the local field count.
     */
    protected OrderDetailsBinding(Object obj, View view, int i, LottieAnimationView lottieAnimationView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2, TextView textView5, TextView textView6, ScrollView scrollView, View view2) {
        super(obj, view, i);
        this.animationView = lottieAnimationView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.priceView = textView3;
        this.totalView = textView4;
        this.commentInput = textInputEditText;
        this.commentLayout = textInputLayout;
        this.couponInput = textInputEditText2;
        this.couponLayout = textInputLayout2;
        this.actionView = textView5;
        this.footerView = textView6;
        this.scrollView = scrollView;
        this.dividerView = view2;
    }

    public static OrderDetailsBinding inflate(LayoutInflater layoutInflater) {
        // Uses the process-wide default DataBindingComponent, which is null unless the app has
        // installed one.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderDetailsBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates layout ResourceIdOne.ID_ONE with no parent and without attaching it, so the
        // caller must add the binding's root view to a hierarchy.
        return (OrderDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIdOne.ID_ONE, null, false, obj);
    }
}
