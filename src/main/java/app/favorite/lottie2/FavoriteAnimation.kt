package app.favorite.lottie2

import android.view.View
import com.airbnb.lottie.LottieAnimationView

/**
 * The first-favorite animation that FavoriteAnimationBinderImpl runs around a favorite tap: a
 * masked animation over the item when the tap animation starts, and the favorite moving to the
 * item when it ends.
 */
interface FavoriteAnimation {
    fun showMaskedAnimation(itemView: View)

    fun animateFavoriteToItem(lottieView: LottieAnimationView, itemView: View)
}
