/*
 * Immutable record of one discovery section. @Parcelize generates its parcel code so it can be
 * passed between Android components. Several fields have defaults so callers may omit them.
 */
package br.com.miretec.database.entity.discovery

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscoveryEntity(
    val id: String,
    val category: DiscoveryCategory,
    val contentType: DiscoveryContentType,
    val name: String,
    val description: String?,
    val longDescription: String?,
    val imageUrl: String?,
    val showSeeMore: Boolean,
    val displayType: DiscoveryDisplayType,
    val shouldHideName: Boolean,
    val quantity: Int? = null,
    val position: Int? = null,
    val cardId: String,
    val startTime: Date? = null,
    val endTime: Date? = null,
    val action: String? = null,
    val listDisplayTypes: List<String>? = emptyList()
) : Parcelable
