/*
 * Builds the Dagger application component and injects the application with it. It then watches
 * activity creation: activities marked HasInjectedDependencies are injected, and in every
 * FragmentActivity each fragment marked Injectable is injected as it is created, before the
 * activity's own registerCallbacks extension runs.
 */
package app.bootstrap

import dagger.android.AndroidInjection
import androidx.fragment.app.FragmentActivity
import app.bugsnag.registerCallbacks
import app.dependencies.HasInjectedDependencies
import app.di.AppComponent
import br.com.miretec.application.CustomApplication
import dagger.android.support.AndroidSupportInjection
import kotlinx.coroutines.CoroutineScope

object AppComponentFactory {

    fun createAppComponent(customApplication: CustomApplication, applicationScope: CoroutineScope): AppComponent {
        val appComponent = app.di.DaggerAppComponent
            .builder()
            .application(customApplication)
            .applicationScope(applicationScope)
            .build()

        appComponent.inject(customApplication)

        LifecycleCallbacks.registerActivityCallback(customApplication) { activity ->
            if (activity is HasInjectedDependencies) {
                AndroidInjection.inject(activity)
            }

            if (activity is FragmentActivity) {
                // This hook is added once per FragmentActivity instance at creation, so fragments
                // are injected in their pre-create step, ahead of their onCreate.
                LifecycleCallbacks.registerFragmentCallback(activity) {
                    if (it is dependencies.Injectable) {
                        AndroidSupportInjection.inject(it)
                    }
                }
                activity.registerCallbacks()
            }
        }

        return appComponent
    }
}
