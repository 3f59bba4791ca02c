/*
 * Lists what an implementing parent component supplies to the favorites graph: the sixteen
 * provision methods below plus whatever ServiceLocator and SurveyDialogComponent declare.
 */
package favorite.injection

import app.cardstack2.ServiceLocator
import app.catalog.context.CardStackConfig
import app.chat.analytics.TabOriginMapper
import app.favorite.FavoriteIdsSource
import app.feed.factory.FetchSession
import app.feed.factory.ObserveLoggedIn
import app.feed.factory.ObserveSession
import app.di.monitoring.ErrorReporter
import app.session7.SessionStore
import app.ui.StringResolver
import analytics11.AnalyticsTracker
import discovery4.CardStackRequestFactory
import config.flavor.FlavorConfig
import dispatchers.DispatcherProvider
import navigation.Navigator2
import address3.SessionRepository2
import retrofit2.Retrofit
import survey.dialog.contract.SurveyDialogComponent

/**
 * Everything the favorites graph takes from outside comes through these members and the two
 * inherited interfaces. Dagger exposes each one by its type.
 */
interface FavoritesDependencies : ServiceLocator, SurveyDialogComponent {
    /**
     * Dagger goes by return type alone, so renaming a getter leaves the graph unchanged, while
     * changing a return type changes what can be injected.
     */
    fun getUserSession2(): Navigator2
    fun getTracker(): FavoriteIdsSource
    fun getRouter(): ObserveLoggedIn
    fun getSchedulers(): FlavorConfig
    fun getDispatcherProvider(): ErrorReporter
    fun getLogger(): SessionStore
    fun getOrderDependencies(): TabOriginMapper
    fun getHttpClient2(): AnalyticsTracker
    fun getRetrofit(): Retrofit
    fun getAppConfig(): SessionRepository2
    fun getTimeProvider(): DispatcherProvider
    fun getUserSession3(): ObserveSession
    fun getUserRepository(): FetchSession
    fun getConfigProvider2(): CardStackRequestFactory
    fun getLocationProvider3(): CardStackConfig
    /**
     * Each return type appears once among these sixteen; a second method returning one of them
     * would give Dagger a duplicate binding to reject.
     */
    fun getFeatureFlags2(): StringResolver
}
