/*
 * Configures the app-wide Glide instance: image URLs are fetched through an OkHttp client, default
 * requests decode as ARGB_8888 with a week-based cache signature, drawables cross-fade in, and a
 * size-limited disk cache is set. The client comes from a static field filled by
 * installHttpClient, so that call must happen before Glide first initializes.
 */
package br.com.miretec.imageloader.glide

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import app.image.key.ObjectKey
import java.io.InputStream
import okhttp3.OkHttpClient

@GlideModule
class ImageLoaderGlideModule : AppGlideModule() {

    /**
     * Week index since the epoch, since 604,800,000 ms is seven days: 1,300,000,000 ms gives "2".
     * It is fixed when the module is constructed, so it only changes for a new module instance.
     */
    private val signature = ObjectKey((System.currentTimeMillis() / 604_800_000L).toString())

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Without a prior installHttpClient call, a new default client is used and is not stored
        // back.
        val client = httpClient ?: OkHttpClient()
        registry.r(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(client)
        )
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        with(builder) {
            setDefaultRequestOptions(
                RequestOptions()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .g(yy2.j_2.d)
                    // Add the current week to the resources cache signature, so all cached resources are invalidated on every new week
                    .signature(signature).f()
            )

            setDefaultTransitionOptions(
                Drawable::class.java,
                DrawableTransitionOptions().e(DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build())
            )
            setDiskCache(az2.f_2(context, IMAGE_DISK_CACHE_SIZE_BYTES))
        }
    }

    companion object {
        /**
         * 10 × 1024 × 1024 = 10,485,760 bytes.
         */
        private const val IMAGE_DISK_CACHE_SIZE_BYTES = 10L * 1024L * 1024L // 10MB
        private var httpClient: OkHttpClient? = null

        /**
         * Inject the global OkHttp client that will be used in Glide.
         * @param okHttpClient The OkHttp client built for Glide
         */
        fun installHttpClient(okHttpClient: OkHttpClient) {
            httpClient = okHttpClient
        }
    }
}
