/*
 * Produces a random UUID as its standard hyphenated text form.
 */
package identity.uuid

import java.util.UUID

object UuidGenerator {

    fun generateUuid() =
        UUID.randomUUID().toString()

}
