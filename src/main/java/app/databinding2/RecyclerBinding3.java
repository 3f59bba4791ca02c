package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.CarouselLayoutIds;
import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;

/**
 * Binding of discovery_card_merchant_tile_carousel: one nested-scrolling list.
 */
public abstract class RecyclerBinding3 extends ViewDataBinding {

    public final NestedScrollableRecyclerView recyclerView;

    protected RecyclerBinding3(Object bindingComponent, View root, int localFieldCount,
            NestedScrollableRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static RecyclerBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, CarouselLayoutIds.DISCOVERY_CARD_MERCHANT_TILE_CAROUSEL,
                root, attachToRoot, component);
    }
}
