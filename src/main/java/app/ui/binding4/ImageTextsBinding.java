/*
 * Typed view holder for a layout with an image, a title and a subtitle, held as final fields. The
 * static inflate methods build the concrete binding from LayoutIds.imageTexts.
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

public abstract class ImageTextsBinding extends ViewDataBinding {
    public final ImageView image;

    public final TextView title;
    public final TextView subtitle;
    protected ImageTextsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image, TextView title, TextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Uses DataBindingUtil's default component; root receives the view only when attachToRoot is
     * true.
     */
    public static ImageTextsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of inflateInternal is cast, so the layout behind LayoutIds.imageTexts must map to
     * this class or a ClassCastException follows.
     */
    @Deprecated
    public static ImageTextsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ImageTextsBinding) inflateInternal(
            inflater, LayoutIds.imageTexts, root, attachToRoot, component);
    }

}
