package app.brinolix

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Content of a floating card.
 *
 * @param title - (required) title
 * @param subtitle - (required) subtitle
 * @param imageUrl - (optional) url to the image
 * @param action - (optional) action of the card
 * @param trackingId - (optional) tracking id
 * @param fallbackImage - (required) fallback image resource
 */
@Parcelize
data class SelvoNorUiModel(
    val title: String,
    val subtitle: String,
    val imageUrl: String?,
    val action: String?,
    val trackingId: String?,
    var fallbackImage: Int
) : Parcelable
