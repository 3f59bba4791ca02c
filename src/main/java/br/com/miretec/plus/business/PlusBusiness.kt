/*
 * Declares the Plus plan, details and subscribe operations. Results come back as LiveData, most of
 * them wrapped in Resource, so callers observe the outcome instead of receiving a value directly.
 */
package br.com.miretec.plus.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import br.com.miretec.checkout.data.SelectedPayment
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.PlusPlanModel
import br.com.miretec.plus.data.PlusContent
import br.com.miretec.plus.data.Subscription
import br.com.miretec.webservice.response.plus.PlusSubscriptionResponse

interface PlusBusiness {

    /**
     * fetchFromNetWork defaults to true, so a caller that leaves it out asks for a network fetch.
     */
    fun getPlanById(planId: String, fetchFromNetWork: Boolean = true): LiveData<Resource<PlusPlanModel>>

    fun getPlusDetails(): LiveData<Resource<PlusContent>>

    fun subscribeToFeedUpdates()

    /**
     * The return type is MutableLiveData, so callers can also write new Subscription values into
     * it.
     */
    fun subscription(): MutableLiveData<Subscription>

    fun subscribeToPlan(planId: String, selectedPayment: SelectedPayment): LiveData<Resource<PlusSubscriptionResponse>>
}
