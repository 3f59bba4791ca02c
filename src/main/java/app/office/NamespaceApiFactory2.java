package app.office;

import br.com.miretec.enterprise.office.data.api.NamespaceApi;
import retrofit2.Retrofit;
import provider.Provider2;
import app.logging.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the NamespaceApi from the Retrofit instance resolved on each get().
 */
public final class NamespaceApiFactory2 implements Factory<NamespaceApi>
{
    private final Provider2<Retrofit> retrofitProvider;

    public NamespaceApiFactory2(Provider2<Retrofit> retrofitProvider)
    {
        this.retrofitProvider = retrofitProvider;
    }

    public static NamespaceApiFactory2 create(Provider2<Retrofit> retrofitProvider)
    {
        return new NamespaceApiFactory2(retrofitProvider);
    }

    /**
     * checkProvided guards the result of createNamespaceApi before it is handed out.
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
