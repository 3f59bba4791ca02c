/*
 * Mapper type from the replacement items response to ReplacementList, which ReplacementItemsMapper
 * implements.
 */
package mappers2

import br.com.miretec.groceries.replacements.data.api.response.ReplacementItemsResponse
import app.core.mapping.Mapper
import replacement.ReplacementList

interface ReplacementItemsMapping: Mapper<ReplacementItemsResponse, ReplacementList>
