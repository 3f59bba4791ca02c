/*
 * Base binding for a layout built around one RecyclerView, exposed as a public final field. Both
 * inflate overloads end in inflateInternal with LayoutIds.recycler. The short form supplies
 * DataBindingUtil's default component. The result is cast to RecyclerBinding, so the binding class
 * for that layout must extend it.
 */
package app.databinding13;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources12.LayoutIds;

public abstract class RecyclerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return RecyclerBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the binding built for LayoutIds.recycler is not a
        // RecyclerBinding.
        return (RecyclerBinding)inflateInternal(inflater, LayoutIds.recycler, root, attachToRoot, component);
    }

}
