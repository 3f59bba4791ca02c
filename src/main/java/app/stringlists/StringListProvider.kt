/*
 * Declares four getters, each returning a list of strings.
 */
package app.stringlists

interface StringListProvider {
    fun getNames() : List<String>

    fun getTitles() : List<String>

    fun getCodes() : List<String>

    fun getIds() : List<String>
}
