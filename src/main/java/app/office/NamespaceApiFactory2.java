/*
 * Supplies a NamespaceApi built from the Retrofit instance its provider returns. On every get(),
 * creation is handed to NamespaceApiFactory.createNamespaceApi.
 */
package app.office;

import br.com.miretec.enterprise.office.data.api.NamespaceApi;
import retrofit2.Retrofit;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NamespaceApiFactory2 implements Factory<NamespaceApi>
{
    private final Provider<Retrofit> retrofitProvider;

    public NamespaceApiFactory2(Provider<Retrofit> retrofitProvider)
    {
        this.retrofitProvider = retrofitProvider;
    }

    public static NamespaceApiFactory2 create(Provider<Retrofit> retrofitProvider)
    {
        return new NamespaceApiFactory2(retrofitProvider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if createNamespaceApi returns null,
     * so this method never hands back a null API.
     */
    public static NamespaceApi provide(Retrofit retrofit)
    {
        return Preconditions.checkNotNullFromProvides(NamespaceApiFactory.createNamespaceApi(retrofit));
    }

    @Override
    public NamespaceApi get()
    {
        return provide(retrofitProvider.get());
    }
}
