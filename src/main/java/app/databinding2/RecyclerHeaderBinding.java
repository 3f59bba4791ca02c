/*
 * Abstract binding for the recycler header layout. It exposes a nested-scrolling list and three
 * text views as public final fields, stored once by the protected constructor. Its static inflate
 * overloads inflate recycler_header through the data-binding library, and the three-argument one
 * supplies the default component.
 */
package app.databinding2;

import app.resources.AppResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {

    /**
     * A RecyclerView subclass; this class sets no adapter on it.
     */
    @NonNull
    public final NestedScrollableRecyclerView recyclerView;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    protected RecyclerHeaderBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            NestedScrollableRecyclerView recyclerView,
            TextView headerText,
            TextView subtitleText,
            TextView footerText
    ) {
        // The base constructor runs first, so the fields are assigned only after ViewDataBinding
        // is initialized.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @NonNull
    public static RecyclerHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // The component comes from DataBindingUtil's default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // With attachToRoot false, root only provides layout params and the view is returned
        // unattached.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.recycler_header, root, attachToRoot, component);
    }
}
