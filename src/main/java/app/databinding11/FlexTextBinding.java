/*
 * Holds the label TextView and the FlexboxLayout tags container of the flex_text layout, and
 * offers inflate helpers that build its binding. The three-argument inflate supplies
 * DataBindingUtil's default component to the four-argument form. That form inflates
 * BindingLayouts.flex_text through ViewDataBinding.inflateInternal and returns the resulting
 * binding.
 */
package app.databinding11;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ids11.BindingLayouts;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;
    @NonNull
    public final FlexboxLayout tagsContainer;

    protected FlexTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView label
        , FlexboxLayout tagsContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.tagsContainer = tagsContainer;
    }
    @Deprecated
    @NonNull
    public static FlexTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, BindingLayouts.flex_text, root, attachToRoot, component);
    }

    /**
     * root may be null, and attachToRoot decides whether the inflated view is added to root.
     */
    public static FlexTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
