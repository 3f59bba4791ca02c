/*
 * Produces a random version 4 UUID as its 36-character string form.
 */
package app.factory.text

import java.util.UUID

class UuidGenerator {

    fun generateUuid(): String {
        return UUID.randomUUID().toString()
    }

}
