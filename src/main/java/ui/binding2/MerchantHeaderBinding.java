/*
 * Abstract binding for a merchant header layout that shows a MerchantTopView and a divider inside
 * a NoAnimationConstraintLayout bounded by two guidelines. A subclass calls the constructor with
 * the views found in the inflated layout, and each view is stored once in a public final field.
 * The inflate methods create the layout and return it typed as this class.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.NoAnimationConstraintLayout;
import br.com.miretec.merchant.view.MerchantTopView;

public abstract class MerchantHeaderBinding extends ViewDataBinding {
    public final Guideline endGuideline;

    public final Guideline startGuideline;

    public final MerchantTopView topView;

    public final NoAnimationConstraintLayout contentLayout;

    public final View divider;

    /**
     * localFieldCount goes to ViewDataBinding unchanged. The subclass passes 0 because nothing in
     * this layout is observed.
     */
    protected MerchantHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            Guideline endGuideline, Guideline startGuideline, MerchantTopView topView,
            NoAnimationConstraintLayout contentLayout, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.topView = topView;
        this.contentLayout = contentLayout;
        this.divider = divider;
    }

    public static MerchantHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates CatalogLayoutIds.MERCHANT_MENU_HEADER_DESCRIPTION. The cast holds only while that layout is bound to
     * this binding class.
     */
    @Deprecated
    public static MerchantHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ((MerchantHeaderBinding) inflateInternal(inflater, app.res.ids2.CatalogLayoutIds.MERCHANT_MENU_HEADER_DESCRIPTION, root, attachToRoot, component));
    }
}
