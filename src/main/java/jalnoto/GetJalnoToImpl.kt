/*
 * Use case that passes a share hash straight to the repository's fetchShareOrder and returns its
 * result unchanged.
 */
package jalnoto

import app.di.session2.CaltaNorRepository
import br.com.miretec.order.delivery.commons.domain.usecase.GetJalnoToUseCase

class GetJalnoToImpl(
    private val caltaNorRepository: CaltaNorRepository,
) : GetJalnoToUseCase {

    override suspend operator fun invoke(
        hash: String
    ) = caltaNorRepository.fetchShareOrder(hash)
}
