package app.checkout.usecase

import kotlinx.coroutines.d1_2
import kotlinx.coroutines.withContext

/**
 * Implements NameProvider by applying substring(0..3) to the full name.
 */
class SellingModeNameFetcher : NameProvider {

    // Takes the characters at positions 0..3 of the full name
    override suspend operator fun invoke(fullName: String): String =
        withContext(d1_2.a()) {
            fullName.substring(0..3)
        }

    companion object
}
