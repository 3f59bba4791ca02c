/*
 * Contract for anything that exposes a single display title string.
 */
package campaign.view

interface TitleProvider {
    val title: String
}
