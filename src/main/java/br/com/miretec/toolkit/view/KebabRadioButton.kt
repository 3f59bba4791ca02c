/*
 * A list-row view with a title, up to three optional subtitles, a leading icon picked by
 * AddressType, and one of two radio buttons, dark or light. The attributes read in init set the
 * click type, the style and whether the radio is shown. The style decides which radio checkButton
 * returns, so every radio update goes through that getter. Row taps and the delete and favorite
 * icon taps all go to one Listener. The two animate methods run matching fade and slide sets that
 * show or hide the action icons, and both read deleteOnly to choose the slide distance.
 */
package br.com.miretec.toolkit.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import br.com.miretec.R
import br.com.miretec.databinding.KebabRadioButtonBinding
import br.com.miretec.toolkit.addActionClickAccessibilityDelegate
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.setInvisible
import br.com.miretec.toolkit.show

class KebabRadioButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    /**
     * Wraps one item together with its selection flag and its action-visibility flag. Because it
     * is a data class, equals and copy take the two mutable flags into account as well as the
     * entity.
     */
    data class KebabRadioEntity<T>(
        val entity: T,
        var isSelected: Boolean = false,
        var isShowingActions: Boolean = false
    )

    enum class ClickType(internal val intValue: Int) {
        STATIC_CLICK(0),
        DYNAMIC_CLICK(1);

        companion object {
            /**
             * Any unknown attribute value maps to STATIC_CLICK, even though init passes
             * DYNAMIC_CLICK as the default when the attribute is missing. For example, 1 gives
             * DYNAMIC_CLICK, while 0 or 7 gives STATIC_CLICK.
             */
            internal fun fromInt(intValue: Int) = values().firstOrNull { it.intValue == intValue } ?: STATIC_CLICK
        }
    }

    enum class Style(internal val intValue: Int) {
        DARK(0),
        LIGHT(1);

        companion object {
            /**
             * Any unknown value falls back to DARK, so 1 gives LIGHT and any other number gives
             * DARK.
             */
            internal fun fromInt(intValue: Int) = values().firstOrNull { it.intValue == intValue } ?: DARK
        }
    }

    /**
     * Both animation methods assign the target state as their first step, so it already holds the
     * final value while the animation is still running.
     */
    enum class State {
        IDLE,
        SHOWING_ACTION
    }

    enum class AddressType {
        HOME,
        WORK,
        FAVORITE,
        HISTORY
    }

    /**
     * Every callback has an empty default body, so an implementer only overrides the events it
     * cares about.
     */
    interface Listener {
        fun onItemSelect() {}
        fun onItemClick() {}
        fun onFavoriteClick() {}
        fun onDeleteClick() {}
    }

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding = KebabRadioButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds only one listener, and setListener and setOnItemClickListener each replace it. Until
     * one of them is called, clicks do nothing beyond the radio update.
     */
    private var listener: Listener? = null

    // The setter toggles the radio's visibility and stores the value.
    var hasActionRadio = true
        set(value) {
            if (value) checkButton.show() else checkButton.hide()
            field = value
        }

    // The setter updates the check box and accessibility text and stores the value.
    var isSelectedRadio = false
        set(value) {
            checkButton.isChecked = value
            field = value
            // The favorite wording is built from the title text as it is at this moment. Call
            // setTitle first: setTitle rewrites the description and drops the "selected" suffix.
            var title = binding.title.text
            if (addressType == AddressType.FAVORITE) {
                title = context.getString(R.string.kebab_favorite_item, title)
            }
            if (value) {
                binding.title.contentDescription = "$title ${context.getString(R.string.content_description_selected)}"
            } else {
                binding.title.contentDescription = title
            }
        }

    /**
     * A null value leaves the current icon in place, but it still resets the favorite icon's
     * description. This setter never touches the title's description, so setTitle should run after
     * it.
     */
    var addressType: AddressType? = null
        set(value) {
            when (value) {
                AddressType.HOME -> {
                    setOriginalIcon(R.drawable.ic_home)
                }
                AddressType.WORK -> {
                    setOriginalIcon(R.drawable.ic_work)
                }
                AddressType.FAVORITE -> {
                    setOriginalIcon(R.drawable.ic_address_fill)
                }
                AddressType.HISTORY -> {
                    setOriginalIcon(R.drawable.ic_pin)
                }
                null -> {
                }
            }
            // This runs for every value, null included, so the favorite button's label always
            // matches the current type.
            setContentDescription(value)
            field = value
        }

    var contentUuid = ""

    /**
     * Starts at -1L, and null is also allowed. This view never reads it.
     */
    var contentId: Long? = -1L

    /**
     * Read only in the row click handler. When it is false, even a DYNAMIC_CLICK row reports
     * onItemClick instead of selecting.
     */
    var isContentFilled = true

    /**
     * When true, the slide uses 16dp instead of 48dp and the favorite icon is not shown. Keep it
     * unchanged between the reveal and the reverse animations, or the reverse slide starts from a
     * different offset.
     */
    var deleteOnly = false

    var clickType = ClickType.DYNAMIC_CLICK

    private var style: Style = Style.DARK

    /**
     * Resolved on every access, so changing the style later sends check, hide and show calls to
     * the other radio.
     */
    private val checkButton get() = if (style == Style.DARK) binding.checkDark else binding.checkLight

    var state = State.IDLE

    /**
     * The style attribute is read after hasRadioButton, so checkButton here still resolves to the
     * dark radio; setKebabStyle then shows one radio again, so the flag is applied once more after it.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.KebabRadioButton, defStyle, 0)
        if (!typedArray.getBoolean(R.styleable.KebabRadioButton_hasRadioButton, true)) {
            checkButton.hide()
        }
        clickType = ClickType.fromInt(typedArray.getInt(
            R.styleable.KebabRadioButton_clickType,
            ClickType.DYNAMIC_CLICK.intValue
        )
        )
        this.setKebabStyle(
            Style.fromInt(
                typedArray.getInt(
                    R.styleable.KebabRadioButton_style,
                    Style.DARK.intValue
                )
            )
        )
        hasActionRadio = typedArray.getBoolean(R.styleable.KebabRadioButton_hasRadioButton, true)
        typedArray.recycle()
        binding.root.setOnClickListener {
            // For example, on a DYNAMIC_CLICK row with filled content, the listener gets
            // onItemSelect before the radio is checked. Tapping again keeps it checked, because
            // this handler never unchecks.
            if (clickType == ClickType.DYNAMIC_CLICK && isContentFilled) {
                listener?.onItemSelect()
                isSelectedRadio = true
            } else {
                listener?.onItemClick()
            }
        }
        binding.deleteIcon.setOnClickListener {
            listener?.onDeleteClick()
        }
        binding.favoriteIcon.setOnClickListener {
            listener?.onFavoriteClick()
        }
        // Gives accessibility services a label for the row's click action.
        binding.root.addActionClickAccessibilityDelegate(resources.getString(R.string.content_description_action_select))
    }

    private fun setContentDescription(value: AddressType?) {
        when (value) {
            AddressType.FAVORITE -> {
                // A favorite entry gets the unfavorite wording, since tapping the icon on it acts
                // as the reverse action.
                binding.favoriteIcon.contentDescription = context.getString(R.string.kebab_unfavorite_content_description)
            }
            else -> {
                binding.favoriteIcon.contentDescription = context.getString(R.string.kebab_favorite_content_description)
            }
        }
    }

    fun hideCheck() {
        checkButton.hide()
    }

    fun setTitle(title: String) {
        binding.title.text = title
        when (addressType) {
            AddressType.FAVORITE -> {
                binding.title.contentDescription = context.getString(R.string.kebab_favorite_item, title)
            }
            else -> {
                // Clearing the description makes accessibility fall back to the plain title text.
                // Any "selected" suffix added by isSelectedRadio is lost here.
                binding.title.contentDescription = null
            }
        }
    }

    fun setSubtitle(subtitle: String?) {
        // A null subtitle hides the line and leaves its old text in place. An empty string is
        // still shown. The second and third subtitles follow the same rule.
        if (subtitle == null) binding.firstSubtitle.hide()
        else {
            binding.firstSubtitle.text = subtitle
            binding.firstSubtitle.show()
        }
    }

    fun setSecondSubtitle(subtitle: String?) {
        if (subtitle == null) binding.secondSubtitle.hide()
        else {
            binding.secondSubtitle.text = subtitle
            binding.secondSubtitle.show()
        }
    }

    fun setThirdSubtitle(subtitle: String?) {
        if (subtitle == null) binding.thirdSubtitle.hide()
        else {
            binding.thirdSubtitle.text = subtitle
            binding.thirdSubtitle.show()
        }
    }

    fun setKebabStyle(style: Style) {
        // Stored first, because checkButton reads this field to choose which radio to use.
        this.style = style
        if (style == Style.LIGHT) {
            binding.maskEnd.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            binding.maskMid.background = ContextCompat.getDrawable(context, R.drawable.kebab_gradient_light)
            binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

            binding.originalIcon.setColorFilter(ContextCompat.getColor(context, R.color.medium_grey))
            binding.deleteIcon.setColorFilter(ContextCompat.getColor(context, R.color.ifood_red))
            binding.favoriteIcon.setColorFilter(ContextCompat.getColor(context, R.color.ifood_red))

            binding.title.setTextColor(ContextCompat.getColor(context, R.color.greyish_brown))
            binding.firstSubtitle.setTextColor(ContextCompat.getColor(context, R.color.medium_grey))
            binding.secondSubtitle.setTextColor(ContextCompat.getColor(context, R.color.medium_grey))
            binding.thirdSubtitle.setTextColor(ContextCompat.getColor(context, R.color.medium_grey))

            // The inactive radio is made invisible rather than hidden. The checked state stays on
            // whichever radio was current when isSelectedRadio was last set, so assign it again
            // after changing the style.
            binding.checkDark.setInvisible()
            binding.checkLight.show()

            binding.divider.setBackgroundColor(ContextCompat.getColor(context, R.color.light_grey))
        } else {
            binding.maskEnd.setBackgroundColor(ContextCompat.getColor(context, R.color.ifood_red))
            binding.maskMid.background = ContextCompat.getDrawable(context, R.drawable.kebab_gradient_dark)
            binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.ifood_red))

            binding.originalIcon.setColorFilter(ContextCompat.getColor(context, R.color.papaya))
            binding.deleteIcon.setColorFilter(ContextCompat.getColor(context, R.color.papaya))
            binding.favoriteIcon.setColorFilter(ContextCompat.getColor(context, R.color.papaya))

            binding.title.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.firstSubtitle.setTextColor(ContextCompat.getColor(context, R.color.papaya))
            binding.secondSubtitle.setTextColor(ContextCompat.getColor(context, R.color.papaya))
            binding.thirdSubtitle.setTextColor(ContextCompat.getColor(context, R.color.papaya))

            // hasActionRadio is not read here, so a radio hidden earlier shows again after this
            // call. Reassign the flag if it must stay hidden.
            binding.checkDark.show()
            binding.checkLight.setInvisible()

            binding.divider.setBackgroundColor(ContextCompat.getColor(context, R.color.rose))
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Wraps the block in a Listener that only forwards onItemClick. This replaces any earlier
     * listener, so on a DYNAMIC_CLICK row with filled content a tap only selects, and the block is
     * not run.
     */
    fun setOnItemClickListener(block: () -> Unit) {
        listener = object : Listener {
            override fun onItemClick() {
                block.invoke()
            }
        }
    }

    fun setOriginalIcon(id: Int) {
        binding.originalIcon.setImageResource(id)
    }

    private fun calculateLeftMargin(): Float {
        // Converts 16dp to pixels with the screen density. For example, a density of 2.0 gives
        // 32px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            resources.displayMetrics
        )
    }

    private fun calculateLeftMarginBig(): Float {
        // Converts 48dp to pixels. At a density of 2.0 this is 96px, which leaves room for both
        // the favorite and delete icons.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            48f,
            resources.displayMetrics
        )
    }

    fun animateKebabShowingAction() {
        state = State.SHOWING_ACTION
        // The offset is computed again from pixels on every call, so its value depends on
        // deleteOnly at this moment.
        val mLeftMargin = if (!deleteOnly) calculateLeftMarginBig() else calculateLeftMargin()
        // The mask fades in while the info block slides right and the action icons fade in, all
        // together with the default duration. Each animator starts from fixed values, so calling
        // this twice restarts the whole motion from the idle position.
        val hideMask = ObjectAnimator.ofFloat(binding.mask, View.ALPHA, 0f, 1f)
        val slideInKebabAnimation = ObjectAnimator.ofFloat(binding.info, View.TRANSLATION_X, 0F, mLeftMargin)
        val showIconsAction = ObjectAnimator.ofFloat(binding.favoriteIcon, View.ALPHA, 0f, 1f)
        val showDeleteAction = ObjectAnimator.ofFloat(binding.deleteIcon, View.ALPHA, 0f, 1f)
        val hideIcon = ObjectAnimator.ofFloat(binding.originalIcon, View.ALPHA, 1f, 0f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            hideMask,
            slideInKebabAnimation,
            showIconsAction,
            showDeleteAction,
            hideIcon
        )
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            // The views are made visible at the start, otherwise the alpha fades would run on
            // views that cannot be seen. With deleteOnly set, the favorite icon is never shown.
            override fun onAnimationStart(animation: Animator?) {
                binding.mask.show()
                binding.deleteIcon.show()
                if (!deleteOnly) {
                    binding.favoriteIcon.show()
                }
            }

            override fun onAnimationEnd(animation: Animator?) {
                // Once the fade to zero has finished, the original icon is also made invisible.
                binding.originalIcon.setInvisible()
            }
        })
        animatorSet.start()
    }

    fun reverseAnimateKebabShowingAction() {
        state = State.IDLE
        val mLeftMargin = if (!deleteOnly) calculateLeftMarginBig() else calculateLeftMargin()
        val hideMask = ObjectAnimator.ofFloat(binding.mask, View.ALPHA, 1f, 0f)
        // Slides back from the same offset used in animateKebabShowingAction, on the condition
        // that deleteOnly has not changed in between.
        val slideInKebabAnimation = ObjectAnimator.ofFloat(binding.info, View.TRANSLATION_X, mLeftMargin, 0F)
        val hideIconsAction = ObjectAnimator.ofFloat(binding.favoriteIcon, View.ALPHA, 1f, 0f)
        val hideDeleteAction = ObjectAnimator.ofFloat(binding.deleteIcon, View.ALPHA, 1f, 0f)
        val showIcon = ObjectAnimator.ofFloat(binding.originalIcon, View.ALPHA, 0f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            hideMask,
            slideInKebabAnimation,
            hideIconsAction,
            hideDeleteAction,
            showIcon
        )
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator?) {
                // The original icon must be visible before its alpha rises from zero.
                binding.originalIcon.show()
            }

            override fun onAnimationEnd(animation: Animator?) {
                // Set invisible only when the fades finish, so the action icons and mask do not
                // vanish partway through. The favorite icon is treated the same way even when
                // deleteOnly kept it from showing.
                binding.mask.setInvisible()
                binding.deleteIcon.setInvisible()
                binding.favoriteIcon.setInvisible()
            }
        })
        animatorSet.start()
    }
}
