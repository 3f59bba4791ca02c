/*
 * Base binding for an image-and-text layout with one variable, a HowRefundClickListener handler.
 * inflate builds it from the image_text layout under the given parent.
 */
package app.ui.binding17;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutRes;
import app.orders.viewholder.HowRefundViewHolder;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView textView;
    /**
     * The implementation calls its onClick() with no arguments when the root is clicked.
     */
    protected HowRefundViewHolder.HowRefundClickListener handler;
    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
    public abstract void setHandler(
        HowRefundViewHolder.HowRefundClickListener handler);
    /**
     * Delegates with the default component from DataBindingUtil.
     */
    public static ImageTextBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImageTextBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (ImageTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.image_text, root, attachToRoot, component);
    }
    public HowRefundViewHolder.HowRefundClickListener getHandler() {
        return handler;
    }
}
