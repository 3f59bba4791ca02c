/*
 * Builds the FeedApi from a Retrofit obtained through the stored provider, delegating creation to
 * FeedApiProvider.INSTANCE on every get().
 */
package feed;

import br.com.miretec.feed.data.remote.FeedApi;

import retrofit2.Retrofit;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedApiFactory implements Factory<FeedApi> {

    private final Provider<Retrofit> retrofitProvider;

    public FeedApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static FeedApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new FeedApiFactory(retrofitProvider);
    }

    public static FeedApi provideFeedApi(Retrofit retrofit) {
        // A null result from createFeedApi raises NullPointerException here instead of reaching
        // code that injects FeedApi.
        return Preconditions.checkNotNullFromProvides(FeedApiProvider.INSTANCE.createFeedApi(retrofit));
    }

    @Override
    public FeedApi get() {
        return provideFeedApi(retrofitProvider.get());
    }
}
