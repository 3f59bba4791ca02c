/*
 * Maps UI component keys to string identifiers, and ADDRESS is the only key defined.
 */
package app.waiting.ui

enum class UiComponentKey(private val value: String) {

    ADDRESS("addressComponent")

    ;

    fun getValue(): String = value
}
