/*
 * Copies the context and catalog group from a response into a context model. A null response
 * yields null rather than an empty model.
 */
package context.mapping

import br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.ContextResponse
import checkout.model.ContextModel

class DefaultContextMapper : ContextMapper {
    override fun mapFrom(from: ContextResponse?): ContextModel? =
        from?.let {
            ContextModel(
                context = it.context,
                catalogGroup = it.catalogGroup
            )
        }
}
