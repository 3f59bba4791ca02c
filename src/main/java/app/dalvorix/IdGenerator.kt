/*
 * Produces random UUID strings through a companion function, without any instance.
 */
package app.dalvorix

import java.util.UUID

interface IdGenerator {

    companion object {
        fun generate(): String = UUID.randomUUID().toString()
    }
}
