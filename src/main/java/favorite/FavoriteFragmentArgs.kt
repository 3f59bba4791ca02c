/*
 * Parcelable argument bundle for the favorite screen, carrying tab origin, list access point and a
 * back-button flag.
 */
package favorite

import tracking.accesspoint.ListAccessPoint
import android.os.Parcelable
import br.com.miretec.core.domain.model.analytics.TabOrigin
import kotlinx.parcelize.Parcelize

/**
 * showBackButton defaults to true, so the button shows unless the caller passes false.
 */
@Parcelize
data class FavoriteFragmentArgs(
    val tabOrigin: TabOrigin,
    val listAccessPoint: ListAccessPoint,
    val showBackButton: Boolean = true
) : Parcelable
