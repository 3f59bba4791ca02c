/*
 * Holds a header title and subtitle, a nestable recycler view and a see-more text of one layout,
 * and inflates that layout through the data binding library. inflate forwards to
 * inflateWithComponent with the library's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;

import resources.LayoutIds;

public abstract class MenuListBinding extends ViewDataBinding {

    public final TextView headerTitle;

    public final TextView headerSubtitle;

    public final NestedScrollableRecyclerView recyclerView;

    public final TextView seeMoreButton;

    /**
     * Three of the four parameters are TextViews, so only argument order keeps the title, the
     * subtitle and the see-more text apart.
     */
    protected MenuListBinding(Object object, View view, int n, TextView headerTitle, TextView headerSubtitle, NestedScrollableRecyclerView recyclerView, TextView seeMoreButton) {
        super(object, view, n);
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.recyclerView = recyclerView;
        this.seeMoreButton = seeMoreButton;
    }

    public static MenuListBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToContainer) {
        return inflateWithComponent(inflater, container, attachToContainer, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuListBinding inflateWithComponent(LayoutInflater inflater, ViewGroup container, boolean attachToContainer, Object component) {
        // The cast requires the binding produced for this layout to extend this type.
        return (MenuListBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.MERCHANT_GROUPED_CAROUSEL, container, attachToContainer, component);
    }
}
