/*
 * Declares the plus-plan operations the app consumes as LiveData of Resource. Both lookups fetch
 * from the network unless a caller passes false.
 */
package br.com.miretec.plus.repository

import android.arch.lifecycle.LiveData

import br.com.miretec.checkout.data.SelectedPayment
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.PlusPlanModel
import br.com.miretec.webservice.response.plus.PlusSubscriptionResponse

interface PlusRepository {

    fun getPlanById(planId: String, fetchFromNetWork: Boolean = true): LiveData<Resource<PlusPlanModel>>
    fun getPlusDetails(fetchFromNetWork: Boolean = true): LiveData<Resource<PlusPlanModel>>
    fun subscribe(customerReference: String, planReference: String, selectedPayment: SelectedPayment): LiveData<Resource<PlusSubscriptionResponse>>

}
