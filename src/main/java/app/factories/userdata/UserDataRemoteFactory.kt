/*
 * Static helpers that create a fresh UserDataFlags and turn a given Retrofit instance into
 * implementations of the user-data request interfaces. Each provide call runs create on the
 * Retrofit it is passed, so base URL, converters and client all come from whoever built that
 * instance. The class is abstract and holds no state, so its methods are used only through the
 * companion.
 */
package app.factories.userdata

import app.handler.UserDataFlags
import br.com.miretec.userdata.datasource.remote.requests.AccountRemoteRequests
import br.com.miretec.userdata.datasource.remote.requests.MeRemoteRequests
import br.com.miretec.userdata.datasource.remote.requests.NamespaceRemoteRequests
import br.com.miretec.userdata.datasource.remote.requests.PreconditionTwoFARemoteRequests
import br.com.miretec.userdata.datasource.remote.requests.PreferencesRemoteRequests
import br.com.miretec.userdata.datasource.remote.requests.TagsRemoteRequests
import retrofit2.Retrofit

internal abstract class UserDataRemoteFactory {

    companion object {
        /**
         * Each call returns a new instance, so callers that need shared flags must keep and pass
         * on one.
         */
        fun newCache(): UserDataFlags = UserDataFlags()

        /**
         * Retrofit builds a proxy from the interface's annotations, and create fails if the given
         * type is not an interface.
         */
        fun provideMeRemoteRequests(retrofit: Retrofit): MeRemoteRequests =
            retrofit.create(MeRemoteRequests::class.java)

        fun provideNamespaceRemoteRequests(retrofit: Retrofit): NamespaceRemoteRequests =
            retrofit.create(NamespaceRemoteRequests::class.java)

        fun providePreconditionTwoFARemoteRequests(retrofit: Retrofit): PreconditionTwoFARemoteRequests =
            retrofit.create(PreconditionTwoFARemoteRequests::class.java)

        fun providePreferencesRemoteRequests(retrofit: Retrofit): PreferencesRemoteRequests =
            retrofit.create(PreferencesRemoteRequests::class.java)

        fun provideAccountRemoteRequests(retrofit: Retrofit): AccountRemoteRequests =
            retrofit.create(AccountRemoteRequests::class.java)

        fun provideTagsRemoteRequests(retrofit: Retrofit): TagsRemoteRequests =
            retrofit.create(TagsRemoteRequests::class.java)
    }
}
