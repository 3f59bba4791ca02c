/*
 * Supplies plus-plan data to callers as LiveData of Resource. The plan and details lookups are
 * built on NetworkBoundResource. Each one reads its cached model from PlusDao, optionally calls
 * PlusService, and on success rewrites the local tables, including payment types and options
 * stored through OrderDao. Subscribing skips the database entirely. It posts a loading state, then
 * the service result, from the network executor.
 */
package br.com.miretec.plus.repository

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import br.com.miretec.checkout.data.SelectedPayment
import br.com.miretec.checkout.data.toCardForSubscription
import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.core.resource.NetworkBoundResource
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.dao.OrderDao
import br.com.miretec.database.entity.order.toOrderPaymentOptionEntity
import br.com.miretec.database.entity.order.toOrderPaymentTypeEntity
import br.com.miretec.database.entity.plus.toPlusDetailsEntity
import br.com.miretec.database.entity.plus.toPlusPlanEntity
import br.com.miretec.database.model.PlusPlanModel
import br.com.miretec.plus.data.PlusDao
import br.com.miretec.webservice.response.payment.PaymentOptionResponse
import br.com.miretec.webservice.response.plus.PlusDetailsResponse
import br.com.miretec.webservice.response.plus.PlusPlanResponse
import br.com.miretec.webservice.response.plus.PlusSubscriptionBody
import br.com.miretec.webservice.response.plus.PlusSubscriptionResponse
import br.com.miretec.webservice.response.web.WebServiceResponse
import br.com.miretec.webservice.service.plus.PlusService

import javax.inject.Inject

class AppPlusRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val orderDao: OrderDao,
    private val plusDao: PlusDao,
    private val plusService: PlusService
): PlusRepository {

    override fun getPlanById(planId: String, fetchFromNetWork: Boolean): LiveData<Resource<PlusPlanModel>> {
        return object : NetworkBoundResource<PlusPlanModel, PlusPlanResponse>(appExecutors) {
            override fun loadFromDb(): LiveData<PlusPlanModel> = plusDao.getPlan(planId)

            override fun doRequest(): WebServiceResponse<PlusPlanResponse> = plusService.getPlanById(planId)

            /**
             * Only the caller's flag decides this; the cached data is not inspected, so passing
             * false serves only what the database already holds.
             */
            override fun shouldFetchFromNetwork(data: PlusPlanModel?) = fetchFromNetWork

            override fun onRequestSuccess(response: PlusPlanResponse, data: PlusPlanModel?) {
                // Clears every stored order payment type and option, not only this plan's, so the
                // plan response becomes the sole source of payment choices.
                orderDao.deleteOrderPayments()

                // Payment types sharing a code are merged into one, joining their options
                response.paymentType?.groupBy { it.code }?.map { types ->
                    val type = types.value.first().copy(paymentOptions = types.value.fold(mutableListOf<PaymentOptionResponse>()) { acc, i ->  acc.addAll(i.paymentOptions ?: emptyList()); acc })
                    // The id returned by this save links each option to its type, so the type must
                    // be stored before its options.
                    val typeId = orderDao.saveOrderPaymentType(type.toOrderPaymentTypeEntity())

                    orderDao.saveOrderPaymentOptions(type.paymentOptions?.map {
                        it.toOrderPaymentOptionEntity(typeId)
                    } ?: emptyList())
                }

                // Deleting and then saving replaces any cached copy of this plan with the fresh
                // response.
                plusDao.deletePlan(planId)
                plusDao.savePlan(response.toPlusPlanEntity())
            }

        }.asLiveData()
    }

    override fun getPlusDetails(fetchFromNetWork: Boolean): LiveData<Resource<PlusPlanModel>> {
        return object : NetworkBoundResource<PlusPlanModel, List<PlusDetailsResponse>>(appExecutors) {
            override fun loadFromDb(): LiveData<PlusPlanModel> = plusDao.getFirstPlusDetails()

            override fun doRequest(): WebServiceResponse<List<PlusDetailsResponse>> =
                plusService.getDetails()

            override fun shouldFetchFromNetwork(data: PlusPlanModel?) = fetchFromNetWork

            override fun onRequestSuccess(response: List<PlusDetailsResponse>, data: PlusPlanModel?) {
                // An empty response keeps the existing cached details; otherwise only the first
                // entry is stored, replacing what was there.
                if (response.isNotEmpty()) {
                    plusDao.deletePlusDetails()
                    plusDao.savePlusDetails(response.first().toPlusDetailsEntity())
                }
            }

        }.asLiveData()
    }

    override fun subscribe(customerReference: String, planReference: String, selectedPayment: SelectedPayment): LiveData<Resource<PlusSubscriptionResponse>> {
        val data = MutableLiveData<Resource<PlusSubscriptionResponse>>()
        // Loading is posted before the request starts; postValue is used because the result is
        // delivered from the networkIO thread.
        data.postValue(Resource.loading())
        appExecutors.networkIO {
            val response = plusService.subscribe(PlusSubscriptionBody(
                customerReference = customerReference,
                planId = planReference,
                card = selectedPayment.toCardForSubscription()
            ))

            if (response.isSuccessful) {
                data.postValue(Resource.success(response.data))
            } else {
                // A failed call yields an error Resource that carries the service message and no
                // data.
                data.postValue(Resource.error(response.message))
            }
        }
        return data
    }
}
