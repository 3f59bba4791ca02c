package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ids2.CheckoutViewIds;
import com.airbnb.lottie.LottieAnimationView;
import valvalia.ValvaLiaPluginAction.InitialAction;
import valvalia.ValvaLiaPluginViewModel;

/**
 * Base binding for the animated list layout: an animation, an icon, two texts and a RecyclerView,
 * bound to the driver tip view model and its initial action.
 */
public abstract class AnimatedListBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final RecyclerView list;
    @Bindable
    protected ValvaLiaPluginViewModel loadingModel;
    @Bindable
    protected InitialAction itemModel;

    protected AnimatedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LottieAnimationView animation, ImageView icon, TextView title, TextView subtitle,
                                  RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = animation;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.list = list;
    }

    public static AnimatedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AnimatedListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent,
                                              @Nullable Object component) {
        // The cast relies on animated_list being bound to an AnimatedListBinding subclass.
        return (AnimatedListBinding)ViewDataBinding.inflateInternal(inflater, CheckoutViewIds.checkout_driver_tip_plugin,
                parent, attachToParent, component);
    }

    public abstract void setItemModel(@Nullable InitialAction itemModel);

    public abstract void setLoadingModel(@Nullable ValvaLiaPluginViewModel loadingModel);
}
