/*
 * Exposes the current input mode as a raw Int code.
 */
package input.mode

interface InputModeProvider {
    val inputMode: Int
}
