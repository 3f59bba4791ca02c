/*
 * Contract for fetching an order's survey to answer or its sent response, and for submitting
 * answers. Each result is a LiveData of Resource, and submit pairs the survey with a Double.
 */
package br.com.miretec.order.business

import android.arch.lifecycle.LiveData
import br.com.miretec.core.model.Account
import br.com.miretec.core.model.Survey
import br.com.miretec.core.resource.Resource
import kotlin.Pair

interface SurveyRepository {

    fun getSurveyToAnswer(orderNumber: Long): LiveData<Resource<Survey>>
    fun getSurveyResponse(orderNumber: Long): LiveData<Resource<Survey>>
    fun submitSurveyResponse(
        account: Account,
        survey: Survey,
        orderNumber: Long
    ): LiveData<Resource<Pair<Survey, Double>>>

}
