/*
 * Declares suspending loading by id, whose result may be null, and an update from old to new
 * content that yields a Card2.
 */
package app.card.base

import app.card.core.Card2

internal interface ContentStore<Content> {
    suspend fun load(id: String): Content?
    suspend fun update(oldContent: Content, newContent: Content): Card2
}
