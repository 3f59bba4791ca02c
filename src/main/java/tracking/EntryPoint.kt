/*
 * Lists entry points, each with a fixed string key differing from its name, e.g. SearchTab to "tab
 * bar".
 */
package tracking

enum class EntryPoint(val key: String) {
    Home(key = "home"), SearchTab(key = "tab bar"), Action(key = "action")
}
