/*
 * Typed handle for the home banner layout, holding its rounded click container and its image view
 * as final fields. The static inflate and bind overloads all resolve to DataBindingUtil with
 * ifood_4_all_home_banner, using the default DataBindingComponent when none is passed. The
 * concrete subclass supplies the two views through the protected constructor.
 */
package br.com.miretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class Ifood4AllHomeBannerBinding extends ViewDataBinding {

    @NonNull
    public final br.com.miretec.deck.toolkit.RoundedFrameLayout clickContainer;
    @NonNull
    public final android.widget.ImageView image;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observed objects the
     * subclass tracks.
     */
    protected Ifood4AllHomeBannerBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , br.com.miretec.deck.toolkit.RoundedFrameLayout clickContainer
        , android.widget.ImageView image
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clickContainer = clickContainer;
        this.image = image;
    }

    @NonNull
    public static Ifood4AllHomeBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the process-wide default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Ifood4AllHomeBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<Ifood4AllHomeBannerBinding>inflate(inflater, br.com.miretec.R.layout.ifood_4_all_home_banner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Ifood4AllHomeBannerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Ifood4AllHomeBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false; the caller adds the root view
        // where it belongs.
        return android.databinding.DataBindingUtil.<Ifood4AllHomeBannerBinding>inflate(inflater, br.com.miretec.R.layout.ifood_4_all_home_banner, null, false, bindingComponent);
    }
public static Ifood4AllHomeBannerBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
}
public static Ifood4AllHomeBannerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Wraps a banner view that is already inflated; the cast assumes the view holds
    // ifood_4_all_home_banner.
    return (Ifood4AllHomeBannerBinding)bind(bindingComponent, view, br.com.miretec.R.layout.ifood_4_all_home_banner);
}

}
