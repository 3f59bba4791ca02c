/*
 * Room row for a restaurant's menu category, made Parcelable so it can be passed in Android
 * bundles and intents; type defaults to GENERAL, one of the two constants below.
 */
package br.com.miretec.database.entity.menu

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "menu_category_catalog")
data class MenuCategoryEntity(
    @PrimaryKey() val id: String,
    var code: String,
    var restaurantUuid: String,
    var type: Int = GENERAL,
    var name: String,
    var order: Int?,
    var template: String?,
    var logoUrl: String? = null
) : Parcelable {

    companion object {
        const val GENERAL = 0
        const val HIGHLIGHT = 1
    }
}
