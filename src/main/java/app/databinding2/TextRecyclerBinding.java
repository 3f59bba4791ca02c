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
 * Binding of discovery_card_round_image_carousel: a title, a subtitle, an action text and a
 * nested-scrolling list.
 */
public abstract class TextRecyclerBinding extends ViewDataBinding {

    public final TextView titleView;

    public final NestedScrollableRecyclerView recyclerView;

    public final TextView subtitleView;

    public final TextView actionView;

    /**
     * Order is title, list, subtitle, action, as ScrollableCardBinding passes them.
     */
    protected TextRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleView, NestedScrollableRecyclerView recyclerView, TextView subtitleView,
            TextView actionView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }

    public static TextRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, CarouselLayoutIds.DISCOVERY_CARD_ROUND_IMAGE_CAROUSEL,
                root, attachToRoot, component);
    }
}
