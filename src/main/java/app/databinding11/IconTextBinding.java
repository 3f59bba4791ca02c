/*
 * Holds the icon and text views of the icon_text layout and offers inflate helpers for it. The
 * three-argument inflate passes DataBindingUtil's default component to the four-argument form,
 * which inflates BindingLayouts.icon_text through ViewDataBinding.inflateInternal and returns the
 * binding.
 */
package app.databinding11;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.resources.ids11.BindingLayouts;

public abstract class IconTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView text;

    protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.text = text;
    }
    @Deprecated
    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, BindingLayouts.icon_text, root, attachToRoot, component);
    }

    /**
     * root may be null, and attachToRoot decides whether the inflated view is added to it.
     */
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
