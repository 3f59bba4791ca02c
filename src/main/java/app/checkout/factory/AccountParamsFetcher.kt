package app.checkout.factory

import campaign.session.SessionGateway

internal class AccountParamsFetcher(
    private val repository: SessionGateway
) : AccountParamsSource {

    /**
     * Forwards the params unchanged; null is sent as no params.
     */
    override suspend fun invoke(params: Map<String, String>?) = repository.startSession(params.orEmpty())
}
