/*
 * Contract for one no-argument call that clears stored replacement state.
 */
package replacements

interface ClearAllReplacementOptionByItemUseCase {
    operator fun invoke()
}
