/*
 * Supplies the profile screen model by reading the session state straight from the gateway.
 */
package app.checkout.factory

import campaign.session.SessionGateway

internal class RepositoryProfileProvider(
    private val repository: SessionGateway
) : ProfileProvider {

    override operator fun invoke() = repository.getSessionState()
}
