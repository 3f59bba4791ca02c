package app.di.providers5

import android.widget.TextView
import app.like.data.LikeData
import com.airbnb.lottie.LottieAnimationView

/** Binds a content like button UI: state, click handling, and data propagation. */
interface LikeButtonBinder {

    /**
     * Shows the current like state without animating and wires clicks on both views.
     */
    fun bind(
        lottieView: LottieAnimationView,
        textView: TextView,
        content: LikeData,
        dispatchLikeAction: (LikeData, Boolean) -> Unit
    )

    /**
     * Toggles the like state with animation, then passes the content to dispatchLikeAction.
     */
    fun bindAnimated(
        lottieView: LottieAnimationView,
        textView: TextView,
        content: LikeData,
        dispatchLikeAction: (LikeData, Boolean) -> Unit,
        isInitializingWithLoggedInUser: Boolean
    )
}
