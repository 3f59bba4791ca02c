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

    public final TextView titleView;

    public final TextView subtitleView;

    public final NestedScrollableRecyclerView recyclerView;

    public final TextView footerView;

    /**
     * Fields are final and set once here, so each view reference stays fixed for the life of the
     * binding.
     */
    protected MenuListBinding(Object object, View view, int n, TextView titleView, TextView subtitleView, NestedScrollableRecyclerView recyclerView, TextView footerView) {
        super(object, view, n);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.recyclerView = recyclerView;
        this.footerView = footerView;
    }

    /**
     * Inflates the menu list layout with the default binding component; attachToContainer is
     * passed through unchanged.
     */
    public static MenuListBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToContainer) {
        return inflateWithComponent(inflater, container, attachToContainer, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuListBinding inflateWithComponent(LayoutInflater inflater, ViewGroup container, boolean attachToContainer, Object component) {
        // The cast holds only if the menu_list layout is bound to a subclass of this type.
        return (MenuListBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.menu_list, container, attachToContainer, component);
    }
}
