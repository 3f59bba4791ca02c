/*
 * Binds the generic Mapper to the save response and save result types, and
 * ReplacementItemSaveMapper implements it.
 */
package mappers2

import br.com.miretec.groceries.replacements.data.api.response.ReplacementItemSaveResponse
import app.core.mapping.Mapper
import replacement.ReplacementItemSaveResult

interface ReplacementItemSaveMapping : Mapper<ReplacementItemSaveResponse, ReplacementItemSaveResult>
