package app.checkout.usecase

import kotlinx.coroutines.d1_2
import kotlinx.coroutines.withContext
import p73.j_2
import r73.n_2

/**
 * Implements NameProvider by applying n_2.U0 with j_2(0, 3) to the full name.
 */
class SellingModeNameFetcher : NameProvider {

    // Takes the characters at positions 0..3 of the full name
    override suspend operator fun invoke(fullName: String): String =
        withContext(d1_2.a()) {
            n_2.U0(fullName, j_2(0, 3))
        }

    companion object
}
