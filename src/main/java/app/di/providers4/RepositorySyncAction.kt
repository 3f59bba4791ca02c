/*
 * Invoking this action calls the repository's getLastLocation and ignores its result.
 */
package app.di.providers4

import app.belradex.JaldaTecRepository

class RepositorySyncAction(
    private val repository: JaldaTecRepository
) : SuspendUnitAction {
    override suspend operator fun invoke() {
        repository.getLastLocation()
    }
}
