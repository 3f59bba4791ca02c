package app.context.factory2

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import app.payment2.ImageUrl
import app.payment2.ImageUrlType

/**
 * ブランドに関する　画像検索、読み込みのためのutil
 */
interface BrandImageLoader {
    /**
     * 画像タイプで検索し読み込む
     * @param imageUrlType 画像タイプ
     * @param imageView 画像読み込み対象のView
     * @param underLayView 画像読み込み時にアニメーションを適応する対象のView
     * @param lifecycle ライフサイクルのコンテキスト
     * @param animate 背景色アニメーションを適応するかどうかのフラグ
     */
    fun loadImage(
        imageUrlType: ImageUrlType,
        imageView: ImageView,
        underLayView: View,
        animate: Boolean,
        lifecycle: Lifecycle
    )

    /**
     * ロゴImageUrlを指定して読み込む
     * @param logo ロゴのImageUrl
     * @param imageView 画像読み込み対象のView
     * @param underLayView 画像読み込み時にアニメーションを適応する対象のView
     * @param lifecycle ライフサイクルのコンテキスト
     * @param animate 背景色アニメーションを適応するかどうかのフラグ
     */
    fun loadLogo(
        logo: ImageUrl,
        imageView: ImageView,
        underLayView: View,
        animate: Boolean,
        lifecycle: Lifecycle
    )
}
