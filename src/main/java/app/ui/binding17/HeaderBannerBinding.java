/*
 * Holds the four views of the header_banner layout as public fields and inflates that layout into
 * a binding. Concrete subclasses such as HeaderBannerDetailBinding map the views and pass them to
 * the protected constructor. The inflate overloads let ViewDataBinding create the binding for the
 * layout and cast the result to this type.
 */
package app.ui.binding17;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBannerBinding extends ViewDataBinding {

    // Components
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView bannerIcon;
    @NonNull
    public final TextView bannerTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bannerContainer;
    @NonNull
    public final TextView bannerSubtitle;

    /**
     * Stores the views a subclass found in the layout; localFieldCount tells the base class how
     * many observable fields the subclass tracks, and HeaderBannerDetailBinding passes 0.
     */
    protected HeaderBannerBinding(Object bdgComp, View root, int localFieldCount,
                                  androidx.appcompat.widget.AppCompatImageView bannerIcon,
                                  TextView bannerTitle,
                                  androidx.constraintlayout.widget.ConstraintLayout bannerContainer,
                                  TextView bannerSubtitle) {
        super(bdgComp, root, localFieldCount);
        this.bannerIcon = bannerIcon;
        this.bannerTitle = bannerTitle;
        this.bannerContainer = bannerContainer;
        this.bannerSubtitle = bannerSubtitle;
    }

    @NonNull
    public static HeaderBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component, so
        // callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bdgComp) {
        return (HeaderBannerBinding) ViewDataBinding.inflateInternal(inflater, R.LayoutRes.header_banner, root, attachToRoot, bdgComp);
    }
}
