/*
 * Dagger factory for FeedDetailApi: get() resolves the Retrofit provider, and createApi asks
 * FeedDetailApiFactory.INSTANCE to build the API from it.
 */
package feeddetail;

import br.com.miretec.feed.detail.data.remote.FeedDetailApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedDetailApiFactory2 implements Factory<FeedDetailApi> {
    private final Provider<Retrofit> retrofit;

    public FeedDetailApiFactory2(Provider<Retrofit> retrofit) {
        this.retrofit = retrofit;
    }

    public static FeedDetailApiFactory2 create(Provider<Retrofit> retrofit) {
        return new FeedDetailApiFactory2(retrofit);
    }

    /**
     * The created api passes through Preconditions.checkNotNullFromProvides before return; whatever that check does applies on
     * every call.
     */
    public static FeedDetailApi createApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(FeedDetailApiFactory.INSTANCE.createFeedDetailApi(retrofit));
    }

    @Override
    public FeedDetailApi get() {
        // Retrofit is fetched from its provider on every call and createApi runs again, so this
        // factory caches nothing itself.
        return createApi(this.retrofit.get());
    }
}
