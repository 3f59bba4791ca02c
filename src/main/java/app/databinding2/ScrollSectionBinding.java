package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.CarouselLayoutIds;
import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;

/**
 * Base binding for the short catalog item carousel: title, list, subtitle and action text.
 */
public abstract class ScrollSectionBinding extends ViewDataBinding {

    public final TextView titleView;

    public final NestedScrollableRecyclerView recyclerView;

    public final TextView subtitleView;

    public final TextView actionView;

    protected ScrollSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView, NestedScrollableRecyclerView recyclerView, TextView subtitleView, TextView actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }

    public static ScrollSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScrollSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (ScrollSectionBinding) ViewDataBinding.inflateInternal(inflater, CarouselLayoutIds.SHORT_CATALOG_ITEM_CAROUSEL, root, attachToRoot, component);
    }
}
