/*
 * A list row that shows a title, up to three subtitles and a leading icon, with a kebab control
 * that switches between an idle state and one that reveals delete and favorite actions. Each kebab
 * click flips the state, cancels any running animator set and starts a new one that fades a mask
 * and the action icons, rotates the kebab by 90 degrees and slides the info block sideways. Row,
 * delete and favorite clicks go to one optional Listener. While the actions show, a row click
 * closes them instead of reporting an item click.
 */
package br.com.miretec.toolkit.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.support.annotation.DrawableRes
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import br.com.miretec.R
import br.com.miretec.databinding.KebabButtonBinding
import br.com.miretec.toolkit.changeContentDescription
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.receiveFocusAccessibility
import br.com.miretec.toolkit.setInvisible
import br.com.miretec.toolkit.show

class KebabButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    enum class State {
        IDLE,
        SHOWING_ACTION
    }

    /**
     * Every callback has an empty default body, so an implementer overrides only the ones it
     * needs.
     */
    interface Listener {
        fun onItemClick() {}
        fun onDeleteClick() {}
        fun onFavoriteClick() {}
    }

    private var state = State.IDLE
    private var listener: Listener? = null
    private var kebabAnimation: Animator? = null
    /**
     * Property initializers and init blocks run in declaration order, so the binding exists,
     * already attached to this view, before the click listeners are set in init.
     */
    private val binding = KebabButtonBinding.inflate(LayoutInflater.from(context), this, true)

    enum class AddressType {
        HOME, WORK, FAVORITE, HISTORY
    }

    /**
     * If true the kebab icon will be visible, otherwise it will be hidden.
     */

    var hasAction: Boolean = true
        get() = field
        set(value) {
            // The XML attribute read in init can hide the kebab without updating this field, so
            // the field reads true until it is assigned.
            field = value
            if (field) binding.kebab.show() else binding.kebab.hide()
        }

    /**
     * Read on every open and close: when true, the info block slides a fixed 16dp instead of to
     * the favorite icon's left edge, and the favorite icon is not made visible on open.
     */
    var deleteOnly = false

    var addressType: AddressType? = null
        set(value) {
            // A null value leaves the current icon unchanged, but the favorite description below
            // still falls back to the non-favorite wording.
            when (value) {
                AddressType.HOME -> setOriginalIcon(R.drawable.ic_home)
                AddressType.WORK -> setOriginalIcon(R.drawable.ic_work)
                AddressType.FAVORITE -> setOriginalIcon(R.drawable.ic_address_fill)
                AddressType.HISTORY -> setOriginalIcon(R.drawable.ic_pin)
                null -> Unit
            }
            this.setContentDescription(value)
            field = value
        }

    /**
     * FAVORITE gets the string named for unfavoriting and every other type, null included, gets
     * the favoriting one.
     */
    private fun setContentDescription(addressType: AddressType?) {
        when (addressType) {
            AddressType.FAVORITE -> binding.favoriteIcon.contentDescription =
                context.getString(R.string.kebab_unfavorite_content_description)
            else -> binding.favoriteIcon.contentDescription =
                context.getString(R.string.kebab_favorite_content_description)
        }
    }

    fun setTitle(title: String) {
        binding.title.text = title

        // This uses the addressType current at call time, so set addressType before the title; a
        // later change of addressType does not update this description.
        when (addressType) {
            AddressType.FAVORITE -> binding.title.contentDescription =
                context.getString(R.string.kebab_favorite_item, title)
            else -> binding.title.contentDescription = null
        }
    }

    fun setSubtitle(subtitle: String?) {
        // A null value hides this line and any other value sets the text and shows it; the next
        // two subtitle setters follow the same rule.
        if (subtitle == null) {
            binding.firstSubtitle.hide()
        } else {
            binding.firstSubtitle.text = subtitle
            binding.firstSubtitle.show()
        }
    }

    fun setSecondSubtitle(subtitle: String?) {
        if (subtitle == null) {
            binding.secondSubtitle.hide()
        } else {
            binding.secondSubtitle.text = subtitle
            binding.secondSubtitle.show()
        }
    }

    fun setThirdSubtitle(subtitle: String?) {
        if (subtitle == null) {
            binding.thirdSubtitle.hide()
        } else {
            binding.thirdSubtitle.text = subtitle
            binding.thirdSubtitle.show()
        }
    }

    /**
     * Only one listener is held, so this replaces any earlier one, including one made by
     * setOnItemClickListener.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * The wrapper keeps the empty delete and favorite defaults, so it drops any delete or favorite
     * handling set before.
     */
    fun setOnItemClickListener(block: () -> Unit) {
        listener = object : Listener {
            override fun onItemClick() {
                block.invoke()
            }
        }
    }

    fun setOriginalIcon(@DrawableRes id: Int) {
        binding.originalIcon.setImageResource(id)
    }

    init {
        state = State.IDLE

        val a = context.obtainStyledAttributes(
            attributeSet, R.styleable.KebabButton, defStyle, 0
        )
        // Attribute index 0 of the KebabButton styleable defaults to true, so the kebab is hidden
        // only when it is explicitly false. The array is recycled only after this read.
        if (!a.getBoolean(0, true)) {
            binding.kebab.hide()
        }
        a.recycle()

        binding.kebab.setOnClickListener {
            when (state) {
                State.IDLE -> animateKebabShowingAction()
                State.SHOWING_ACTION -> reverseAnimateKebabShowingAction()
            }
        }
        binding.root.setOnClickListener {
            if (state == State.SHOWING_ACTION) reverseAnimateKebabShowingAction()
            else listener?.onItemClick()
        }
        // The row closes before the listener is told, so the handler runs with the state already
        // IDLE.
        binding.deleteIcon.setOnClickListener {
            reverseAnimateKebabShowingAction()
            listener?.onDeleteClick()
        }
        binding.favoriteIcon.setOnClickListener {
            reverseAnimateKebabShowingAction()
            listener?.onFavoriteClick()
        }
    }

    private fun calculateLeftMargin(): Float {
        // Converts 16dp to pixels with the screen density; at density 2.0 this gives 32px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            this.resources.displayMetrics
        )
    }

    private fun animateKebabShowingAction() {
        state = State.SHOWING_ACTION
        // The state changes before the old set is cancelled. The cancelled set's end callback
        // therefore sees the new state, and it runs before the new set's start callback.
        kebabAnimation?.cancel()

        val infoOffset: Float = if (deleteOnly) {
            // With delete only, the info is shifted by a fixed 16dp margin.
            calculateLeftMargin()
        } else {
            // The left edge is measured in the parent's coordinates and is 0 until layout has run,
            // so the info block does not slide before the first layout.
            binding.favoriteIcon.left.toFloat()
        }

        // animate the mask
        val maskAnimation = ObjectAnimator.ofFloat(binding.mask, ALPHA, 0f, 1f)
        // Each animator starts from fixed values rather than the current ones, so a toggle in
        // mid-animation jumps to the start values first.
        val rotateAnimation = ObjectAnimator.ofFloat(binding.kebab, ROTATION, 0f, 90f)
        val translateAnimation =
            ObjectAnimator.ofFloat(binding.info, TRANSLATION_X, 0f, infoOffset)

        // show the buttons
        val favoriteButton = ObjectAnimator.ofFloat(binding.favoriteIcon, ALPHA, 0f, 1f)
        val deleteButton = ObjectAnimator.ofFloat(binding.deleteIcon, ALPHA, 0f, 1f)

        // fade out the original icon
        val iconAnimation = ObjectAnimator.ofFloat(binding.originalIcon, ALPHA, 1f, 0f)

        with(AnimatorSet()) {
            playTogether(
                maskAnimation,
                rotateAnimation,
                translateAnimation,
                favoriteButton,
                deleteButton,
                iconAnimation
            )
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator?) {
                    binding.mask.show()
                    binding.deleteIcon.show()
                    // The favorite icon's alpha is still animated when deleteOnly is set, but it
                    // stays invisible.
                    if (!deleteOnly) binding.favoriteIcon.show()
                }

                /**
                 * When the animation ends, move accessibility focus to
                 * the delete button.
                 */
                override fun onAnimationEnd(animation: Animator?) {
                    // Returns early when a close has already cancelled this set, so the icon is
                    // not hidden and focus is not moved to a delete button that is closing.
                    if (state != State.SHOWING_ACTION) return
                    binding.originalIcon.setInvisible()
                    binding.deleteIcon.receiveFocusAccessibility()
                    binding.kebab.changeContentDescription(R.string.kebab_hide_list_content_description)
                }
            })
            // Kept so that the next toggle can cancel this set.
            kebabAnimation = this
            start()
        }
    }

    private fun reverseAnimateKebabShowingAction() {
        state = State.IDLE
        // Cancelling an opening set here runs its end callback, which then returns early because
        // the state is already IDLE.
        kebabAnimation?.cancel()

        val infoOffset: Float = if (deleteOnly) {
            calculateLeftMargin()
        } else {
            binding.favoriteIcon.left.toFloat()
        }

        // animate the mask
        val maskAnimation = ObjectAnimator.ofFloat(binding.mask, ALPHA, 1f, 0f)
        val rotateAnimation = ObjectAnimator.ofFloat(binding.kebab, ROTATION, 90f, 0f)
        val translateAnimation = ObjectAnimator.ofFloat(binding.info, TRANSLATION_X, infoOffset, 0f)

        // hide the buttons
        val favoriteButton = ObjectAnimator.ofFloat(binding.favoriteIcon, ALPHA, 1f, 0f)
        val deleteButton = ObjectAnimator.ofFloat(binding.deleteIcon, ALPHA, 1f, 0f)

        // back up to the original icon
        val iconAnimation = ObjectAnimator.ofFloat(binding.originalIcon, ALPHA, 0f, 1f)

        with(AnimatorSet()) {
            playTogether(
                maskAnimation,
                rotateAnimation,
                translateAnimation,
                favoriteButton,
                deleteButton,
                iconAnimation
            )
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator?) {
                    // The opening set made the original icon invisible when it ended, so it must
                    // be shown again before its alpha rises.
                    binding.originalIcon.show()
                }

                /**
                 * When the animation ends, make the mask and the action
                 * buttons invisible again.
                 */
                override fun onAnimationEnd(animation: Animator?) {
                    // This runs without a state check, also when a new opening cancels this set.
                    // That cancel comes before the new set starts, so the opening's start callback
                    // shows the mask and buttons again.
                    binding.mask.setInvisible()
                    binding.deleteIcon.setInvisible()
                    binding.favoriteIcon.setInvisible()
                    binding.kebab.changeContentDescription(R.string.kebab_show_list_content_description)
                }
            })
            kebabAnimation = this
            start()
        }
    }
}
