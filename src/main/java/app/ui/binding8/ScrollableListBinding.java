/*
 * Holds references to a list screen's views: a nested scroll view with a RecyclerView, header,
 * subtitle and count texts, top and bottom spaces, an overlay and a footer. Views arrive once
 * through the protected constructor into public final fields. The static inflate methods create
 * the layout through inflateInternal without a parent. The root view is not among these fields.
 */
package app.ui.binding8;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.CatalogItemLayoutIds;

public abstract class ScrollableListBinding extends ViewDataBinding {
    public final Space bottomSpace;
    public final TextView countText;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final TextView headerText;
    public final View overlay;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final TextView subtitleText;
    public final Space topSpace;

    /**
     * The constructor takes ten views in an order unlike the fields and assigns each by name. A
     * subclass must follow this parameter order.
     */
    protected ScrollableListBinding(final Object bindingComponent, final View root, final int localFieldCount, final ConstraintLayout contentLayout, final ConstraintLayout footerLayout, final RecyclerView recyclerView, final NestedScrollView scrollView, final Space bottomSpace, final Space topSpace, final TextView countText, final TextView headerText, final TextView subtitleText, final View overlay) {
        super(bindingComponent, root, localFieldCount);
        this.bottomSpace = bottomSpace;
        this.countText = countText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerText = headerText;
        this.overlay = overlay;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.subtitleText = subtitleText;
        this.topSpace = topSpace;
    }

    /**
     * Passes the default component from DataBindingUtil, which is null if none was set.
     */
    public static ScrollableListBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScrollableListBinding inflate(final LayoutInflater inflater, final Object component) {
        // Inflates with a null parent and without attaching, so the caller must attach the
        // returned root.
        return inflateInternal(inflater, CatalogItemLayoutIds.scrollable_list, null, false, component);
    }
}
