package br.com.miretec.feed.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import br.com.miretec.feed.impl.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of feed_fragment.
 */
public final class FeedFragmentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout feedAppBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final Toolbar feedToolbar;

    @NonNull
    public final View backButtonBackground;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final View socialProfileBackground;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView socialProfileIcon;

    @NonNull
    public final TabLayout feedTabLayout;

    @NonNull
    public final ViewPager2 feedViewPager;

    private FeedFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout feedAppBar, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView headerImage, @NonNull Toolbar feedToolbar, @NonNull View backButtonBackground, @NonNull TextView toolbarTitle, @NonNull View socialProfileBackground, @NonNull ImageView avatarImage, @NonNull ImageView socialProfileIcon, @NonNull TabLayout feedTabLayout, @NonNull ViewPager2 feedViewPager) {
        this.rootView = rootView;
        this.feedAppBar = feedAppBar;
        this.collapsingToolbar = collapsingToolbar;
        this.headerImage = headerImage;
        this.feedToolbar = feedToolbar;
        this.backButtonBackground = backButtonBackground;
        this.toolbarTitle = toolbarTitle;
        this.socialProfileBackground = socialProfileBackground;
        this.avatarImage = avatarImage;
        this.socialProfileIcon = socialProfileIcon;
        this.feedTabLayout = feedTabLayout;
        this.feedViewPager = feedViewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feed_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.feed_app_bar;
            AppBarLayout feedAppBar = rootView.findViewById(id);
            if (feedAppBar == null) {
                break missingId;
            }
            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
            if (collapsingToolbar == null) {
                break missingId;
            }
            id = R.id.header_image;
            ImageView headerImage = rootView.findViewById(id);
            if (headerImage == null) {
                break missingId;
            }
            id = R.id.feed_toolbar;
            Toolbar feedToolbar = rootView.findViewById(id);
            if (feedToolbar == null) {
                break missingId;
            }
            id = R.id.back_button_background;
            View backButtonBackground = rootView.findViewById(id);
            if (backButtonBackground == null) {
                break missingId;
            }
            id = R.id.toolbar_title;
            TextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }
            id = R.id.social_profile_background;
            View socialProfileBackground = rootView.findViewById(id);
            if (socialProfileBackground == null) {
                break missingId;
            }
            id = R.id.avatar_image;
            ImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.social_profile_icon;
            ImageView socialProfileIcon = rootView.findViewById(id);
            if (socialProfileIcon == null) {
                break missingId;
            }
            id = R.id.feed_tab_layout;
            TabLayout feedTabLayout = rootView.findViewById(id);
            if (feedTabLayout == null) {
                break missingId;
            }
            id = R.id.feed_view_pager;
            ViewPager2 feedViewPager = rootView.findViewById(id);
            if (feedViewPager == null) {
                break missingId;
            }
            return new FeedFragmentBinding((CoordinatorLayout) rootView, feedAppBar, collapsingToolbar, headerImage, feedToolbar, backButtonBackground, toolbarTitle, socialProfileBackground, avatarImage, socialProfileIcon, feedTabLayout, feedViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
