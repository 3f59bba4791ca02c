/*
 * Kinds of entry point, each paired with a fixed string value.
 */
package app.gateway.factory

enum class EntryPointType(val value: String) {
    USER_AREA("userArea"),
    WAITING("waiting"),
    DEEPLINK("deeplink")
}
