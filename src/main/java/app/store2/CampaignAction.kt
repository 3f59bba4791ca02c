/*
 * Lists the view actions a campaign plugin accepts; Refresh is the only one.
 */
package app.store2

sealed class CampaignAction {
    object Refresh : CampaignAction()
}
