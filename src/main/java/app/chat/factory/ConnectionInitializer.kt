/*
 * Contract for starting a connection from a configuration id, with no result.
 */
package app.chat.factory

interface ConnectionInitializer {
    fun initialize(configId: String)
}
