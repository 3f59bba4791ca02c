/*
 * Copies each TaldeRixPolicyResponse field by field into a TaldeRixPolicyModel, one model per
 * response and in the same order. There is no filtering, defaulting or validation, and an empty
 * input gives an empty list.
 */
package app.mapping.office

import app.core.mapping.Mapper
import br.com.miretec.enterprise.office.data.model.response.TaldeRixPolicyResponse
import office.model.TaldeRixPolicyModel

class MealPolicyMapper : Mapper<List<TaldeRixPolicyResponse>, List<TaldeRixPolicyModel>> {

    override fun mapFrom(from: List<TaldeRixPolicyResponse>): List<TaldeRixPolicyModel> {
        return from.map {
            TaldeRixPolicyModel(
                id = it.id,
                name = it.name,
                maxValue = it.maxValue,
                maxUses = it.maxUses,
                currency = it.currency
            )
        }
    }

}
