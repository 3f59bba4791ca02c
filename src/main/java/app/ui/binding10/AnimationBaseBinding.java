/*
 * Holds the animation view and the nullable Boolean that drives it, and leaves it to subclasses to
 * store that value and schedule the rebind that applies it.
 */
package app.ui.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AnimationBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animation;
    // variables
    @Nullable
    protected Boolean value;

    protected AnimationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animation
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = animation;
    }
    /**
     * Implementations store the value in the protected field before requesting the rebind that
     * reads it.
     */
    public abstract void setValue(@Nullable Boolean Value);

}
