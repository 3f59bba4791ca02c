/*
 * Abstract data-binding base for a layout with an animation view, an icon, a title, a subtitle and
 * a list, bound to a plugin view model and an initial action. Callers get an instance through
 * inflate, which has the binding library build the concrete subclass for the layout. They then
 * supply both models through the abstract setters that subclasses implement.
 */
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
    public final RecyclerView valvaLiaValueList;
    /**
     * Backing fields for the two bindable variables, protected so subclass setters can store into
     * them; the getters below just return them.
     */
    @Bindable
    protected ValvaLiaPluginViewModel mLoadingModel;
    @Bindable
    protected InitialAction mItemModel;

    protected AnimatedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LottieAnimationView animation, ImageView icon, TextView title, TextView subtitle,
                                  RecyclerView valvaLiaValueList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = animation;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.valvaLiaValueList = valvaLiaValueList;
    }

    /**
     * Convenience overload that passes the library's default binding component, so binding
     * adapters registered on that component apply to this layout.
     */
    public static AnimatedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AnimatedListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent,
                                              @Nullable Object component) {
        // The cast holds only if the layout resource yields a binding of this type; parent and
        // attachToParent keep their usual LayoutInflater meaning, supplying layout parameters and
        // optionally attaching the root.
        return (AnimatedListBinding)ViewDataBinding.inflateInternal(inflater, CheckoutViewIds.checkout_driver_tip_plugin,
                parent, attachToParent, component);
    }

    public abstract void setItemModel(@Nullable InitialAction itemModel);

    /**
     * Returns the value last stored in the backing field, or null if no setter has run yet.
     */
    @Nullable
    public InitialAction getItemModel() {
        return mItemModel;
    }

    public abstract void setLoadingModel(@Nullable ValvaLiaPluginViewModel loadingModel);

    @Nullable
    public ValvaLiaPluginViewModel getLoadingModel() {
        return mLoadingModel;
    }
}
