/*
 * Abstract binding for the rating summary layout that exposes twelve views as public final fields:
 * a rating bar, three images, three text views, two dividers, two guidelines and the root. The
 * constructor stores each view it is given without checks, and the two static inflate helpers
 * create the concrete binding from the rating_summary layout and cast it to this type.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.toolkit.view.CustomRatingBar;
import br.com.miretec.core.toolkit.view.NoAnimationConstraintLayout;

import app.res.ids2.CatalogLayoutIds;

public abstract class RatingSummaryBinding extends ViewDataBinding  {

    public final CustomRatingBar ratingBar;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final View dividerTop;
    public final NoAnimationConstraintLayout rootLayout;
    public final TextView titleText;
    public final View dividerBottom;
    public final TextView subtitleText;
    public final TextView countText;

    /**
     * Parameters arrive in the order the subclass passes them, which differs from the slot order
     * of the mapped views, so each argument has to line up with the field it is meant for.
     */
    protected RatingSummaryBinding(
            Object bindingComponent, View root, int localFieldCount,
            CustomRatingBar ratingBar,
            Guideline guidelineStart,
            Guideline guidelineEnd,
            ImageView imageFirst,
            ImageView imageSecond,
            ImageView imageThird,
            View dividerTop,
            NoAnimationConstraintLayout rootLayout,
            TextView titleText,
            View dividerBottom,
            TextView subtitleText,
            TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.ratingBar = ratingBar;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.dividerTop = dividerTop;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.dividerBottom = dividerBottom;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    @NonNull
    public static RatingSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil's default component, then follows the same path as
        // inflateWithComponent.
        return RatingSummaryBinding.inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RatingSummaryBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast requires the binding built for rating_summary to extend this class; a null
        // parent leaves the root unattached whatever attachToParent says.
        return (RatingSummaryBinding) ViewDataBinding.inflateInternal(inflater, CatalogLayoutIds.rating_summary, parent, attachToParent, component);
    }

}
