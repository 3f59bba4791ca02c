/*
 * Moves a map marker through the end points of a list of route legs by building one animator per
 * leg and playing them in sequence inside an AnimatorSet. Each leg's ObjectAnimator sets the
 * marker's position through the interpolator and passes each new value to the Listener, while the
 * set itself reports start and end.
 */
package br.com.miretec.directions.service.map.toolkit

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.util.Property

import br.com.miretec.directions.model.RouteLeg
import br.com.miretec.directions.service.map.toolkit.interpolator.LatLngInterpolator

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

class MapMarkerAnimation(val marker: Marker,
                         private val listener: Listener,
                         private val latLngInterpolator: LatLngInterpolator = LatLngInterpolator.LinearFixed()) {

    companion object {
        /**
         * The set applies this to each leg animator, so three legs take about 30 seconds in total.
         */
        private const val ANIMATION_DURATION_IN_MILLIS = 10_000L
    }

    private var animatorSet: AnimatorSet? = null

    fun animateMarkerInRoute(route: List<RouteLeg>) {
        with(AnimatorSet()) {
            this@MapMarkerAnimation.animatorSet = this

            val markerAnimations = route.map {
                // Only each leg's end is given; with one value the animator reads the marker's
                // current position when it starts, so each leg begins where the previous one
                // ended.
                animateMarkerTo(LatLng(it.end.latitude, it.end.longitude))
            }

            playSequentially(markerAnimations)
            addListener(AnimatorListener())
            duration = ANIMATION_DURATION_IN_MILLIS
            start()
        }
    }

    private fun animateMarkerTo(finalPosition: LatLng): Animator {
        val typeEvaluator = TypeEvaluator<LatLng> { fraction, startValue, endValue ->
            latLngInterpolator.interpolate(fraction, startValue, endValue)
        }

        val property = Property.of(Marker::class.java, LatLng::class.java, "position")

        return ObjectAnimator.ofObject(marker, property, typeEvaluator, finalPosition).apply {
            addUpdateListener { listener.onMarkerPositionUpdate(it.animatedValue as LatLng) }
        }
    }

    interface Listener {

        fun onAnimationStart()

        fun onAnimationEnd()

        fun onMarkerPositionUpdate(position: LatLng)
    }

    /**
     * Inner so it can call the outer listener.
     */
    inner class AnimatorListener : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator?) {
            listener.onAnimationEnd()
        }

        override fun onAnimationStart(animation: Animator?) {
            listener.onAnimationStart()
        }

    }
}
