/*
 * Contract deciding whether the club dialog shows for a merchant and its tags.
 */
package app.injection.delivery

interface ClubDialogCheck {
    suspend fun shouldDisplay(merchantId: String, merchantTags: List<String>): Boolean
}
