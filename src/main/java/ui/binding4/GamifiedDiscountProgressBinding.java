/*
 * Declares the typed view holder for an inflated layout. It holds a ConstraintLayout root, a
 * GamifiedDiscountProgress view and a nullable CampaignPluginViewModel slot, plus static inflate
 * helpers that delegate to the data binding runtime; the class is abstract, so setViewModel and
 * all binding logic belong to a subclass.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.store2.CampaignPluginViewModel;

import br.com.miretec.campaign.view.custom.GamifiedDiscountProgress;

public abstract class GamifiedDiscountProgressBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final GamifiedDiscountProgress progress;
    @Nullable
    protected CampaignPluginViewModel mViewModel;

    /**
     * Stores the views the runtime already located as final fields, after the superclass
     * constructor records the binding component, root view and observed-field count.
     */
    protected GamifiedDiscountProgressBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull ConstraintLayout root,
                                              @NonNull GamifiedDiscountProgress progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.progress = progress;
    }


    public abstract void setViewModel(@Nullable CampaignPluginViewModel ViewModel);

    @Nullable
    public CampaignPluginViewModel getViewModel() {
        // Returns mViewModel, which stays null until something assigns it; this class never
        // assigns it.
        return mViewModel;
    }

    /**
     * Passes DataBindingUtil's default component, so binding adapters come from the app-wide
     * setting.
     */
    public static GamifiedDiscountProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GamifiedDiscountProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the runtime's binding for R.layout.checkout_campaign_plugin, cast to this type;
        // with attachToRoot true the inflated view is also added to root.
        return (GamifiedDiscountProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.checkout_campaign_plugin,
                root, attachToRoot, component);
    }
}
