/*
 * Declares the survey operations for an order: loading it to answer, loading a stored response,
 * and submitting answers, each returning observable LiveData wrapped in Resource.
 */
package br.com.miretec.evaluating.legacy.data.repository

import androidx.lifecycle.LiveData
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.model.Account
import br.com.miretec.evaluating.legacy.data.model.SurveyResult

interface SurveyRepositoryLegacy {

    fun getSurveyToAnswer(orderUuid: String): LiveData<Resource<SurveyResult>>

    fun getSurveyResponse(orderUuid: String): LiveData<Resource<SurveyResult>>

    fun submitSurveyResponse(
        account: Account,
        survey: SurveyResult,
        orderUuid: String
    ): LiveData<Resource<Pair<SurveyResult, Double>>>
}
