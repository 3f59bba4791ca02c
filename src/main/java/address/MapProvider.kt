/*
 * Two map providers, each paired with a name string in value.
 */
package address

enum class MapProvider(val value: String) {
    IFOOD("Acme"),
    GOOGLE("Google")
}
