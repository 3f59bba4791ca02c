/*
 * Loads a brand image, either by image type or from a given logo URL, into an ImageView, with an
 * optional colour animation on an underlay view. Both load methods dim the ImageView first. They
 * then hand the loader the same request-builder lambda from createLoadCallback. That lambda adds a
 * success listener, which animates the underlay's background when the animate flag is set and the
 * lifecycle is at least STARTED. It also adds a transformation built from the constructor's
 * context.
 */
package app.context.factory2

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.resource.ids.ColorIds
import imagecallback.ImageLoadCallback
import image.loading.ImageRequestBuilder
import image.transform.ImageTransformation
import ui.image.loader.loadImageUrl
import ui.image.loader.loadUrlOfType

/**
 * ブランドに関する　画像検索、読み込みのためのutil実装クラス
 */

class BrandImageLoaderImpl(private val context: Context) : BrandImageLoader {

    /**
     * 画像タイプで検索し読み込む
     * @param imageUrlType 画像タイプ
     * @param imageView 画像読み込み対象のView
     * @param underLayView 画像読み込み時にアニメーションを適応する対象のView
     * @param lifecycle ライフサイクルのコンテキスト
     * @param animate 背景色アニメーションを適応するかどうかのフラグ
     */
    override fun loadImage(
        imageUrlType: ImageUrlType,
        imageView: ImageView,
        underLayView: View,
        animate: Boolean,
        lifecycle: Lifecycle
    ) {
        // The view is set to 60% opacity before the request is issued; the success callback below
        // changes only the underlay background, not this alpha.
        imageView.alpha = 0.6f
        // The lambda from createLoadCallback configures the request builder, so this path and
        // loadLogo share the same success animation and transformation.
        imageView.loadUrlOfType(
            imageUrlType,
            builder = createLoadCallback(
                lifecycle, animate, imageView, underLayView
            )
        )
    }

    /**
     * ロゴImageUrlを指定して読み込む
     * @param logo ロゴのImageUrl
     * @param imageView 画像読み込み対象のView
     * @param underLayView 画像読み込み時にアニメーションを適応する対象のView
     * @param lifecycle ライフサイクルのコンテキスト
     * @param animate 背景色アニメーションを適応するかどうかのフラグ
     */
    override fun loadLogo(
        logo: ImageUrl,
        imageView: ImageView,
        underLayView: View,
        animate: Boolean,
        lifecycle: Lifecycle
    ) {
        imageView.alpha = 0.6f
        // Same flow as loadImage, except that the source is the given ImageUrl rather than a
        // lookup by image type.
        imageView.loadImageUrl(
            logo,
            createLoadCallback(
                lifecycle, animate, imageView, underLayView
            )
        )
    }

    /**
     * 画像読み込みのトランジション
     *
     * @param lifecycle ライフサイクルコンテキスト.
     * @param animate アニメーションの有無.
     * @param view 画像ビュー.
     * @param underLayView 背景色アニメーションを適用するView.
     */
    private fun createLoadCallback(
        lifecycle: Lifecycle,
        animate: Boolean,
        view: ImageView,
        underLayView: View
    ): (ImageRequestBuilder) -> Unit {
        // Returns a configurator instead of acting at once: it runs when the loader builds the
        // request, and each call captures its own views, lifecycle and flag.
        return { builder ->
            builder.setSuccessListener(
                object : ImageLoadCallback {
                    override fun onSuccess() {
                        val started = Lifecycle.State.STARTED
                        // The animation starts only if animate is true and the lifecycle is
                        // STARTED or RESUMED when the load succeeds; otherwise the success changes
                        // nothing.
                        if (lifecycle.currentState.isAtLeast(started) && animate) {
                            // 下地Viewの背景色を変化させるアニメーション
                            val colorAnimation = ValueAnimator.ofObject(
                                ArgbEvaluator(),
                                ContextCompat.getColor(
                                    view.context,
                                    ColorIds.colorSecondary
                                ),
                                ContextCompat.getColor(
                                    view.context, ColorIds.colorOnSurface
                                )
                            )
                            // Each frame checks the lifecycle again, so frames after the owner
                            // drops below STARTED leave the background as it is; ArgbEvaluator
                            // yields the animated value as an ARGB Int.
                            colorAnimation.addUpdateListener { animator ->
                                if (animate) {
                                    if (lifecycle.currentState.isAtLeast(started)) {
                                        underLayView.setBackgroundColor(animator.animatedValue as Int)
                                    }
                                }
                            }
                            // The fade from colorSecondary to colorOnSurface lasts 400 ms and ends
                            // on colorOnSurface.
                            colorAnimation.duration = (400L)
                            colorAnimation.start()
                        }
                    }

                    // A failed load runs no animation, so the underlay keeps its current
                    // background.
                    override fun onError() {
                    }
                }
            )
            // This is applied to every request and uses the constructor's context, not the view's.
            builder.setTransformation(ImageTransformation.ContextTransformation(context))
        }
    }
}
