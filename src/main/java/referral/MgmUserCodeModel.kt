/*
 * Wraps one nullable code; UserCodeMapper copies it unchanged, so null survives.
 */
package referral

data class MgmUserCodeModel(
    val code: String?
)
