/*
 * Builds AppServerImage instances that share the injected ConfigurationRepository. withImage binds
 * the target view and that view's context, so loads are posted to the view; downloadOnly passes
 * only a context, so loads take the context path.
 */
package br.com.miretec.core.image

import android.content.Context
import android.widget.ImageView

import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.splash.business.ConfigurationRepository

import javax.inject.Inject

internal class AppImageLoaderUseCases @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    val appExecutors: AppExecutors = AppExecutors()
) : ImageLoaderUseCases {


    override fun withImage(imageView: ImageView): ServerImage {
        return AppServerImage(imageView.context, imageView, configurationRepository)
    }

    override fun downloadOnly(context: Context): ServerImage {
        return AppServerImage(context = context, configurationRepository = configurationRepository)
    }
}
