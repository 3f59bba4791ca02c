/*
 * Produces the SurveyApi by handing a Retrofit instance to SurveyApiProvider.createSurveyApi. The
 * SurveyApiProvider is held directly, not behind a Provider, while Retrofit is resolved again on
 * each get().
 */
package evaluating.di;

import br.com.miretec.evaluating.data.remote.SurveyApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyApiFactory implements Factory<SurveyApi> {
    /**
     * Module object that creates the SurveyApi; it is fixed at construction and reused for every
     * get().
     */
    private final SurveyApiProvider apiModule;
    private final Provider<Retrofit> retrofitProvider;

    public SurveyApiFactory(SurveyApiProvider surveyApiProvider, Provider<Retrofit> retrofitProvider) {
        this.apiModule = surveyApiProvider;
        this.retrofitProvider = retrofitProvider;
    }

    public static SurveyApiFactory create(SurveyApiProvider surveyApiProvider, Provider<Retrofit> retrofitProvider) {
        return new SurveyApiFactory(surveyApiProvider, retrofitProvider);
    }

    public static SurveyApi provideSurveyApi(SurveyApiProvider surveyApiProvider, Retrofit retrofit) {
        // checkNotNullFromProvides throws NullPointerException if createSurveyApi returns null, so
        // get() never hands out a null SurveyApi.
        return Preconditions.checkNotNullFromProvides(surveyApiProvider.createSurveyApi(retrofit));
    }

    @Override // javax.inject.Provider
    public SurveyApi get() {
        return provideSurveyApi(this.apiModule, this.retrofitProvider.get());
    }
}
