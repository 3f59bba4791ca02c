/*
 * Exposes the repository's getName result as a StringSupplier, querying it on every invoke.
 */
package app.subscription2

import app.viewmodel.GarroRexRepository

class RepositoryNameProvider(
  private val repository: GarroRexRepository,
) : StringSupplier {
  override fun invoke(): String {
    return repository.getName()
  }
}
