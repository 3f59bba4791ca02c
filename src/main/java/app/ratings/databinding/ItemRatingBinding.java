/*
 * Exposes the eleven views of one rating item as public final fields and inflates that layout
 * through the data binding base class. inflateBinding fills in the default binding component.
 * inflateBindingWithComponent passes the inflater, the layout id RestaurantReviewBR.item_rating,
 * the parent and the attach choice to inflateInternal. The subclass constructor looks up the views
 * and hands them to this class's constructor.
 */
package app.ratings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.CustomRatingBar;

import m72.RestaurantReviewBR;

public abstract class ItemRatingBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final View divider;

    public final TextView dateText;

    public final CustomRatingBar ratingBar;

    public final AppCompatImageView avatarImage;

    public final TextView nameText;

    public final LinearLayout commentContainer;

    public final TextView likesText;

    public final TextView repliesText;

    /**
     * A view that hosts composable content inside this otherwise view-based item.
     */
    public final ComposeView composeView;

    /**
     * The view arguments are assigned in the same order they are declared. The subclass decides
     * which looked-up view goes to each one.
     */
    protected ItemRatingBinding(Object _bindingComponent,
                                View _root, int _localFieldCount, TextView titleText, TextView subtitleText,
                                View divider, TextView dateText, CustomRatingBar ratingBar,
                                AppCompatImageView avatarImage, TextView nameText,
                                LinearLayout commentContainer, TextView likesText, TextView repliesText,
                                ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.dateText = dateText;
        this.ratingBar = ratingBar;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.commentContainer = commentContainer;
        this.likesText = likesText;
        this.repliesText = repliesText;
        this.composeView = composeView;
    }

    /**
     * root supplies layout parameters for the inflated item. With attachToRoot true the item is
     * also added to root, which is usually false for list rows added by an adapter.
     */
    public static ItemRatingBinding inflateBinding(LayoutInflater inflater,
                                                   ViewGroup root,
                                                   boolean attachToRoot) {
        return inflateBindingWithComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @java.lang.Deprecated
    public static ItemRatingBinding inflateBindingWithComponent(LayoutInflater inflater,
                                                                ViewGroup root,
                                                                boolean attachToRoot,
                                                                Object bindingComponent) {
        // inflateInternal returns the binding created for the inflated layout. The result is
        // usable only when that layout produces an ItemRatingBinding subclass.
        return inflateInternal(inflater, RestaurantReviewBR.item_rating,
                root, attachToRoot, bindingComponent);
    }
}
