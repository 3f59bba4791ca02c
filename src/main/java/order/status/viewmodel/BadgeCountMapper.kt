/*
 * Maps the loading and pix-code flags to a visibility: VISIBLE only when loading is true and
 * pixCode is false, otherwise GONE.
 */
package order.status.viewmodel

import app.common.isTrue
import app.common.isFalse
import app.resources12.ListVisibility

internal object BadgeCountMapper : (Boolean?, Boolean?) -> Int {

    override fun invoke(loading: Boolean?, pixCode: Boolean?): Int {
        return if (loading.isTrue() && pixCode.isFalse()) ListVisibility.VISIBLE else ListVisibility.GONE
    }
}
