/*
 * Binds one restaurant cell with its name, its distance in metres, a remote image fitted to
 * centre, and meal-card badges. All three badge icons are hidden first, then shown only for codes
 * matching ALELO, SODEXO or VR, so a recycled cell keeps no badges from an earlier item. Tapping
 * reports the restaurant with its bound position. The end margin is set on every bind.
 */
package app.home.carousel

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.elvirel.AppDrawables
import app.elvirel.IdRes
import com.evvedex.movilepaysdk.model.MealCardType
import com.evvedex.movilepaysdk.model.NearbyRestaurant
import com.evvedex.movilepaysdk.toolkit.extensions.dpToPixels
import com.evvedex.movilepaysdk.toolkit.extensions.hide
import com.evvedex.movilepaysdk.toolkit.extensions.show
import com.normemex.android.core.image.RemoteImageView

class NearbyRestaurantViewHolder(private val view: View, val callback: (NearbyRestaurant, Int) -> Unit): RecyclerView.ViewHolder(view) {
    /**
     * Lazy, so it is first read in bind once the view has layout params, capturing the inflated
     * margin before any bind changes it.
     */
    private val defaultMarginEnd by lazy { (itemView.layoutParams as RecyclerView.LayoutParams).marginEnd }
    @SuppressLint("CutPasteId")
    fun bind(nearbyRestaurant: NearbyRestaurant, position: Int, isLast: Boolean) {
        itemView.findViewById<TextView>(IdRes.title).text = nearbyRestaurant.name
        itemView.findViewById<TextView>(IdRes.distance).text = "${nearbyRestaurant.distance} m"
        itemView.findViewById<RemoteImageView>(IdRes.image).loadRemote(nearbyRestaurant.imageUrl, true, itemView.resources.getDrawable(AppDrawables.restaurant_image_placeholder), scaleType = ImageView.ScaleType.FIT_CENTER)

        if(nearbyRestaurant.acceptedMealCards.isNotEmpty()) {
            itemView.findViewById<View>(IdRes.distance_divider).show()
            itemView.findViewById<LinearLayout>(IdRes.meal_card_container).show()
            itemView.findViewById<ImageView>(IdRes.alelo_icon).hide()
            itemView.findViewById<ImageView>(IdRes.sodexo_icon).hide()
            itemView.findViewById<ImageView>(IdRes.vr_icon).hide()
            // Codes that match none of the three types show no icon, and duplicates just show the
            // same icon again.
            nearbyRestaurant.acceptedMealCards.forEach { code ->
                when (code) {
                    MealCardType.ALELO.code -> itemView.findViewById<ImageView>(IdRes.alelo_icon).show()
                    MealCardType.SODEXO.code -> itemView.findViewById<ImageView>(IdRes.sodexo_icon).show()
                    MealCardType.VR.code -> itemView.findViewById<ImageView>(IdRes.vr_icon).show()
                }
            }
        } else {
            // With no accepted cards the whole container is hidden, so the icons inside are left
            // as they were.
            itemView.findViewById<View>(IdRes.distance_divider).hide()
            itemView.findViewById<LinearLayout>(IdRes.meal_card_container).hide()
        }

        itemView.setOnClickListener {
            callback.invoke(nearbyRestaurant, position)
        }

        // Read before any assignment, so the first bind records the original margin rather than
        // the 16dp one, and later non-last binds restore it.
        val endMargin = defaultMarginEnd
        if (isLast) {
            (itemView.layoutParams as RecyclerView.LayoutParams).marginEnd = itemView.dpToPixels(16f).toInt()
        } else {
            (itemView.layoutParams as RecyclerView.LayoutParams).marginEnd = endMargin
        }
    }
}
