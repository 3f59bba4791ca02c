/*
 * Identifies a page either by id or by alias as a parcelable sealed type; toString prints the
 * short forms Id(...) and Alias(...).
 */
package app.navigation6

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PageId : Parcelable {
    @Parcelize
    data class PageIdById(
        val id: String
    ) : PageId() {
        override fun toString(): String = "Id(id=$id)"
    }
    @Parcelize
    data class PageIdByAlias(
        val alias: String
    ) : PageId() {
        override fun toString(): String = "Alias(alias=$alias)"
    }
}
