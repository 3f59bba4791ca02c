/*
 * Builds the view's ScaleGestureDetector with its inner ScaleListener and serves as
 * CustomMapView's lazy initializer.
 */
package br.com.miretec.address.search.view

import android.view.ScaleGestureDetector

internal class ScaleDetectorInitializer(private val view: CustomMapView): () -> ScaleGestureDetector {

    override fun invoke() = ScaleGestureDetector(view.context, view.ScaleListener())
}
