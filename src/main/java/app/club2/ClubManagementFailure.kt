/*
 * Club management trace error codes; each singleton hands TraceErrorCode one fixed string.
 */
package app.club2

import tracing.TraceErrorCode

sealed class ClubManagementFailure(value: String) : TraceErrorCode(value) {
    object ContentLoadFailure : ClubManagementFailure(value = "ClubFailedToLoadContent")
    object ConnectionLostFailure : ClubManagementFailure(value = "ClubFailedToLostConnection")
}
