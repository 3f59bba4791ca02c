/*
 * Declares the data-binding class for the feed profile toolbar. It holds final references to the
 * toolbar's views and a listener variable that subclasses store through setViewModel(). The
 * constructor only passes the binding component, root and observable-field count to
 * ViewDataBinding and saves the views it is given; it looks nothing up itself.
 */
package app.databinding16;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import feedprofile.FeedProfileAppBarListener;

public abstract class ContentBinding extends ViewDataBinding {

    /**
     * Stays null until setViewModel() stores a listener; ContentBindingImpl checks it for null
     * before each click callback.
     */
    protected FeedProfileAppBarListener viewModel;

    public final ImageButton backButton;

    public final ImageView closeImage;

    public final ConstraintLayout rootLayout;

    public final View divider;

    public final ImageView actionImage;

    public final ImageView logoImage;

    public final TextView titleText;

    public final View feedProfileToolbarBackBackground;

    public final View feedProfileToolbarShareBackground;

    protected ContentBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageButton backButton,
        ImageView closeImage,
        ConstraintLayout rootLayout,
        View divider,
        ImageView actionImage,
        ImageView logoImage,
        TextView titleText,
        View feedProfileToolbarBackBackground,
        View feedProfileToolbarShareBackground
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.closeImage = closeImage;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.actionImage = actionImage;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.feedProfileToolbarBackBackground = feedProfileToolbarBackBackground;
        this.feedProfileToolbarShareBackground = feedProfileToolbarShareBackground;
    }

    /**
     * ContentBindingImpl stores the listener, marks its dirty bit and requests a rebind.
     * FeedBindingImpl calls this whenever its own viewModel changes or it is fully invalidated.
     */
    public abstract void setViewModel(FeedProfileAppBarListener viewModel);
}
