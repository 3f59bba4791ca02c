/*
 * Abstract binding for a scrolling page layout with nine views: a scroll view, title, subtitle,
 * description, terms button, footer, close button, caption and divider. It declares no binding
 * variables, so callers reach the views through its fields and set their content directly. It
 * inflates the scrollPageLayout resource without a parent.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids2.CheckoutViewIds;

public abstract class ScrollPageBinding extends ViewDataBinding {
    public final ScrollView scrollView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView descriptionText;
    public final TextView termsButton;
    public final TextView footerText;
    public final ImageView closeButton;
    public final TextView caption;
    public final View divider;

    /**
     * Each view is stored in its public final field exactly as passed, and variantFieldCount goes
     * to ViewDataBinding as the observed local field count.
     */
    protected ScrollPageBinding(Object bindingComponent, View root, int variantFieldCount,
                                ScrollView scrollView, TextView titleView, TextView subtitleView,
                                TextView descriptionText, TextView termsButton, TextView footerText,
                                ImageView closeButton, TextView caption, View divider) {
        super(bindingComponent, root, variantFieldCount);
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionText = descriptionText;
        this.termsButton = termsButton;
        this.footerText = footerText;
        this.closeButton = closeButton;
        this.caption = caption;
        this.divider = divider;
    }

    public static ScrollPageBinding inflate(LayoutInflater inflater) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScrollPageBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attach false, the caller must add the returned root to a
        // container, and LayoutInflater does not turn the root's layout attributes into layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, CheckoutViewIds.scrollPageLayout, null, false, component);
    }
}
