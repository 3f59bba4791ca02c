/*
 * Base binding for a scrolling layout with several text views, an image and a divider, exposed as
 * final fields. It declares no variables, so callers fill the views directly. inflate builds it
 * from order_detail_cashback_help_dialog with no parent and attachToRoot false.
 */
package app.ui.binding17;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutRes;

public abstract class ScrollBinding extends ViewDataBinding {
    public final ScrollView scrollView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;
    public final TextView footerText;
    public final TextView captionText;
    public final TextView labelText;
    public final TextView valueText;
    public final ImageView imageView;
    public final View divider;
    /**
     * _localFieldCount is the number of observable slots the implementation registers.
     */
    protected ScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ScrollView scrollView, TextView titleText, TextView subtitleText, TextView bodyText,
        TextView footerText, TextView captionText, TextView labelText, TextView valueText,
        ImageView imageView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.captionText = captionText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.imageView = imageView;
        this.divider = divider;
    }
    /**
     * Uses the default component from DataBindingUtil.
     */
    public static ScrollBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScrollBinding inflate(LayoutInflater inflater,
        Object component) {
        // A null parent and attachToRoot false leave the returned root detached, so the caller
        // places it.
        return (ScrollBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.order_detail_cashback_help_dialog, null, false, component);
    }
}
