package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.CarouselLayoutIds;
import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;

/**
 * Base binding for the awareness banner carousel (discovery_card_awareness_banner_carousel): a
 * title, a recycler and a divider under a constraint root.
 */
public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final NestedScrollableRecyclerView recycler;
    public final TextView listTitle;
    public final View divider;

    protected RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, NestedScrollableRecyclerView recycler, TextView listTitle,
            View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recycler = recycler;
        this.listTitle = listTitle;
        this.divider = divider;
    }

    public static RecyclerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (RecyclerLayoutBinding) ViewDataBinding.inflateInternal(inflater, CarouselLayoutIds.DISCOVERY_CARD_AWARENESS_BANNER_CAROUSEL, root, attachToRoot, component);
    }
}
