/*
 * Retrofit declaration for the mark-user POST, which returns an unexecuted Call with the raw
 * ResponseBody.
 */
package com.evvedex.movilepaysdk.domain.onboarding

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface OnboardingEndpoint {

    @POST("evvedex/v1/wallet/feature-onboarding/mark-user")
    fun onboardingMarkUser(@Body body: OnboardingBody): Call<ResponseBody>
}
