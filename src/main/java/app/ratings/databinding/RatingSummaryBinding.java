/*
 * Holds the seven views of the rating summary layout as public final fields and inflates that
 * layout through the data binding base class. inflateBinding adds the default binding component.
 * inflateBindingWithComponent hands the layout id RestaurantReviewBR.rating_summary, the parent
 * and the attach choice to inflateInternal. The subclass constructor supplies the views it found
 * by id.
 */
package app.ratings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.CustomRatingBar;

import m72.RestaurantReviewBR;

public abstract class RatingSummaryBinding extends ViewDataBinding {

    public final TextView titleText;

    public final CustomRatingBar ratingBar;

    /**
     * A ConstraintLayout Group, which applies visibility changes to the views it references
     * together.
     */
    public final Group ratingGroup;

    public final TextView averageText;

    public final TextView countText;

    public final TextView ratingLabel;

    public final TextView hintText;

    /**
     * The arguments are assigned in declaration order. The subclass reads them from slots in a
     * different order, for example averageText from slot 6.
     */
    protected RatingSummaryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleText, CustomRatingBar ratingBar, Group ratingGroup,
            TextView averageText, TextView countText, TextView ratingLabel, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.ratingBar = ratingBar;
        this.ratingGroup = ratingGroup;
        this.averageText = averageText;
        this.countText = countText;
        this.ratingLabel = ratingLabel;
        this.hintText = hintText;
    }

    public static RatingSummaryBinding inflateBinding(LayoutInflater inflater,
                                                         ViewGroup root,
                                                         boolean attachToRoot) {
        // Uses the default component so ordinary callers need not supply one.
        return inflateBindingWithComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @java.lang.Deprecated
    public static RatingSummaryBinding inflateBindingWithComponent(LayoutInflater inflater,
                                                                 ViewGroup root,
                                                                 boolean attachToRoot,
                                                                 Object bindingComponent) {
        // root gives layout parameters to the inflated view. It becomes the view's parent only
        // when attachToRoot is true.
        return inflateInternal(inflater, RestaurantReviewBR.rating_summary,
                root, attachToRoot, bindingComponent);
    }
}
