/*
 * Names three search modes: default, search and search home.
 */
package app.merchant

enum class SearchMode {
    Default,
    Search,
    SearchHome,
}
