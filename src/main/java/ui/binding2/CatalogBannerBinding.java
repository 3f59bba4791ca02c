/*
 * Abstract data-binding class for a banner layout with a title, a subtitle, two dividers and two
 * guidelines inside a NoAnimationConstraintLayout. Each view is a public final field, assigned
 * once by the constructor, which a subclass calls with the views found in the inflated layout. The
 * static inflate methods create that layout and return it typed as this class.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.NoAnimationConstraintLayout;

public abstract class CatalogBannerBinding extends ViewDataBinding {
    public final Guideline endGuideline;

    public final Guideline startGuideline;

    public final View divider;

    public final NoAnimationConstraintLayout contentLayout;

    public final TextView titleView;

    public final View bottomDivider;

    public final TextView subtitleView;

    /**
     * localFieldCount is handed to ViewDataBinding unchanged and sets how many observed local
     * fields the binding tracks. The subclass passes 0.
     */
    protected CatalogBannerBinding(Object bindingComponent, View root, int localFieldCount,
            Guideline endGuideline, Guideline startGuideline, View divider,
            NoAnimationConstraintLayout contentLayout, TextView titleView, View bottomDivider,
            TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.bottomDivider = bottomDivider;
        this.subtitleView = subtitleView;
    }

    public static CatalogBannerBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the component from DataBindingUtil.getDefaultComponent, which is null unless an
        // app-wide default was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CatalogBannerBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only while the inflated layout is bound to this class or a subclass of
        // it. Otherwise it throws ClassCastException.
        return ((CatalogBannerBinding) inflateInternal(inflater, br.com.miretec.R.layout.merchant_menu_header_description_quick_commerce, root, attachToRoot, component));
    }
}
