/*
 * Names two search screen states: initial, and showing results.
 */
package app.search.viewmodel

enum class SearchPhase{
    INITIAL,RESULT
}
