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
 * Base binding for a carousel card with a title, a subtitle, an action text and its items.
 */
public abstract class TextRecyclerBinding extends ViewDataBinding {

    public final TextView cardTitle;

    public final NestedScrollableRecyclerView cardItems;

    public final TextView cardSubtitle;

    public final TextView actionText;

    protected TextRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cardTitle, NestedScrollableRecyclerView cardItems, TextView cardSubtitle, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardTitle = cardTitle;
        this.cardItems = cardItems;
        this.cardSubtitle = cardSubtitle;
        this.actionText = actionText;
    }

    public static TextRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (TextRecyclerBinding) ViewDataBinding.inflateInternal(inflater, CarouselLayoutIds.DISCOVERY_CARD_ROUND_IMAGE_CAROUSEL, root, attachToRoot, component);
    }
}
