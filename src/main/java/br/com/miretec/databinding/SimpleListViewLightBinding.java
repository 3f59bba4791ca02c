/*
 * Wraps the views of the simple_list_view_light layout (a search toolbar, a RecyclerView and an
 * empty-state block with title and text) as typed final fields, and offers static ways to get an
 * instance. The inflate overloads inflate the layout through DataBindingUtil. The bind overloads
 * attach to a view hierarchy already inflated from it. In both cases the library builds the
 * concrete subclass, and each factory casts the result to this type; overloads without a
 * DataBindingComponent pass the default component.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.miretec.R;
import br.com.miretec.toolkit.view.SearchToolbar;

public abstract class SimpleListViewLightBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyState;
    @NonNull
    public final TextView emptyStateText;
    @NonNull
    public final TextView emptyStateTitle;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SearchToolbar toolbar;

    /**
     * The view references arrive already looked up by the subclass; localFieldCount is the number
     * of observable fields the subclass tracks and goes straight to ViewDataBinding.
     */
    protected SimpleListViewLightBinding(DataBindingComponent dataBindingComponent, View view, int localFieldCount, LinearLayout emptyState, TextView emptyStateText, TextView emptyStateTitle, RecyclerView list, SearchToolbar toolbar) {
        super(dataBindingComponent, view, localFieldCount);
        this.emptyState = emptyState;
        this.emptyStateText = emptyStateText;
        this.emptyStateTitle = emptyStateTitle;
        this.list = list;
        this.toolbar = toolbar;
    }

    @NonNull
    public static SimpleListViewLightBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimpleListViewLightBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        return (SimpleListViewLightBinding) DataBindingUtil.inflate(layoutInflater, R.layout.simple_list_view_light, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static SimpleListViewLightBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimpleListViewLightBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // With no parent and attachToParent false, the returned root stays detached and layout
        // parameters from the XML root are not resolved against a parent, so the caller must add
        // the view itself.
        return (SimpleListViewLightBinding) DataBindingUtil.inflate(layoutInflater, R.layout.simple_list_view_light, null, false, dataBindingComponent);
    }

    public static SimpleListViewLightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SimpleListViewLightBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        return (SimpleListViewLightBinding) bind(dataBindingComponent, view, R.layout.simple_list_view_light);
    }
}
