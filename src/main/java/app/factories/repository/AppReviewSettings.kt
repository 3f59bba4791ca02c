/*
 * Reports four on/off switches controlling app review and NPS review prompts.
 */
package app.factories.repository

interface AppReviewSettings {
    fun isAppReviewOnUserAreaEnabled(): Boolean
    fun isNpsReviewDialogEnabled(): Boolean
    fun isAppReviewAllowed(): Boolean
    fun isAndroidInAppReviewEnabled(): Boolean
}
