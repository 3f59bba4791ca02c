/*
 * Binds one garnish option row of a dish card. It fills in the title, details and price, then
 * picks the selection control from the complement's max: a radio toggle when max is 1, otherwise a
 * quantity stepper. bind runs bindGarnishDetails and then bindGarnishOptions. Every user action
 * goes to the Listener and does not change the row, so the row keeps showing the quantity it was
 * given until bind is called again. When touch exploration is on, the container's click and long
 * click act as increase and decrease and speak the result.
 */
package br.com.miretec.restaurant.view

import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat

import br.com.miretec.R
import br.com.miretec.core.model.Prices
import br.com.miretec.database.entity.menu.MenuItemComplementEntity
import br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity
import br.com.miretec.database.model.MenuItemComplementModel
import br.com.miretec.databinding.RestaurantDishCardItemBinding
import br.com.miretec.order.business.totalPrice
import br.com.miretec.toolkit.accessibilityManager
import br.com.miretec.toolkit.addActionClickAccessibilityDelegate
import br.com.miretec.toolkit.getContext
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.isAccessibilityTouchExplorationEnabled
import br.com.miretec.toolkit.onInitializeAccessibilityNodeInfoListener
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.view.SmallQuantityButton

import java.math.BigDecimal
import java.util.Locale

import org.apache.commons.lang3.text.WordUtils

/**
 * Holds only the binding, so each bind call writes over the text, visibility and most of the
 * listeners set by the call before it.
 */
class GarnishListItem(val binding: RestaurantDishCardItemBinding) {

    /**
     * quantity is this option's current count; it sets both the displayed state and the numbers
     * spoken in announcements.
     */
    fun bind(
            complementModel: MenuItemComplementModel,
            complementOptionEntity: MenuItemComplementOptionEntity,
            listener: Listener,
            quantity: Int,
            shouldDisableQuantityButton: Boolean,
            locale: Locale
    ) {
        bindGarnishDetails(complementOptionEntity, locale)
        bindGarnishOptions(complementModel, complementOptionEntity, quantity, shouldDisableQuantityButton, listener)
    }

    /**
     * WordUtils.capitalize uppercases the first letter of each word, so "cheddar cheese" becomes
     * "Cheddar Cheese".
     */
    private fun bindGarnishDetails(garnishItemEntity: MenuItemComplementOptionEntity, locale: Locale) {
        binding.run {
            dishItemTitle.text = WordUtils.capitalize(garnishItemEntity.description)

            // Null or empty details hide the line instead of leaving a blank gap.
            if (garnishItemEntity.details.isNullOrEmpty()) {
                dishItemDescription.hide()
            } else {
                dishItemDescription.show()
                dishItemDescription.text = WordUtils.capitalize(garnishItemEntity.details)
            }

            // The price is shown only when unitPrice is strictly above zero, so free options have
            // no price label. The text uses the totalPrice extension, not unitPrice, with a "+ "
            // prefix so it reads as a surcharge.
            if (garnishItemEntity.unitPrice > BigDecimal.ZERO) {
                dishItemPrice.show()
                dishItemPrice.text = "+ ${Prices.format(garnishItemEntity.totalPrice(), locale)}"

            } else {
                dishItemPrice.hide()
            }
        }
    }

    private fun bindGarnishOptions(
            complementModel: MenuItemComplementModel,
            complementOptionEntity: MenuItemComplementOptionEntity,
            quantity: Int,
            shouldDisableQuantityButton: Boolean,
            listener: Listener
    ) {
        binding.run {

            // A complement allowing a single choice is shown as a radio button
            if (complementModel.menuItemComplementEntity.max == 1) {
                dishItemRadio.show()
                smallQuantityButton.hide()

                // Removing the checked-change listener first keeps an earlier listener from firing
                // when isChecked is set from code below.
                dishItemRadio.setOnCheckedChangeListener(null)
                // Only a quantity of exactly 1 counts as selected; 0 leaves the radio unchecked.
                val isSelected = quantity == 1


                dishItemRadio.isChecked = isSelected

                // isSelected is captured at bind time, so a tap toggles based on that snapshot: a
                // checked radio reports a deselect and an unchecked one reports a select.
                dishItemRadio.setOnClickListener {
                    if (isSelected) {
                        listener.onUniqueItemDeselected(complementOptionEntity)

                    } else {
                        listener.onUniqueItemSelected(complementOptionEntity)
                    }
                }

                // The whole row sends the same select or deselect as the radio and also speaks the
                // new state.
                container.setOnClickListener {
                    if (isSelected) {
                        listener.onUniqueItemDeselected(complementOptionEntity)
                        container.announceForAccessibility(
                            binding.getContext().getString(R.string.content_description_garnish_removed)
                        )
                    } else {
                        listener.onUniqueItemSelected(complementOptionEntity)
                        container.announceForAccessibility(
                            binding.getContext().getString(R.string.content_description_garnish_selected)
                        )
                    }
                }
                // Only with an active accessibility service and touch exploration: a selected row
                // gets a "selected" description and a "remove" click label, and an unselected row
                // gets no description and a "select" click label.
                if (binding.getContext().accessibilityManager().isEnabled &&
                        binding.getContext().isAccessibilityTouchExplorationEnabled
                ) {
                    if (isSelected) {
                        selectionContainer.contentDescription =
                            binding.getContext().getString(R.string.content_description_garnish_selected)
                        container.addActionClickAccessibilityDelegate(
                            binding.root.resources.getString(
                                R.string.content_description_garnish_remove
                            )
                        )
                    } else {
                        selectionContainer.contentDescription = null
                        container.addActionClickAccessibilityDelegate(
                            binding.root.resources.getString(
                                R.string.content_description_garnish_select
                            )
                        )
                    }
                }

            } else {
                dishItemRadio.hide()
                smallQuantityButton.show()

                // The stepper shows the given quantity; its callbacks pass the complement entity
                // as well as the option so the listener can check the complement's limits.
                smallQuantityButton.setQuantity(quantity)

                smallQuantityButton.setQuantityListener(object : SmallQuantityButton.Listener {
                    override fun onIncrementQuantity() {
                        listener.onIncrementClick(complementModel.menuItemComplementEntity, complementOptionEntity)
                    }

                    override fun onDecrementQuantity() {
                        listener.onDecrementClick(complementModel.menuItemComplementEntity, complementOptionEntity)
                    }
                })

                // When the limit is reached, the row stops being clickable and only the increment
                // button is disabled; this code leaves decrement alone.
                if (shouldDisableQuantityButton) {
                    container.isClickable = false
                    smallQuantityButton.disableIncrementButton()
                } else {
                    // Tapping anywhere on the row counts as an increment when more are allowed.
                    container.setOnClickListener {
                        listener.onIncrementClick(complementModel.menuItemComplementEntity, complementOptionEntity)
                    }
                    smallQuantityButton.enableIncrementButton()
                }

                // With touch exploration on, these handlers replace the ones above.
                // setOnClickListener makes the container clickable again, so even the disabled
                // case reaches the max-reached announcement.
                if (binding.getContext().isAccessibilityTouchExplorationEnabled) {
                    // The description speaks the current count, for example "2" for a quantity of
                    // 2.
                    selectionContainer.contentDescription = binding.getContext().getString(
                        R.string.content_description_quantity,
                        quantity
                    )
                    container.setOnClickListener {
                        if (shouldDisableQuantityButton) {
                            container.announceForAccessibility(
                                binding.getContext().getString(R.string.content_description_max_quantity_reached)
                            )
                        } else {
                            listener.onIncrementClick(complementModel.menuItemComplementEntity, complementOptionEntity)
                            // The announcement predicts the count after the increment from the
                            // bound value, so quantity 2 is announced as 3 before any rebind.
                            container.announceForAccessibility(
                                binding.getContext().getString(R.string.content_description_quantity, quantity + 1)
                            )
                        }
                    }

                    container.setOnLongClickListener {
                        // A long click decrements only above zero; at zero it only announces the
                        // minimum, so the count never goes below 0 from here.
                        if (quantity > 0) {
                            listener.onDecrementClick(complementModel.menuItemComplementEntity, complementOptionEntity)
                            container.announceForAccessibility(
                                binding.getContext().getString(R.string.content_description_quantity, quantity - 1)
                            )
                        } else {
                            container.announceForAccessibility(
                                binding.getContext().getString(R.string.content_description_min_quantity_reached)
                            )
                        }
                        // Returning true consumes the long click so it does not also trigger the
                        // click handler.
                        true
                    }

                    // Click increases and long click decreases the quantity
                    container.onInitializeAccessibilityNodeInfoListener { _, info ->
                        info.addAction(
                            AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                                AccessibilityNodeInfoCompat.ACTION_CLICK,
                                binding.getContext().getString(R.string.content_description_increase_quantity)
                            )
                        )
                        // Relabeling the standard long-click action lets screen readers say
                        // "decrease" instead of a generic long-press hint.
                        info.addAction(
                            AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                                AccessibilityNodeInfoCompat.ACTION_LONG_CLICK,
                                binding.getContext().getString(R.string.content_description_decrease_quantity)
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Receives the row's intents: increment and decrement for stepper rows, select and deselect
     * for radio rows. The row's display changes only when bind is called again with a new
     * quantity.
     */
    interface Listener {
        fun onIncrementClick(complementEntity: MenuItemComplementEntity, complementOptionEntity: MenuItemComplementOptionEntity)
        fun onDecrementClick(complementEntity: MenuItemComplementEntity, complementOptionEntity: MenuItemComplementOptionEntity)
        fun onUniqueItemSelected(complementOptionEntity: MenuItemComplementOptionEntity)
        fun onUniqueItemDeselected(complementOptionEntity: MenuItemComplementOptionEntity)
    }
}
