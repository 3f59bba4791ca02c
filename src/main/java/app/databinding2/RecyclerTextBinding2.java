/*
 * Declares a title, a nested scrolling list and empty and footer texts, and the static calls that
 * inflate the recycler text layout by id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;

public abstract class RecyclerTextBinding2 extends ViewDataBinding {

    public final TextView titleText;

    public final NestedScrollableRecyclerView itemsList;

    public final TextView emptyText;

    public final TextView footerText;

    /**
     * Subclasses supply the views in this order; each final field then refers to the same view for
     * the binding's life.
     */
    protected RecyclerTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, NestedScrollableRecyclerView itemsList, TextView emptyText,
        TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.itemsList = itemsList;
        this.emptyText = emptyText;
        this.footerText = footerText;
    }

    public static RecyclerTextBinding2 inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Forwards with the default binding component.
        return inflateWithComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    public static RecyclerTextBinding2 inflateWithComponent(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        // inflateInternal returns the binding registered for the layout; container receives the
        // view only when attachToParent is true.
        return inflateInternal(inflater, LayoutIds.recycler_text, container, attachToParent, bindingComponent);
    }
}
