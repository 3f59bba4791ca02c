/*
 * Marks the user for a feature's onboarding by posting the feature id, then maps the reply into a
 * Result of OnboardingMarkUser. Like the details repository, it creates its endpoint once per
 * instance. It runs the call on the IO dispatcher through the inherited makeCall, using an
 * OnboardingMarkUserMapper.
 */
package com.evvedex.movilepaysdk.domain.onboarding

import app.mapper2.OnboardingMarkUserMapper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.evvedex.movilepaysdk.domain.home.ModalTypeAdapter
import com.evvedex.movilepaysdk.domain.marketplace.MarketplaceBaseRepository
import com.evvedex.movilepaysdk.model.Modal
import com.evvedex.movilepaysdk.model.OnboardingMarkUser
import com.evvedex.movilepaysdk.toolkit.Result
import com.evvedex.movilepaysdk.toolkit.navigation.ActionTypeAdapter
import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EvveDexOnboardingRepository : MarketplaceBaseRepository() {

    private val endpoint: OnboardingEndpoint =
        webServiceClient.createRequests(OnboardingEndpoint::class.java)

    /**
     * The type here is a single OnboardingMarkUserResponse object, not a list, and TypeToken keeps
     * it through erasure.
     */
    override fun getType(): Type {
        return object : TypeToken<OnboardingMarkUserResponse>() {}.type
    }

    /**
     * Only the action and modal adapters are registered here, so no DetailItem adapter is used.
     */
    override fun getGson(): Gson =
        GsonBuilder().apply {
            registerTypeAdapter(NavigationAction::class.java, ActionTypeAdapter())
            registerTypeAdapter(
                Modal::class.java,
                ModalTypeAdapter()
            )
        }.create()

    suspend fun onboardingMarkUser(featureId: String): Result<OnboardingMarkUser> {
        return withContext(Dispatchers.IO) {
            makeCall(OnboardingMarkUserMapper()) {
                endpoint.onboardingMarkUser(
                    OnboardingBody(featureId)
                )
            }
        }
    }
}
