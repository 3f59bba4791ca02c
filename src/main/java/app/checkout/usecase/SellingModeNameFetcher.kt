package app.checkout.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements NameProvider by applying substring(0..3) to the full name.
 */
class SellingModeNameFetcher : NameProvider {

    // Takes the characters at positions 0..3 of the full name
    override suspend operator fun invoke(fullName: String): String =
        withContext(Dispatchers.IO) {
            fullName.substring(0..3)
        }

    companion object
}
