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
 * Base binding for the merchant tile carousel: only its recycler.
 */
public abstract class RecyclerBinding3 extends ViewDataBinding {

    public final NestedScrollableRecyclerView recyclerView;

    protected RecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            NestedScrollableRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static RecyclerBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (RecyclerBinding3) ViewDataBinding.inflateInternal(inflater, CarouselLayoutIds.DISCOVERY_CARD_MERCHANT_TILE_CAROUSEL, root, attachToRoot, component);
    }
}
