/*
 * Typed view holder for a layout with a title text, an icon image and a subtitle text, held as
 * final fields. The static inflate methods build the concrete binding from LayoutIds.textImageText
 * and attach it to root only when attachToRoot is true.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import constants.LayoutIds;

public abstract class TextImageTextBinding extends ViewDataBinding {
    public final TextView title;
    public final ImageView icon;

    public final TextView subtitle;
    protected TextImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView title, ImageView icon, TextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
    }

    /**
     * Uses the default component, so callers need only the inflater, parent and attach flag.
     */
    public static TextImageTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextImageTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (TextImageTextBinding) inflateInternal(
            inflater, LayoutIds.textImageText, root, attachToRoot, component);
    }

}
