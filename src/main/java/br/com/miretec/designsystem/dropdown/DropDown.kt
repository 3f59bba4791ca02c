/*
 * A FrameLayout that inflates a data-binding layout and shows a selectable row with a title, a
 * subtitle, a leading icon and a rotatable right icon. Most properties read from and write to the
 * binding's variables, and their setters skip the write when the value is unchanged. XML
 * attributes are read in applyAttributes, which runs during init. It also wires the root's click
 * to the listener stored by setOnClickListener, so callers receive this DropDown rather than the
 * inner root. The enabled state only changes the right icon's tint, through dropDownStatus.
 */
package br.com.miretec.designsystem.dropdown

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.text.SpannedString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import br.com.miretec.designsystem.ColorIds
import br.com.miretec.designsystem.DesignSystemAttrs
import br.com.miretec.designsystem.DrawableIds
import app.designsystem.binding.DesignSystemBinding

class DropDown @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    /**
     * Declared before the init block so it already exists when applyAttributes runs, because
     * Kotlin runs initializers in declaration order.
     */
    private val binding: DesignSystemBinding =
        DesignSystemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Kept here instead of being registered on the FrameLayout itself. The root's click handler
     * set in applyAttributes forwards to it.
     */
    private var clickListener: OnClickListener? = null

    private var iconVisible: Boolean = true

    var dropDownStatus: DropDownStatus = DropDownStatus.Enabled
        set(value) {
            field = value
            // Enabled maps to ColorIds.iconEnabled and Disabled to ColorIds.iconDisabled. The
            // default Enabled value applies no tint until something assigns this property, as
            // setIsDropDownEnabled does.
            val colorIntId = when (field) {
                DropDownStatus.Enabled -> ColorIds.iconEnabled
                DropDownStatus.Disabled -> ColorIds.iconDisabled
            }

            // SRC_IN keeps the icon's shape but replaces its colours with the tint.
            binding.dropDownIcon.setColorFilter(
                ContextCompat.getColor(context, colorIntId),
                PorterDuff.Mode.SRC_IN
            )
        }

    init {
        applyAttributes(attributeSet)
    }

    var icon: Drawable?
        get() = binding.getIcon()
        set(value) {
            if (value == binding.getIcon()) return
            binding.setIcon(value)
        }

    var subtitle: Spanned?
        get() = binding.getSubtitle()
        set(value) {
            if (value == binding.getSubtitle()) return
            binding.setSubtitle(value)
        }

    var title: Spanned?
        get() = binding.getTitle()
        set(value) {
            if (value == binding.getTitle()) return
            binding.setTitle(value)
        }

    var titleColor: Int?
        get() = binding.titleText.currentTextColor
        set(value) {
            // Null is ignored, so assigning null keeps the current colour. The getter never
            // returns null.
            if (value != binding.titleText.currentTextColor && value != null) {
                binding.titleText.setTextColor(value)
            }
        }

    /**
     * Derived from the binding's stored angle each time it is read. An angle that matches no
     * entry, such as 45, reads back as Bottom.
     */
    var rightIconRotation: DropDownRotation
        get() = DropDownRotation.fromAngle(binding.getRightIconRotation())
        set(value) {
            if (value == rightIconRotation) return
            binding.setRightIconRotation(value.getAngle())
        }

    /**
     * A null binding value reads as false, so the setter writes whenever the requested value is
     * true.
     */
    var isSubtitleVisible: Boolean
        get() = binding.getSubtitleVisible() ?: false
        set(value) {
            if (value != isSubtitleVisible) {
                binding.setSubtitleVisible(value)
            }
        }

    var isRightIconVisible: Boolean
        get() = binding.getRightIconVisible() ?: false
        set(value) {
            if (value == isRightIconVisible) return

            binding.setRightIconVisible(value)
        }

    /**
     * Only setIconVisible calls this.
     */
    private fun setIconRendered(iconRendered: Boolean) {
        if (iconRendered == isIconRendered()) return

        binding.setIconRendered(iconRendered)
    }

    private fun isIconRendered() = binding.getIconRendered() ?: false

    @JvmOverloads
    fun applyAttributes(
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) {
        context.obtainStyledAttributes(
            attributeSet,
            DesignSystemAttrs.DropDown,
            defStyleAttr,
            0
        ).apply {

            // The lambda ignores v and passes this@DropDown, so listeners see the outer view.
            binding.root.setOnClickListener { v -> clickListener?.onClick(this@DropDown) }

            icon = getDrawable(DesignSystemAttrs.DropDown_icon)
            // Defaults: subtitle hidden, leading icon hidden, right icon shown.
            isSubtitleVisible = getBoolean(DesignSystemAttrs.DropDown_subtitleVisible, false)
            setIconVisible(getBoolean(DesignSystemAttrs.DropDown_iconVisible, false))
            isRightIconVisible = getBoolean(DesignSystemAttrs.DropDown_rightIconVisible, true)
            // A missing title becomes an empty SpannedString rather than null. The subtitle on the
            // next line is handled the same way.
            setTitle(getString(DesignSystemAttrs.DropDown_title) ?: "")
            setSubtitle(getString(DesignSystemAttrs.DropDown_subtitle) ?: "")

            // Falls back to DrawableIds.dropDownBackground when the XML gives no background.
            setContainerBackground(
                getDrawable(DesignSystemAttrs.DropDown_containerBackground)
                    ?: ContextCompat.getDrawable(context, DrawableIds.dropDownBackground)
            )

            val title = getString(DesignSystemAttrs.DropDown_title) ?: ""
            val description = getString(DesignSystemAttrs.DropDown_subtitle) ?: ""
            // The title and subtitle are joined directly with no separator: "A" and "B" give "AB".
            contentDescription = title + description
            // A missing attribute gives 0, which is Bottom, and any unknown degree also becomes
            // Bottom.
            setRightIconRotation(getInteger(DesignSystemAttrs.DropDown_rightIconRotation, 0))
            setIsDropDownEnabled(getBoolean(DesignSystemAttrs.DropDown_enabled, true))
            // Called after every read, because the TypedArray must not be used once it is
            // recycled.
            recycle()
        }
    }

    /**
     * The delegate and description go on binding.root, not on this FrameLayout.
     */
    fun setAccessibilityInfo(message: String, delegate: AccessibilityDelegateCompat) {
        ViewCompat.setAccessibilityDelegate(binding.root, delegate)
        binding.root.contentDescription = message
    }

    /**
     * Null or a non-positive id clears the icon: for example, 0 yields a null drawable.
     */
    fun setIconRes(@DrawableRes iconRes: Int?) {
        icon = iconRes?.takeIf { iconRes > 0 }?.let {
            ContextCompat.getDrawable(context, iconRes)
        }
    }

    fun setIconVisible(isVisible: Boolean) {
        iconVisible = isVisible
        setIconRendered(isVisible)
    }

    /**
     * Null or an unlisted degree resolves to Bottom through fromAngle.
     */
    fun setRightIconRotation(degree: Int?) {
        rightIconRotation = DropDownRotation.fromAngle(degree)
    }

    fun setSubtitle(text: String?) {
        subtitle = text?.let { SpannedString(text) }
    }

    fun setTitle(text: String?) {
        title = text?.let { SpannedString(text) }
    }

    fun setContainerBackground(drawable: Drawable?) {
        binding.container.background = drawable
    }

    fun setIsDropDownEnabled(isEnabled: Boolean) {
        dropDownStatus = DropDownStatus.fromBoolean(isEnabled)
    }

    fun setIsRightIconVisible(visible: Boolean) {
        isRightIconVisible = visible
    }

    /**
     * Only stores the listener, so clicks arrive through the root handler set in applyAttributes.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
    }

    /**
     * Angles are in degrees: Bottom 0, Left 90, Top 180, Right 270.
     */
    enum class DropDownRotation(private val angle: Int) {
        Bottom(0),
        Top(180),
        Left(90),
        Right(270);

        fun getAngle() = angle

        companion object DropDownRotationFactory {
            // Unknown or missing angles fall back to Bottom
            fun fromAngle(angle: Int?) =
                values().firstOrNull { it.getAngle() == angle } ?: Bottom
        }
    }

    enum class DropDownStatus {
        Enabled,
        Disabled;

        companion object DropDownStatusFactory {
            fun fromBoolean(isEnabled: Boolean) =
                if (isEnabled) Enabled else Disabled
        }
    }
}
