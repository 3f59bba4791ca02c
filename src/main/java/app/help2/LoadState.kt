/*
 * The three phases of a help load, each mapped to one flag.
 */
package app.help2

enum class LoadState {
    LOADING,
    ERROR,
    SUCCESS
}
