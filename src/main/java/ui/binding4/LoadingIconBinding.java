/*
 * Declares the typed holder for the delivery-states layout: a ConstraintLayout root containing a
 * spacer view, a FontIcon, a LottieAnimationView and a text label, plus a nullable
 * FenneVoPluginViewModel slot. Static inflate helpers hand R.layout.delivery_states_plugin to the
 * data binding runtime; setViewModel and the binding logic are left to a subclass.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import fennevo.FenneVoPluginViewModel;

import br.com.miretec.designsystem.fonticon.FontIcon;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingIconBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View mSpacer;
    @NonNull
    public final FontIcon mIcon;
    @NonNull
    public final LottieAnimationView mLottie;
    @NonNull
    public final TextView mLabel;
    /**
     * Starts null, and this class has no getter for it and never writes it.
     */
    @Nullable
    protected FenneVoPluginViewModel mViewModel;

    /**
     * Stores the located views as final non-null fields once the superclass constructor has
     * recorded the component, root and observed-field count.
     */
    protected LoadingIconBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull ConstraintLayout root, @NonNull View spacer,
                                 @NonNull FontIcon icon, @NonNull LottieAnimationView lottie, @NonNull TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.mSpacer = spacer;
        this.mIcon = icon;
        this.mLottie = lottie;
        this.mLabel = label;
    }


    public abstract void setViewModel(@Nullable FenneVoPluginViewModel ViewModel);

    /**
     * Forwards with DataBindingUtil's default component, so the app-wide binding adapters apply.
     */
    public static LoadingIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoadingIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the runtime's binding for R.layout.delivery_states_plugin cast to this type;
        // with attachToRoot true the view is added to root as well.
        return (LoadingIconBinding) ViewDataBinding.inflateInternal(inflater, R.layout.delivery_states_plugin,
                root, attachToRoot, component);
    }
}
