/*
 * A vertical, centred rating view whose inflated binding pairs a rating bar with a Lottie
 * animation and a text, returned as its own ViewProvider view. Each public property pushes its
 * value into the binding from its setter. setupView, run by both constructors, applies the
 * starting progress and plays the default animation.
 */
package br.com.miretec.chat.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.RawRes
import app.views.ViewProvider
import app.binding2.RatingLottieBinding
import chat.ui.helpers.ChatViewHelpers
import res.R

class AgentReviewWidget : LinearLayout, ViewProvider {
    /**
     * Property initialisers run before the secondary constructor bodies, so the binding already
     * exists when setupView uses it.
     */
    private val binding = RatingLottieBinding.inflate(LayoutInflater.from(context), this, true)

    var initialProgress = 0
        set(value) {
            field = value
            binding.ratingBar.progress = initialProgress
        }
    @RawRes
    var ratingAnimation: Int? = null
        set(value) {
            field = value
            // Assigning null keeps whatever animation is playing, while a raw resource id starts
            // playing at once.
            value?.let { with(ChatViewHelpers) { binding.animation.playLottieAnimation(it) } }
        }
    var ratingChangeListener: ((Int) -> Unit)? = null
        set(value) {
            field = value
            // A null listener is passed through as null to the rating bar.
            binding.ratingBar.setOnValueChangeListener(ratingChangeListener)
        }
    @RawRes
    private var animationRes: Int = R.raw.chat_rating_animation
    /**
     * The initialiser does not run the setter, so this default text reaches the text view only
     * when title is assigned.
     */
    var title: String = context.getString(R.string.chat_agent_review_title)
        set(value) {
            field = value
            binding.text.text = title
        }

    constructor(context: Context) : super(context) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupView()
    }

    private fun setupView() {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        binding.ratingBar.progress = initialProgress
        // Always plays the built-in animation at construction, and a later ratingAnimation
        // assignment replaces it.
        with(ChatViewHelpers) { binding.animation.playLottieAnimation(animationRes) }
    }

    override fun getView(): View = this
}
