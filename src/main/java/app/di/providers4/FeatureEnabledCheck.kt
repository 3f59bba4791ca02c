/*
 * Reports feature availability by asking the repository's isAvailable each time.
 */
package app.di.providers4

import app.belradex.JaldaTecRepository

class FeatureEnabledCheck(
    private val repository: JaldaTecRepository
) : FeatureEnabledSource {
    override operator fun invoke(): Boolean = repository.isAvailable()
}
