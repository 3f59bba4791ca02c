/*
 * Mapper contract that accepts a nullable context response and may return null.
 */
package context.mapping

import app.core.mapping.Mapper
import br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.ContextResponse
import checkout.model.ContextModel

interface ContextMapper : Mapper<ContextResponse?, ContextModel?>
