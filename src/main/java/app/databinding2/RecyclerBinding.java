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
 * Base binding for a card that is only a recycler (discovery_card_operation).
 */
public abstract class RecyclerBinding extends ViewDataBinding {

    public final NestedScrollableRecyclerView recycler;

    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NestedScrollableRecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (RecyclerBinding) ViewDataBinding.inflateInternal(inflater, CarouselLayoutIds.DISCOVERY_CARD_OPERATION, root, attachToRoot, component);
    }
}
