/*
 * Supplies the mode string by reading it directly from the mode repository.
 */
package zaldeza

import modes.repository.ModeRepository

class RepositoryZaldeZaSupplier(private val zaldeZaRepository: ModeRepository) :
    ZaldeZaSupplier {
    override suspend fun invoke(): String {
        return zaldeZaRepository.getMode()
    }
}
