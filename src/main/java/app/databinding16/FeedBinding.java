/*
 * Declares the data-binding class for the feed profile screen. It holds final references to the
 * screen's views, including the nested ContentBinding for the toolbar, and two variables: the view
 * state and the app-bar listener. Subclasses implement the setters, and the getters return
 * whatever was last stored. bind() attaches a binding to an already inflated view by passing it to
 * ViewDataBinding.bind() with the feed_profile layout id.
 */
package app.databinding16;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.feedprofile.presentation.FeedProfileViewState;
import feedprofile.FeedProfileAppBarListener;
import feedresources.FeedProfileLayoutIds;

public abstract class FeedBinding extends ViewDataBinding {

    public final Button actionButton;

    public final AppBarLayout appBar;

    public final RecyclerView recyclerView;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final ConstraintLayout contentLayout;

    public final CoordinatorLayout coordinatorLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final Button secondaryButton;

    public final ImageView avatarImage;

    public final ImageView headerImage;

    public final TextView nameText;

    public final TextView descriptionText;

    public final TextView emptyText;

    /**
     * Binding of the included toolbar layout. FeedBindingImpl forwards the listener, the lifecycle
     * owner and invalidation to it.
     */
    public final ContentBinding toolbarLayout;

    public final ImageView toolbarIcon;

    /**
     * Its refreshing indicator follows the isLoading() LiveData of feedState, as set in
     * FeedBindingImpl.executeBindings().
     */
    public final SwipeRefreshLayout swipeRefresh;

    public final View divider;

    public final View underlay;

    public final TextView followersText;

    public final TextView feedProfileFavoriteCount;

    public final TextView feedProfileFavoriteCountText;

    /**
     * FeedBindingImpl reads its isLoading() LiveData. A null state leaves the swipe indicator off,
     * because the missing value unboxes to false.
     */
    protected FeedProfileViewState feedState;

    /**
     * Handed on to toolbarLayout whenever it changes or the whole binding is invalidated.
     */
    protected FeedProfileAppBarListener viewModel;

    protected FeedBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button actionButton,
        AppBarLayout appBar,
        RecyclerView recyclerView,
        CollapsingToolbarLayout collapsingToolbar,
        ConstraintLayout contentLayout,
        CoordinatorLayout coordinatorLayout,
        TextView titleText,
        TextView subtitleText,
        Button secondaryButton,
        ImageView avatarImage,
        ImageView headerImage,
        TextView nameText,
        TextView descriptionText,
        TextView emptyText,
        ContentBinding toolbarLayout,
        ImageView toolbarIcon,
        SwipeRefreshLayout swipeRefresh,
        View divider,
        View underlay,
        TextView followersText,
        TextView feedProfileFavoriteCount,
        TextView feedProfileFavoriteCountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.collapsingToolbar = collapsingToolbar;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.secondaryButton = secondaryButton;
        this.avatarImage = avatarImage;
        this.headerImage = headerImage;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.emptyText = emptyText;
        this.toolbarLayout = toolbarLayout;
        this.toolbarIcon = toolbarIcon;
        this.swipeRefresh = swipeRefresh;
        this.divider = divider;
        this.underlay = underlay;
        this.followersText = followersText;
        this.feedProfileFavoriteCount = feedProfileFavoriteCount;
        this.feedProfileFavoriteCountText = feedProfileFavoriteCountText;
    }

    /**
     * Shortcut for bindWithComponent() using the global default component from DataBindingUtil.
     */
    public static FeedBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedBinding bindWithComponent(
        View view,
        Object bindingComponent
    ) {
        return (FeedBinding) ViewDataBinding.bind(bindingComponent, view, FeedProfileLayoutIds.feed_profile);
    }

    /**
     * FeedBindingImpl stores the listener, sets dirty bit 8 and requests a rebind that passes it
     * to the toolbar.
     */
    public abstract void setViewModel(FeedProfileAppBarListener viewModel);

    /**
     * FeedBindingImpl stores the state, sets dirty bit 4 and requests a rebind that re-observes
     * its loading LiveData.
     */
    public abstract void setFeedState(FeedProfileViewState feedState);
    public FeedProfileViewState getFeedState() {
        return feedState;
    }


    public FeedProfileAppBarListener getViewModel() {

        return viewModel;

    }
}
