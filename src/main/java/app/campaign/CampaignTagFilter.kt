/*
 * Decides whether a possibly null list of tags contains a matching tag.
 */
package app.campaign

interface CampaignTagFilter {
    fun hasMatchingTag(tags: List<String>?): Boolean
}
