/*
 * Groups the title and error codes that one favorite feature reports under.
 */
package favorite.bbx

import app.di.monitoring.ErrorCode

data class BBXIdPack(
    val idTitle: String,
    val loadId: ErrorCode,
    val invalidParameterId: ErrorCode
)
