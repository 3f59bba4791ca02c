/*
 * Declares the abstract binding for a layout built around a Lottie animation, with title, subtitle
 * and caption text inside a LinearLayout. The static inflate methods create it from the
 * chat_lottie layout, optionally attaching it to a given parent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ChatLottieBinding extends ViewDataBinding {
    public final TextView titleView;
    public final LottieAnimationView animationView;
    public final TextView subtitleView;
    public final TextView captionView;
    public final LinearLayout layout;

    protected ChatLottieBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, LottieAnimationView animationView, TextView subtitleView, TextView captionView, LinearLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.animationView = animationView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.layout = layout;
    }

    /**
     * Passes the default binding component from DataBindingUtil to the overload below.
     */
    public static ChatLottieBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatLottieBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the new views are added to root, and the root view of the
        // inflated layout is what the binding wraps either way.
        return (ChatLottieBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.chat_lottie, root, attachToRoot, component);
    }
}
