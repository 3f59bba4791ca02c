package br.com.miretec.core.dependencies.module

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.support.v4.app.NotificationManagerCompat
import android.view.accessibility.AccessibilityManager

import br.com.miretec.core.abtesting.ABTestingService
import br.com.miretec.core.abtesting.AppABTestingService
import br.com.miretec.core.apptimize.AppApptimizeRemoteService
import br.com.miretec.core.apptimize.AppApptimizeSdk
import br.com.miretec.core.apptimize.ApptimizeRemoteService
import br.com.miretec.core.apptimize.ApptimizeSdk
import br.com.miretec.core.device.AppDeviceInfo
import br.com.miretec.core.device.DeviceInfo
import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.core.featureflag.AppFeatureFlagService
import br.com.miretec.core.featureflag.FeatureFlagService
import br.com.miretec.core.firebase.AppFirebaseRemoteConfigService
import br.com.miretec.core.firebase.FirebaseRemoteConfigService
import br.com.miretec.core.location.LocationSensor
import br.com.miretec.core.remoteconfig.AppRemoteConfigService
import br.com.miretec.core.remoteconfig.RemoteConfigService
import br.com.miretec.debug.AppDebugConfig
import br.com.miretec.debug.DebugConfig
import br.com.miretec.directions.service.directions.DirectionsService
import br.com.miretec.directions.service.directions.provider.DirectionsApiProvider
import br.com.miretec.directions.service.directions.provider.GoogleDirectionsApiProvider
import br.com.miretec.splash.business.ConfigurationRepository
import br.com.miretec.toolkit.validation.AppValidationService
import br.com.miretec.toolkit.validation.ValidationService

import com.appboy.Appboy
import com.appboy.IAppboy
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Application-wide services of the older graph: system services taken from the Application, and
 * the app implementations of the remote config, testing and device interfaces. The Singleton ones
 * are those that DaggerApplicationComponent wraps in DoubleCheck.
 */
@Module
class ApplicationModule {

    @Provides
    @Singleton
    fun provideAppContext(application: Application): Context = application

    @Provides
    @Singleton
    fun provideAppExecutors(): AppExecutors = AppExecutors()

    @Provides
    @Singleton
    fun provideAccessibilityManager(application: Application): AccessibilityManager =
        application.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    @Provides
    @Singleton
    fun provideConnectivityManager(application: Application): ConnectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Provides
    fun provideClipboardManager(application: Application): ClipboardManager =
        application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @Provides
    @Singleton
    fun provideLocationManager(application: Application): LocationManager =
        application.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Provides
    @Singleton
    fun provideNotificationManagerCompat(application: Application): NotificationManagerCompat =
        NotificationManagerCompat.from(application)

    @Provides
    @Singleton
    fun provideAppBoy(application: Application): IAppboy = Appboy.getInstance(application.baseContext)

    @Provides
    @Singleton
    fun provideLocationSensor(application: Application, appExecutors: AppExecutors): LocationSensor =
        LocationSensor(application, appExecutors)

    @Provides
    @Singleton
    fun provideDebugConfig(application: Application): DebugConfig = AppDebugConfig(application)

    @Provides
    fun provideDeviceInfo(application: Application): DeviceInfo = AppDeviceInfo(application)

    @Provides
    @Singleton
    fun provideApptimizeRemoteService(): ApptimizeRemoteService = AppApptimizeRemoteService()

    @Provides
    fun provideApptimizeSdk(appApptimizeSdk: AppApptimizeSdk): ApptimizeSdk = appApptimizeSdk

    @Provides
    @Singleton
    fun provideABTestingService(
        apptimizeRemoteService: ApptimizeRemoteService,
        configurationRepository: ConfigurationRepository
    ): ABTestingService = AppABTestingService(apptimizeRemoteService, configurationRepository)

    @Provides
    @Singleton
    fun provideFeatureFlagService(apptimizeRemoteService: ApptimizeRemoteService): FeatureFlagService =
        AppFeatureFlagService(apptimizeRemoteService)

    @Provides
    @Singleton
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    @Provides
    fun provideFirebaseRemoteConfigService(firebaseRemoteConfig: FirebaseRemoteConfig): FirebaseRemoteConfigService =
        AppFirebaseRemoteConfigService(firebaseRemoteConfig)

    @Provides
    fun provideRemoteConfigService(
        firebaseRemoteConfigService: FirebaseRemoteConfigService,
        gson: Gson
    ): RemoteConfigService = AppRemoteConfigService(firebaseRemoteConfigService, gson)

    @Provides
    fun provideGoogleDirectionsApiProvider(application: Application): DirectionsApiProvider =
        GoogleDirectionsApiProvider(application)

    @Provides
    fun provideDirectionsService(googleDirectionsApiProvider: DirectionsApiProvider): DirectionsService =
        DirectionsService(googleDirectionsApiProvider)

    @Provides
    @Singleton
    fun provideValidationService(): ValidationService = AppValidationService()
}
