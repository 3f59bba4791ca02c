package app.favorite.lottie

import com.airbnb.lottie.LottieAnimationView

// Renders the favorite animation from a plain favorited flag.
interface FavoriteAnimationRenderer {
    /**
     * Shows the static final frame for the given flag without a click listener or accessibility
     * changes.
     */
    fun render(
        lottieView: LottieAnimationView,
        favorited: Boolean,
        theme: FavoriteTheme
    )
}
