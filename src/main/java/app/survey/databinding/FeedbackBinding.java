/*
 * Abstract data-binding class for the feedback layout that exposes the layout's views as public
 * final fields. Its inflate methods build the concrete subclass through
 * ViewDataBinding.inflateInternal. The subclass supplies the views to the constructor in a fixed
 * order, so the parameter order here must match that call.
 */
package app.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.donation.resources.SurveyBr;

public abstract class FeedbackBinding extends ViewDataBinding {
    public final ImageButton closeButton;
    public final FrameLayout footerLayout;
    public final TextView footerTitleView;
    public final ImageView iconView;
    public final LinearLayout optionsLayout;
    public final FrameLayout ratingLayout;
    public final TextView titleView;

    /**
     * Parameters arrive in a different order from the field declarations. Each one is assigned by
     * position, not by name, so reordering either list silently rewires the fields.
     */
    protected FeedbackBinding(Object obj, View view, int i, ImageButton imageButton, LinearLayout linearLayout, FrameLayout frameLayout, TextView textView, ImageView imageView, FrameLayout frameLayout2, TextView textView2) {
        super(obj, view, i);
        this.closeButton = imageButton;
        this.optionsLayout = linearLayout;
        this.ratingLayout = frameLayout;
        this.titleView = textView;
        this.iconView = imageView;
        this.footerLayout = frameLayout2;
        this.footerTitleView = textView2;
    }

    public static FeedbackBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedbackBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates SurveyBr.feedback with no parent and without attaching it, so the caller must
        // add the returned root to a container itself.
        return (FeedbackBinding) ViewDataBinding.inflateInternal(layoutInflater, SurveyBr.feedback, null, false, obj);
    }
}
