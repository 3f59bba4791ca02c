/*
 * Builds the SurveyApi implementation from a supplied Retrofit through Retrofit.create.
 */
package evaluating.di

import br.com.miretec.evaluating.data.remote.SurveyApi
import retrofit2.Retrofit

class SurveyApiProvider {
    fun createSurveyApi(retrofit: Retrofit): SurveyApi =
        retrofit.create(SurveyApi::class.java)
}
