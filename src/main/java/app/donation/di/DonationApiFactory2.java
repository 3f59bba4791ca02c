/*
 * Supplies DonationAPI objects by taking a Retrofit from its provider and handing it to
 * DonationApiFactory.INSTANCE.createDonationApi.
 */
package app.donation.di;

import br.com.miretec.donation.api.DonationAPI;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DonationApiFactory2 implements Factory<DonationAPI> {
    private final Provider<Retrofit> retrofit;

    public DonationApiFactory2(Provider<Retrofit> retrofitProvider) {
        this.retrofit = retrofitProvider;
    }

    public static DonationApiFactory2 create(Provider<Retrofit> retrofitProvider) {
        return new DonationApiFactory2(retrofitProvider);
    }

    public static DonationAPI provideDonationApi(Retrofit retrofit) {
        // checkNotNullFromProvides throws a NullPointerException if createDonationApi returns
        // null, so this method never returns null.
        return Preconditions.checkNotNullFromProvides(DonationApiFactory.INSTANCE.createDonationApi(retrofit));
    }

    @Override
    public DonationAPI get() {
        // The Retrofit is fetched again on every get call.
        return provideDonationApi(this.retrofit.get());
    }
}
