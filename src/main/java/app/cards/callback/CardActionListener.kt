/*
 * Reports card view, click, dismiss and visual-read events by string id.
 */
package app.cards.callback

interface CardActionListener<CardId> {
    fun markCardAsViewed(id: String)

    fun markCardAsClicked(id: String)

    fun markCardAsDismissed(id: String)

    fun markCardAsVisuallyRead(id: String)
}
