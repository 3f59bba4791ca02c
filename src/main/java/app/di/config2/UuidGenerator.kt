/*
 * Returns a new random UUID string on every call.
 */
package app.di.config2

import java.util.UUID

internal object UuidGenerator {

    fun generateUuid(): String = UUID.randomUUID().toString()
}
