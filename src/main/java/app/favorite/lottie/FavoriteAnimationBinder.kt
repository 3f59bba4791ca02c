/*
 * Contract for wiring a favorite Lottie view and its item view to content; the theme defaults to
 * CLEAR.
 */
package app.favorite.lottie

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import favorites2.FavoriteContent

interface FavoriteAnimationBinder {
    fun bind(
        lottieView: LottieAnimationView,
        itemView: View,
        content: FavoriteContent,
        dispatchFavoriteAction: (FavoriteContent) -> Unit,
        theme: FavoriteTheme = FavoriteTheme.CLEAR
    )
}
