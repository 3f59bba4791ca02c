/*
 * Creates an OfficeApi on each get() by passing the provider's current Retrofit to
 * OfficeApiFactory.createOfficeApi; no instance is kept between calls.
 */
package app.office;

import br.com.miretec.enterprise.office.data.api.OfficeApi;
import retrofit2.Retrofit;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfficeApiFactory2 implements Factory<OfficeApi>
{
    private final Provider<Retrofit> retrofitProvider;

    public OfficeApiFactory2(Provider<Retrofit> retrofitProvider)
    {
        this.retrofitProvider = retrofitProvider;
    }

    public static OfficeApiFactory2 create(Provider<Retrofit> retrofitProvider)
    {
        return new OfficeApiFactory2(retrofitProvider);
    }

    public static OfficeApi provide(Retrofit retrofit)
    {
        // The null check turns a null from createOfficeApi into an immediate NullPointerException
        // instead of returning null.
        return Preconditions.checkNotNullFromProvides(OfficeApiFactory.createOfficeApi(retrofit));
    }

    @Override
    public OfficeApi get()
    {
        return provide(retrofitProvider.get());
    }
}
