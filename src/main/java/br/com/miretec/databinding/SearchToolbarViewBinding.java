/*
 * Holds typed, non-null references to the nine named views of the search_toolbar_view layout,
 * among them two ClearableEditText inputs and two LinearLayout containers. It also provides the
 * factory methods that produce such a binding. The inflate overloads inflate the layout through
 * DataBindingUtil, into an optional parent or detached, while the bind overloads wrap an already
 * inflated tree. Overloads without a DataBindingComponent fall back to DataBindingUtil's default
 * component. Subclasses locate the views and pass them to the protected constructor in a fixed
 * parameter order.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.miretec.R;
import br.com.miretec.toolkit.view.ClearableEditText;

public abstract class SearchToolbarViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final LinearLayout inputContainer;

    @NonNull
    public final ClearableEditText inputDark;

    @NonNull
    public final ClearableEditText inputLight;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final AppCompatImageView searchIconInput;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout toolbarContainer;

    /**
     * The parameters follow alphabetical field order, not the order of the views in the layout, so
     * a subclass must pass each view in the matching position; two arguments of the same type,
     * such as inputDark and inputLight, would be swapped silently otherwise.
     */
    protected SearchToolbarViewBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView backButton, TextView cancelButton,
            LinearLayout inputContainer, ClearableEditText inputDark, ClearableEditText inputLight,
            AppCompatImageView searchIcon, AppCompatImageView searchIconInput, TextView title,
            LinearLayout toolbarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.cancelButton = cancelButton;
        this.inputContainer = inputContainer;
        this.inputDark = inputDark;
        this.inputLight = inputLight;
        this.searchIcon = searchIcon;
        this.searchIconInput = searchIconInput;
        this.title = title;
        this.toolbarContainer = toolbarContainer;
    }

    @NonNull
    public static SearchToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // A non-null root supplies layout parameters to the inflated tree; with attachToRoot true
        // the tree is also added to it.
        return DataBindingUtil.<SearchToolbarViewBinding>inflate(inflater, R.layout.search_toolbar_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SearchToolbarViewBinding>inflate(inflater, R.layout.search_toolbar_view, null, false, bindingComponent);
    }

    public static SearchToolbarViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchToolbarViewBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from search_toolbar_view; the cast assumes the returned
        // binding was made for that layout id.
        return (SearchToolbarViewBinding)bind(bindingComponent, view, R.layout.search_toolbar_view);
    }
}
