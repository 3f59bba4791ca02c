/*
 * Produces a new random version-4 UUID string as an identifier on each call.
 */
package app.di.strings

import java.util.UUID

object UuidGenerator {

    fun generateId(): String {
        val uuid = UUID.randomUUID().toString()
        return uuid
    }
}
