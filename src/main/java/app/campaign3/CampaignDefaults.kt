/*
 * Empty singleton object in the campaign package, declaring no members.
 */
package app.campaign3

object CampaignDefaults
