/*
 * Supplies a new RedeemErrorMapper built around a StringResolver on every get(). create() stores
 * the provider, and newInstance() builds the mapper from a resolver already obtained.
 */
package app.injection.clock;

import app.ui.StringResolver;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiFactory implements Factory<RedeemErrorMapper> {

    private final Provider<StringResolver> mApiProvider;

    public ApiFactory(
        Provider<StringResolver> apiProvider) {
        mApiProvider = apiProvider;
    }

    public static ApiFactory create(
        Provider<StringResolver> apiProvider) {
        return new ApiFactory(apiProvider);
    }

    public static RedeemErrorMapper newInstance(StringResolver api) {
        return new RedeemErrorMapper(api);
    }

    @Override
    public RedeemErrorMapper get() {
        return newInstance(mApiProvider.get());
    }
}
