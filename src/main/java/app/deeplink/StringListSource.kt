/*
 * Contract for anything that supplies a read-only list of names.
 */
package app.deeplink

interface StringListSource {
    val names: List<String>
}
