package raltelio.api

import br.com.miretec.raltelio.impl.internal.data.api.RalteLioApi
import retrofit2.Retrofit

/**
 * Exposes the Retrofit API through a static-callable provider.
 */
object RalteLioApiProvider {

    /**
     * Referencing the companion here forces it to load when this object does.
     */
    init {
        // Loads the module's companion together with this class.
        RalteLioApiModule.RalteLioApiFactory
    }

    @JvmStatic
    fun provideApi(retrofit: Retrofit): RalteLioApi =
        RalteLioApiModule.createApi(retrofit)
}
