/*
 * Dagger factory that yields a CampaignApi built from a Retrofit instance. Each get() asks the
 * injected provider for Retrofit and passes it to the static provideCampaignApi, which rejects a
 * null result. Nothing is cached in this class.
 */
package app.campaign.di;

import br.com.miretec.campaign.data.datasource.remote.api.CampaignApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CampaignApiProvider implements Factory<CampaignApi> {
    private final Provider<Retrofit> retrofitProvider;

    public CampaignApiProvider(final Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static CampaignApiProvider create(final Provider<Retrofit> retrofitProvider2) {
        return new CampaignApiProvider(retrofitProvider2);
    }

    public static CampaignApi provideCampaignApi(final Retrofit retrofit) {
        // Preconditions.checkNotNull throws NullPointerException if CampaignApiFactory returns
        // null, so callers never receive a null API.
        return Preconditions.checkNotNull(CampaignApiFactory.createCampaignApi(retrofit));
    }

    @Override
    public CampaignApi get() {
        return provideCampaignApi(this.retrofitProvider.get());
    }
}
