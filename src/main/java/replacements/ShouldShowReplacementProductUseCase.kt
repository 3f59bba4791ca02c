/*
 * Suspending contract deciding whether to show the replacement product.
 */
package replacements

interface ShouldShowReplacementProductUseCase {
    suspend operator fun invoke(isGroceries: Boolean): Boolean
}
