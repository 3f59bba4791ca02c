/*
 * Writes dependencies into a BaseActivity's fields from outside, with one static setter per field,
 * so an injector can fill an activity it did not construct. Each setter stores its argument
 * directly in the matching field with no check, so a null argument leaves that field null and a
 * repeated call replaces the earlier value. The setters do not depend on each other and may run in
 * any order, but all of them must have run before the activity reads those fields.
 */
package app.base3;

import androidx.lifecycle.ViewModelProvider;

import analytics11.AnalyticsTracker;

import app.startup3.LibraryInitializerExecutor;
import app.startup3.InitFlag;

import appsflyer.PushHandler;

import dispatchers.DispatcherProvider;

import navigation.Navigator2;

import br.com.miretec.debug.DebugConfig;

import address3.SessionRepository2;

import app.version.AppVersionInfo;

public final class ComponentInjector {
    /**
     * Stores the InitFlag in activityLibraryInitializersStateHolder. Across this class the setter
     * names do not follow the fields they fill, so pick a setter by its parameter type.
     */
    public static void setDispatcher(BaseActivity component, InitFlag activityLibraryInitializersStateHolder) {
        component.activityLibraryInitializersStateHolder = activityLibraryInitializersStateHolder;
    }

    public static void setAnalytics(BaseActivity component, AnalyticsTracker analytics) {
        component.analytics = analytics;
    }

    public static void setRouter(BaseActivity component, PushHandler appsFlyerDeepLinkTracker) {
        component.appsFlyerDeepLinkTracker = appsFlyerDeepLinkTracker;
    }

    public static void setRepository(BaseActivity component, SessionRepository2 sessionManager) {
        component.sessionManager = sessionManager;
    }

    public static void setSettings(BaseActivity component, AppVersionInfo buildConfig) {
        component.buildConfig = buildConfig;
    }

    public static void setFormatter(BaseActivity component, DebugConfig featureToggles) {
        component.featureToggles = featureToggles;
    }

    public static void setLocaleProvider(BaseActivity component, DispatcherProvider dispatcherProvider) {
        component.dispatcherProvider = dispatcherProvider;
    }

    public static void setTracker(BaseActivity component, LibraryInitializerExecutor libraryInitializerExecutor) {
        component.libraryInitializerExecutor = libraryInitializerExecutor;
    }

    public static void setSessionHandler(BaseActivity component, Navigator2 navigator) {
        component.navigator = navigator;
    }

    public static void setViewModelFactory(BaseActivity component, ViewModelProvider.Factory viewModelFactory) {
        component.viewModelFactory = viewModelFactory;
    }

}
