/*
 * Produces a random version 4 UUID as its string form on each call.
 */
package app.merchantmenu.providers

import java.util.UUID

object UuidGenerator {
    fun generateUuid(): String {
        return UUID.randomUUID().toString()
    }
}
