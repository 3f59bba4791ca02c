/*
 * Provides FeedReactionApi to Dagger by taking a Retrofit from its provider and delegating
 * creation to the singleton FeedReactionApiFactory.INSTANCE.
 */
package feed.reaction.di;

import br.com.miretec.feed.reaction.data.remote.FeedReactionApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedReactionApiFactory2 implements Factory<FeedReactionApi> {
    private final Provider<Retrofit> retrofitProvider;

    public FeedReactionApiFactory2(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static FeedReactionApiFactory2 create(Provider<Retrofit> provider) {
        return new FeedReactionApiFactory2(provider);
    }

    /**
     * checkNotNull turns a null result from createFeedReactionApi into an immediate
     * NullPointerException, so null never reaches injected code.
     */
    public static FeedReactionApi newInstance(Retrofit retrofit) {
        return Preconditions.checkNotNull(FeedReactionApiFactory.INSTANCE.createFeedReactionApi(retrofit));
    }

    @Override
    public FeedReactionApi get() {
        return newInstance(this.retrofitProvider.get());
    }
}
