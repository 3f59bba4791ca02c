/*
 * Exposes the icon, divider, guideline and three text views of the image_guideline layout, each
 * assigned once by the subclass constructor. Inflation takes only a LayoutInflater: the view is
 * built with no parent and is not attached, so the caller must add the returned root to a
 * hierarchy itself.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import payment.LayoutIds;

public abstract class ImageGuidelineBinding extends ViewDataBinding {
    public final ImageView icon;
    public final View divider;
    public final Guideline guideline;
    public final TextView title;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView caption;

    protected ImageGuidelineBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView icon, final View divider, final Guideline guideline, final TextView title, final AppCompatTextView subtitle, final AppCompatTextView caption) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.divider = divider;
        this.guideline = guideline;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
    }

    /**
     * Delegates with the default binding component set through DataBindingUtil.
     */
    public static ImageGuidelineBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageGuidelineBinding inflate(final LayoutInflater inflater, @Nullable final Object component) {
        // Because the parent is null and attachToRoot is false, LayoutInflater creates no layout
        // params for the root from a container.
        return (ImageGuidelineBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.image_guideline, (ViewGroup)null, false, component);
    }
}
