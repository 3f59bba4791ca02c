/*
 * Declares the typed holder for the merchant-plugin layout: a ConstraintLayout root with title,
 * icon and subtitle views, plus two separately settable model slots, a MerchantPluginAction for
 * the icon and a MerchantPluginViewModel for the text. Static inflate helpers hand
 * R.layout.checkout_merchant_plugin to the data binding runtime, and because the class is
 * abstract, both setters and all binding logic are left to a subclass.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import checkout.plugin.merchant.MerchantPluginAction;
import checkout.plugin.merchant.MerchantPluginViewModel;

public abstract class IconTextBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView mTitle;
    @NonNull
    public final AppCompatImageView mIcon;
    @NonNull
    public final AppCompatTextView mSubtitle;
    /**
     * Both model fields start null; this class declares setters for them but neither reads nor
     * assigns them itself.
     */
    @Nullable
    protected MerchantPluginAction mIconViewModel;
    @Nullable
    protected MerchantPluginViewModel mTextViewModel;

    /**
     * Receives views the runtime has already located and keeps them as final non-null fields; the
     * title, icon and subtitle parameters land in the m-prefixed fields.
     */
    protected IconTextBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull ConstraintLayout root,
                              @NonNull AppCompatTextView title, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.mTitle = title;
        this.mIcon = icon;
        this.mSubtitle = subtitle;
    }


    public abstract void setIconViewModel(@Nullable MerchantPluginAction IconViewModel);

    public abstract void setTextViewModel(@Nullable MerchantPluginViewModel TextViewModel);

    /**
     * Uses DataBindingUtil's default component, so callers needing no custom adapters can omit the
     * component argument.
     */
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the runtime's binding for R.layout.checkout_merchant_plugin cast to this type;
        // with attachToRoot true the view is also attached to root.
        return (IconTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.checkout_merchant_plugin,
                root, attachToRoot, component);
    }
}
