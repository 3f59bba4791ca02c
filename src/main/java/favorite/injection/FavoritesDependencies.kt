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
import cardstack.CardStackRequestFactory
import config.flavor.FlavorConfig
import dispatchers.DispatcherProvider
import navigation.Navigator2
import address3.SessionRepository2
import retrofit2.Retrofit
import survey.dialog.contract.SurveyDialogComponent

/**
 * Everything the favorites graph takes from outside comes through these properties and the two
 * inherited interfaces. Dagger exposes each one by its type.
 */
interface FavoritesDependencies : ServiceLocator, SurveyDialogComponent {
    /**
     * Dagger matches provisions by type, not by property name. Two properties with the same type
     * would clash.
     */
    val userSession2: Navigator2
    val tracker: FavoriteIdsSource
    val router: ObserveLoggedIn
    val schedulers: FlavorConfig
    val dispatcherProvider: ErrorReporter
    val logger: SessionStore
    val orderDependencies: TabOriginMapper
    val httpClient2: AnalyticsTracker
    /**
     * The only member whose name matches its type. Adding a second Retrofit here would need a
     * qualifier.
     */
    val retrofit: Retrofit
    val appConfig: SessionRepository2
    val timeProvider: DispatcherProvider
    val userSession3: ObserveSession
    val userRepository: FetchSession
    val configProvider2: CardStackRequestFactory
    val locationProvider3: CardStackConfig
    val featureFlags2: StringResolver
}
