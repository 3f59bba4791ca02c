/*
 * Binds one option row inside a complement group and turns taps, quantity-button presses, image
 * taps and accessibility gestures into calls on GarnishOptionListener. bind() fills the content
 * first (name, details, price, image) and then the selection controls. Those controls are a radio
 * button when the group's max is 1, or a SmallQuantityButton counter otherwise. The binder keeps
 * no quantity of its own: it only displays the quantity given to bind(), and its spoken
 * announcements compute the value after a change from that bound number. When touch exploration is
 * on, several click handlers are swapped for versions that announce their effect.
 */
package app.menu.garnish

import accessibility.addAccessibilityAction
import accessibility.isAccessibilityTouchExplorationEnabled
import accessibility.setAccessibilityInfoBlock
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import app.payment2.ImageUrlType
import app.ui.binding8.QuantityBinding
import app.ui.bindingContext
import br.com.miretec.catalogitem.impl.presentation.SmallQuantityButton
import br.com.miretec.core.model.Prices
import br.com.miretec.database.entity.menu.MenuItemComplementEntity
import br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity
import br.com.miretec.database.model.MenuItemComplementHolderEntity
import catalogitem.R
import config.flavor.FlavorConfig
import image.loading.ImageRequestBuilder
import image.loading.ImageUrlBuilder
import image.transform.ImageTransformation
import java.math.BigDecimal
import java.util.Locale
import app.menu.pricing.totalPrice
import app.payment2.ImageUrl
import ui.image.loader.loadString
import ui.image.loader.viewSize
import systemservices.getAccessibilityManager
import app.ui.attrs.setEnabledDebounced as preventDoubleClick

class GarnishOptionBinder(private val binding: QuantityBinding) {

    /**
     * locale is used only for price formatting. incrementDisabled matters only in counter mode.
     */
    fun bind(
        menuItemComplementHolder: MenuItemComplementHolderEntity,
        complementOptionEntity: MenuItemComplementOptionEntity,
        listener: GarnishOptionListener,
        quantity: Int,
        incrementDisabled: Boolean,
        locale: Locale
    ) {
        bindContent(menuItemComplementHolder, complementOptionEntity, locale, listener)
        bindSelection(
            menuItemComplementHolder,
            complementOptionEntity,
            quantity,
            incrementDisabled,
            listener
        )
    }

    private fun bindContent(
        menuItemComplementHolder: MenuItemComplementHolderEntity,
        complementOptionEntity: MenuItemComplementOptionEntity,
        locale: Locale,
        listener: GarnishOptionListener
    ) {
        val context = binding.bindingContext()

        // A null description leaves the name text null. Otherwise only the first character is
        // upper-cased, so "bacon roll" becomes "Bacon roll".
        binding.dishItemName.text = complementOptionEntity.description?.replaceFirstChar { it.uppercase() }

        // The details line is GONE when details is null or empty, so it takes no space.
        if (complementOptionEntity.details.isNullOrEmpty()) {
            binding.dishItemDescription.visibility = View.GONE
        } else {
            binding.dishItemDescription.visibility = View.VISIBLE
            binding.dishItemDescription.text = complementOptionEntity.details?.replaceFirstChar { it.uppercase() }
        }

        // The price line appears only for a unitPrice above zero, yet the amount shown comes from
        // totalPrice() and carries a "+ " prefix. A zero or negative unit price hides the line.
        if (complementOptionEntity.unitPrice > BigDecimal.ZERO) {
            binding.dishItemPrice.visibility = View.VISIBLE
            binding.dishItemPrice.setTextColor(ContextCompat.getColor(context, R.color.garnish_price))
            val price = Prices.format(
                complementOptionEntity.totalPrice(),
                locale,
                FlavorConfig.isCountryRestricted()
            )
            binding.dishItemPrice.text = "+ $price"
        } else {
            binding.dishItemPrice.visibility = View.GONE
        }

        // With a logo URL, the image is built for the view's size, loaded with
        // GarnishImageConfigurer and given a tap handler. Without one, the image turns INVISIBLE
        // rather than GONE, so it keeps its layout space.
        complementOptionEntity.logoUrl?.let {
            val url = ImageUrlBuilder.buildUrl(binding.complementOptionImage.viewSize(), ImageUrl(null, imageUrlType = ImageUrlType.DishUrl(it)))
            binding.complementOptionImage.visibility = View.VISIBLE
            binding.complementOptionImage.loadString(url, GarnishImageConfigurer)
            bindImageClick(menuItemComplementHolder, complementOptionEntity, listener)
        } ?: run {
            binding.complementOptionImage.visibility = View.INVISIBLE
        }
    }

    private fun bindSelection(
        menuItemComplementHolder: MenuItemComplementHolderEntity,
        complementOptionEntity: MenuItemComplementOptionEntity,
        quantity: Int,
        incrementDisabled: Boolean,
        listener: GarnishOptionListener
    ) {
        // Radio mode applies only when max is exactly 1. Any other max uses the quantity counter.
        if (menuItemComplementHolder.menuItemComplementEntity.max == 1) {
            binding.dishItemRadio.visibility = View.VISIBLE
            binding.smallQuantityButton.visibility = View.GONE

            // Cleared before isChecked is set, so a change listener left on the radio from an
            // earlier bind does not fire for this programmatic change.
            binding.dishItemRadio.setOnCheckedChangeListener(null)

            // isSelected is captured once per bind. Both click handlers below use this bound
            // value, so their toggle direction changes only on the next bind.
            val isSelected = quantity == 1
            binding.dishItemRadio.isChecked = isSelected
            binding.dishItemRadio.setOnClickListener { view ->
                onRadioClick(
                    isSelected,
                    listener,
                    complementOptionEntity,
                    view
                )
            }

            // Tapping anywhere on the row does the same toggle as the radio and also speaks the
            // result.
            binding.container.setOnClickListener { view ->
                onContainerClick(
                    isSelected,
                    listener,
                    complementOptionEntity,
                    binding,
                    view
                )
            }

            // The spoken label and the select/remove action are added only when the accessibility
            // manager is enabled and touch exploration is on.
            if (binding.bindingContext().getAccessibilityManager().isEnabled && binding.bindingContext().isAccessibilityTouchExplorationEnabled()) {
                if (isSelected) {
                    binding.accessibilityLabel.contentDescription =
                        binding.bindingContext().getString(R.string.garnish_selected)
                    binding.container.addAccessibilityAction(binding.root.resources.getString(R.string.description_garnish_remove))
                } else {
                    binding.accessibilityLabel.contentDescription = null
                    binding.container.addAccessibilityAction(binding.root.resources.getString(R.string.description_garnish_select))
                }
            }
        } else {
            // Counter mode: the button shows the bound quantity and forwards presses through a
            // QuantityListenerAdapter built with that same quantity.
            binding.dishItemRadio.visibility = View.GONE
            binding.smallQuantityButton.visibility = View.VISIBLE
            binding.smallQuantityButton.setQuantity(quantity)
            binding.smallQuantityButton.setQuantityListener(
                QuantityListenerAdapter(
                    listener,
                    menuItemComplementHolder,
                    complementOptionEntity,
                    quantity
                )
            )
            // With increments disabled, the row stops being clickable and the button's increment
            // is disabled. Otherwise a row tap adds one of this option.
            if (incrementDisabled) {
                binding.container.isClickable = false
                binding.smallQuantityButton.disableIncrementButton()
            } else {
                binding.container.setOnClickListener { view ->
                    onItemClick(
                        listener,
                        menuItemComplementHolder,
                        complementOptionEntity,
                        view
                    )
                }
                binding.smallQuantityButton.enableIncrementButton()
            }

            // Under touch exploration, the row gets a spoken count and its click listener is
            // replaced. setOnClickListener makes the row clickable again, so even with
            // incrementDisabled a tap reaches onItemClickWithQuantity, which then announces the
            // maximum instead of adding.
            if (binding.bindingContext().isAccessibilityTouchExplorationEnabled()) {
                binding.accessibilityLabel.contentDescription = binding.bindingContext().getString(
                    R.string.garnish_quantity_count,
                    quantity
                )

                binding.container.setOnClickListener { view ->
                    onItemClickWithQuantity(
                        incrementDisabled,
                        this,
                        binding,
                        listener,
                        menuItemComplementHolder,
                        complementOptionEntity,
                        quantity,
                        view
                    )
                }

                // A long press removes one. The handler always returns true, so the long click is
                // consumed.
                binding.container.setOnLongClickListener { view ->
                    onItemLongClick(
                        quantity,
                        listener,
                        menuItemComplementHolder,
                        complementOptionEntity,
                        this,
                        binding,
                        view
                    )
                }

                // Hands AccessibilityActionsDelegate to the row. That delegate adds labelled click
                // and long-click actions to the node info it receives.
                binding.container.setAccessibilityInfoBlock(AccessibilityActionsDelegate(binding))
            }
        }
    }

    /**
     * Debounces the view, then toggles from the bound state: a selected option calls
     * onOptionDeselected, an unselected one calls onSingleOptionSelected.
     */
    private fun onRadioClick(
        isSelected: Boolean,
        listener: GarnishOptionListener,
        complementOptionEntity: MenuItemComplementOptionEntity,
        view: View
    ) {
        view.preventDoubleClick()
        if (isSelected) {
            listener.onOptionDeselected(complementOptionEntity)
        } else {
            listener.onSingleOptionSelected(complementOptionEntity)
        }
    }

    /**
     * The same toggle as onRadioClick, plus an announcement of "removed" or "selected" that
     * matches the call made.
     */
    private fun onContainerClick(
        isSelected: Boolean,
        listener: GarnishOptionListener,
        complementOptionEntity: MenuItemComplementOptionEntity,
        binding: QuantityBinding,
        view: View
    ) {
        view.preventDoubleClick()
        if (isSelected) {
            listener.onOptionDeselected(complementOptionEntity)
            binding.container.announceForAccessibility(
                binding.bindingContext().getString(R.string.garnish_removed)
            )
        } else {
            listener.onSingleOptionSelected(complementOptionEntity)
            binding.container.announceForAccessibility(
                binding.bindingContext().getString(R.string.garnish_selected)
            )
        }
    }

    /**
     * The view is ignored. The tap reports the option together with its group through
     * onOptionSelected.
     */
    private fun onImageClick(
        listener: GarnishOptionListener,
        menuItemComplementHolder: MenuItemComplementHolderEntity,
        complementOptionEntity: MenuItemComplementOptionEntity,
        @Suppress("UNUSED_PARAMETER") view: View
    ) = listener.onOptionSelected(menuItemComplementHolder.menuItemComplementEntity, complementOptionEntity)

    /**
     * A debounced row tap that adds one of this option to its group through onComplementAdded.
     */
    private fun onItemClick(
        listener: GarnishOptionListener,
        menuItemComplementHolder: MenuItemComplementHolderEntity,
        complementOptionEntity: MenuItemComplementOptionEntity,
        view: View
    ) {
        view.preventDoubleClick()

        val complement = menuItemComplementHolder.menuItemComplementEntity
        listener.onComplementAdded(
            menuItemComplement = complement,
            menuItemComplementOption = complementOptionEntity
        )
    }

    /**
     * Touch-exploration row tap. With increments disabled it only announces the maximum, with no
     * debounce and no callback. Otherwise it adds one and announces quantity + 1 from the bound
     * value, so a bound 2 announces 3.
     */
    private fun onItemClickWithQuantity(
        incrementDisabled: Boolean,
        binder: GarnishOptionBinder,
        binding: QuantityBinding,
        listener: GarnishOptionListener,
        menuItemComplementHolder: MenuItemComplementHolderEntity,
        complementOptionEntity: MenuItemComplementOptionEntity,
        quantity: Int,
        view: View
    ) {
        if (incrementDisabled) {
            binder.binding.container.announceForAccessibility(
                binding.bindingContext().getString(R.string.garnish_max_reached)
            )
        } else {
            view.preventDoubleClick()

            listener.onComplementAdded(
                menuItemComplement = menuItemComplementHolder.menuItemComplementEntity,
                menuItemComplementOption = complementOptionEntity
            )

            binder.binding.container.announceForAccessibility(
                binding.bindingContext().getString(
                    R.string.garnish_quantity_count,
                    quantity + 1
                )
            )
        }
    }

    /**
     * Touch-exploration long press. With a quantity above 0 it removes one and announces quantity
     * - 1 (a bound 1 announces 0). At 0 it only announces the minimum.
     */
    private fun onItemLongClick(
        quantity: Int,
        listener: GarnishOptionListener,
        menuItemComplementHolder: MenuItemComplementHolderEntity,
        complementOptionEntity: MenuItemComplementOptionEntity,
        binder: GarnishOptionBinder,
        binding: QuantityBinding,
        view: View
    ): Boolean {
        if (quantity > 0) {
            view.preventDoubleClick()

            listener.onComplementRemoved(
                menuItemComplement = menuItemComplementHolder.menuItemComplementEntity,
                menuItemComplementOption = complementOptionEntity
            )

            binder.binding.container.announceForAccessibility(
                binding.bindingContext().getString(
                    R.string.garnish_quantity_count,
                    quantity - 1
                )
            )
        } else {
            binder.binding.container.announceForAccessibility(
                binding.bindingContext().getString(R.string.garnish_min_reached)
            )
        }
        return true
    }

    /**
     * The image becomes a tap target only when touch exploration is off.
     */
    private fun bindImageClick(
        menuItemComplementHolder: MenuItemComplementHolderEntity,
        complementOptionEntity: MenuItemComplementOptionEntity,
        listener: GarnishOptionListener
    ) {
        if (!binding.bindingContext().isAccessibilityTouchExplorationEnabled()) {
            binding.complementOptionImage.setOnClickListener { view ->
                onImageClick(
                    listener,
                    menuItemComplementHolder,
                    complementOptionEntity,
                    view
                )
            }
        }
    }

    /**
     * Callbacks through which the row reports every selection change. The binder never changes a
     * quantity itself.
     */
    interface GarnishOptionListener {
        fun onSingleOptionSelected(option: MenuItemComplementOptionEntity)
        fun onQuantityChanged(
            menuItemComplement: MenuItemComplementEntity,
            menuItemComplementOption: MenuItemComplementOptionEntity,
            quantity: Int
        )

        fun onComplementAdded(
            menuItemComplement: MenuItemComplementEntity,
            menuItemComplementOption: MenuItemComplementOptionEntity
        )

        fun onComplementRemoved(
            menuItemComplement: MenuItemComplementEntity,
            menuItemComplementOption: MenuItemComplementOptionEntity
        )

        fun onQuantityDecreased(
            menuItemComplement: MenuItemComplementEntity,
            menuItemComplementOption: MenuItemComplementOptionEntity,
            quantity: Int
        )

        fun onOptionDeselected(complementOptionEntity: MenuItemComplementOptionEntity)
        fun onOptionSelected(
            menuItemComplement: MenuItemComplementEntity,
            menuItemComplementOption: MenuItemComplementOptionEntity
        )

        fun onReset()
    }

    /**
     * Forwards SmallQuantityButton events to the listener along with this row's group and option.
     * quantity is fixed at bind time, and the long-press callbacks pass it unchanged.
     */
    private class QuantityListenerAdapter(
        val listener: GarnishOptionListener,
        val menuItemComplementHolder: MenuItemComplementHolderEntity,
        val complementOptionEntity: MenuItemComplementOptionEntity,
        val quantity: Int
    ) : SmallQuantityButton.QuantityListener {

        /**
         * Maps to onReset, which carries no group or option.
         */
        override fun onQuantityFinished() {
            listener.onReset()
        }

        override fun onIncrement() {
            listener.onComplementAdded(
                menuItemComplement = menuItemComplementHolder.menuItemComplementEntity,
                menuItemComplementOption = complementOptionEntity
            )
        }

        override fun onDecrement() {
            listener.onComplementRemoved(
                menuItemComplement = menuItemComplementHolder.menuItemComplementEntity,
                menuItemComplementOption = complementOptionEntity
            )
        }

        override fun onIncrementLongPress() {
            listener.onQuantityChanged(
                menuItemComplement = menuItemComplementHolder.menuItemComplementEntity,
                menuItemComplementOption = complementOptionEntity,
                quantity = quantity
            )
        }

        override fun onDecrementLongPress() {
            listener.onQuantityDecreased(
                menuItemComplement = menuItemComplementHolder.menuItemComplementEntity,
                menuItemComplementOption = complementOptionEntity,
                quantity = quantity
            )
        }

    }

    /**
     * A function object passed to loadString. It applies a blur transformation and uses one
     * placeholder drawable both while loading and on error.
     */
    private object GarnishImageConfigurer : (ImageRequestBuilder) -> Unit {

        fun ImageRequestBuilder.configureImage() {
            setTransformation(ImageTransformation.BlurTransformation(4))
            setPlaceholderResId(R.drawable.placeholder_image)
            setErrorResId(R.drawable.placeholder_image)
        }

        override fun invoke(request: ImageRequestBuilder) = request.configureImage()

    }

    /**
     * Adds two labelled actions, for ACTION_CLICK and ACTION_LONG_CLICK, to the node info it is
     * given. The view argument is not used.
     */
    private class AccessibilityActionsDelegate(private val binding: QuantityBinding) :
        (View, AccessibilityNodeInfoCompat) -> Unit {

        private fun describeActions(view: View, info: AccessibilityNodeInfoCompat) {
            info.addAction(
                AccessibilityActionCompat(
                    AccessibilityNodeInfoCompat.ACTION_CLICK,
                    binding.bindingContext().getString(R.string.garnish_remove_action)
                )
            )
            info.addAction(
                AccessibilityActionCompat(
                    AccessibilityNodeInfoCompat.ACTION_LONG_CLICK,
                    binding.bindingContext().getString(R.string.garnish_select_action)
                )
            )
        }

        override fun invoke(view: View, info: AccessibilityNodeInfoCompat) = describeActions(view, info)

    }

}
