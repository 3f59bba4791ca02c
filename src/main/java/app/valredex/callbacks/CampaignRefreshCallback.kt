/*
 * Single callback interface whose one method signals a change.
 */
package app.valredex.callbacks

interface CampaignRefreshCallback {

    fun onChanged2()
}
