/*
 * Keeps one random UUID string per feed alias. register always replaces the id, get creates one on
 * first use, and clear forgets all of them.
 */
package app.feed.tracking

import java.util.UUID

class ViewReferenceIdStore : ViewReferenceRegistry {
    private val idsByAlias = mutableMapOf<String, String>()

    override fun register(alias: String) {
        val referenceId = UUID.randomUUID().toString()
        idsByAlias[alias] = referenceId
    }

    override fun clear() {
        idsByAlias.clear()
    }

    override fun get(alias: String) = idsByAlias.getOrPut(alias) { UUID.randomUUID().toString() }
}
