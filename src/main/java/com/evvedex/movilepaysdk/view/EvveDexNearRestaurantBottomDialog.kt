/*
 * Shows one nearby restaurant in a bottom sheet: its image, name, address, distance and accepted
 * meal card icons, plus a primary and a secondary button. Callers set it up through the nested
 * Builder, whose build copies a restaurant, two button callbacks and a dismiss callback into a new
 * dialog's private fields. onCreateView reads those fields once, while inflating the layout, so
 * they must be set before the view is created. onDismiss reports closing to the dismiss callback.
 */
package com.evvedex.movilepaysdk.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.elvirel.AppDrawables
import app.elvirel.IdRes
import app.elvirel.LayoutRes
import app.elvirel.StringResources
import com.evvedex.movilepaysdk.model.MealCardType
import com.evvedex.movilepaysdk.model.NearbyRestaurant
import com.evvedex.movilepaysdk.toolkit.extensions.show
import com.normemex.android.core.image.RemoteImageView

class EvveDexNearRestaurantBottomDialog : EvveDexBaseBottomSheetDialogFragment() {

    /**
     * Null when the builder got no restaurant; onCreateView then skips every detail view and only
     * fills in the buttons.
     */
    private var restaurant: NearbyRestaurant? = null
    /**
     * Each button callback gets this dialog and the restaurant, which may be null; a null callback
     * leaves its button with no click listener.
     */
    private var primaryAction: ((EvveDexNearRestaurantBottomDialog, NearbyRestaurant?) -> Unit)? = null
    private var secondaryAction: ((EvveDexNearRestaurantBottomDialog, NearbyRestaurant?) -> Unit)? = null
    private var dismissListener: ((EvveDexNearRestaurantBottomDialog) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(LayoutRes.nearRestaurantBottomDialog, container, false)

        restaurant?.let { restaurant ->
            with(view) {
                with(findViewById<RemoteImageView>(IdRes.restaurantImage)) {
                    loadRemote(restaurant.imageUrl, true, ResourcesCompat.getDrawable(view.resources, AppDrawables.restaurantPlaceholder, null))
                }
                with(findViewById<TextView>(IdRes.nr_name)) {
                    text = restaurant.name
                }
                with(findViewById<TextView>(IdRes.nr_address)) {
                    text = restaurant.address
                }
                with(findViewById<TextView>(IdRes.nr_distance)) {
                    // Appends a metre suffix to the raw value, so a distance of 350 reads "350 m";
                    // no rounding or unit conversion happens here.
                    text = "${restaurant.distance} m"
                }
                // The meal card row is only shown when there is at least one accepted card code.
                if (restaurant.acceptedMealCards.isNotEmpty()) {
                    with(findViewById<LinearLayout>(IdRes.nr_meal_card_container)) {
                        show()
                    }
                    // Each code is matched against the three known card types and shows that
                    // card's icon; unknown codes are ignored, and a repeated code just shows the
                    // same icon again.
                    restaurant.acceptedMealCards.forEach { mealCard ->
                        when (mealCard) {
                            MealCardType.ALELO.code -> {
                                findViewById<ImageView>(IdRes.nr_alelo_icon).show()
                            }
                            MealCardType.SODEXO.code -> {
                                findViewById<ImageView>(IdRes.nr_sodexo_icon).show()
                            }
                            MealCardType.VR.code -> {
                                findViewById<ImageView>(IdRes.nr_vr_icon).show()
                            }
                        }
                    }
                }
            }
        }

        val buttonContainer = view.findViewById<LinearLayout>(IdRes.buttonContainer)

        buttonContainer.findViewById<TextView>(IdRes.primaryButton).apply {
            text = getString(StringResources.primaryButton)
            // The listener reads the restaurant field when the button is clicked, not when it is
            // attached.
            primaryAction?.let { action ->
                setOnClickListener {
                    action(this@EvveDexNearRestaurantBottomDialog, restaurant)
                }
            }
        }

        buttonContainer.findViewById<TextView>(IdRes.secondaryButton).apply {
            text = getString(StringResources.secondaryButton)
            secondaryAction?.let { action ->
                setOnClickListener {
                    action(this@EvveDexNearRestaurantBottomDialog, restaurant)
                }
            }
        }

        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before the base class finishes dismissing, so the callback still receives this
        // dialog.
        dismissListener?.invoke(this)

        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each with method stores one value and returns this builder so that calls can be chained; a
     * later call for the same value replaces the earlier one.
     */
    class Builder {

        private var restaurant: NearbyRestaurant? = null
        private var primaryAction: ((EvveDexNearRestaurantBottomDialog, NearbyRestaurant?) -> Unit)? = null
        private var secondaryAction: ((EvveDexNearRestaurantBottomDialog, NearbyRestaurant?) -> Unit)? = null
        private var dismissListener: ((EvveDexNearRestaurantBottomDialog) -> Unit)? = null

        fun withRestaurant(nearbyRestaurant: NearbyRestaurant) = apply { this.restaurant = nearbyRestaurant }

        /**
         * Passing null clears an earlier action, which leaves the primary button without a click
         * listener.
         */
        fun withPrimaryAction(action: ((EvveDexNearRestaurantBottomDialog, NearbyRestaurant?) -> Unit)?) = apply { this.primaryAction = action }

        fun withSecondaryAction(action: ((EvveDexNearRestaurantBottomDialog, NearbyRestaurant?) -> Unit)?) = apply { this.secondaryAction = action }

        fun withDismissListener(listener: ((EvveDexNearRestaurantBottomDialog) -> Unit)?) = apply { this.dismissListener = listener }

        /**
         * Each call creates a new dialog and copies the current values into it, so one builder can
         * produce several dialogs that share the same callbacks.
         */
        fun build(): EvveDexNearRestaurantBottomDialog {
            return EvveDexNearRestaurantBottomDialog().apply {
                this.restaurant = this@Builder.restaurant
                this.primaryAction = this@Builder.primaryAction
                this.secondaryAction = this@Builder.secondaryAction
                this.dismissListener = this@Builder.dismissListener
            }
        }
    }
}
