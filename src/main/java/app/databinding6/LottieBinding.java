/*
 * Declares a binding whose only view is a LottieAnimationView and whose one bindable variable, a
 * nullable Boolean, is pushed in through the abstract setValue.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {

    public final LottieAnimationView lottieView;

    @Bindable
    protected Boolean value;

    protected LottieBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView lottieView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
    }

    public abstract void setValue(@Nullable Boolean value);
}
