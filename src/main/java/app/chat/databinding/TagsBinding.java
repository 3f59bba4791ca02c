/*
 * Typed handle for the tags layout, exposing a flexbox container as list and a text label. The
 * static inflate methods inflate the layout through the data-binding library and return the
 * concrete binding, which passes both views to the protected constructor.
 */
package app.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids5.LayoutIds;

import com.google.android.flexbox.FlexboxLayout;

public abstract class TagsBinding extends ViewDataBinding {

    @NonNull
    public final FlexboxLayout list;

    @NonNull
    public final TextView tagsLabel;

    /**
     * The tagsContainer argument is stored in the field named list, so callers reach the flexbox
     * through list.
     */
    protected TagsBinding(Object bindingComponent, View root, int localFieldCount, FlexboxLayout tagsContainer, TextView tagsLabel) {
        super(bindingComponent, root, localFieldCount);
        this.list = tagsContainer;
        this.tagsLabel = tagsLabel;
    }

    @androidx.annotation.NonNull
    public static TagsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TagsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast holds only while LayoutIds.tags resolves to a subclass of this type.
        return (TagsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.tags, root, attachToRoot, bindingComponent);
    }

}
