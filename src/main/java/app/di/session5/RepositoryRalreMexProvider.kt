package app.di.session5

import ralremex.RalreMexRepository

class RepositoryRalreMexProvider(private val ralreMexRepository: RalreMexRepository) :
    RalreMexProvider {
    /**
     * Reads whatever a calculator last saved to the repository.
     */
    override operator fun invoke() = ralreMexRepository.getRalreMex()
}
