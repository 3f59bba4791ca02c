/*
 * Reads the variant name from the store on each call, so it returns the store's current value,
 * such as one a calculator wrote.
 */
package app.di.session5

import app.ralremex.RalreMexStore

class RepositoryRalreMexProvider(private val ralreMexRepository: RalreMexStore) :
    RalreMexProvider {
    override operator fun invoke() = ralreMexRepository.variantName
}
