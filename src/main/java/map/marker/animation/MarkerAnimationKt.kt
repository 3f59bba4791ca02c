/*
 * Moves a map marker through a list of coordinates as a chain of object animators on its position
 * property. Each step interpolates between the marker's current point and the next one with the
 * given interpolator.
 */
package map.marker.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.util.Property
import app.map.LatLng2
import app.map.LatLngInterpolator
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import googlemaps.GoogleMapExtensions.toLatLng
import googlemaps.GoogleMapExtensions.toLatLngPoint

fun Marker.animateMarker(
  coords: List<LatLng2>,
  duration: Long,
  latLngInterpolator: LatLngInterpolator = LatLngInterpolator.Linear(),
  listener: Animator.AnimatorListener? = null
) {
  // Property.of looks up the marker's position getter and setter by name through reflection.
  val property: Property<Marker, LatLng> = Property.of(
    Marker::class.java,
    LatLng::class.java,
    "position"
  )
  val typeEvaluator = TypeEvaluator<LatLng> { fraction, startValue, endValue ->
    latLngInterpolator.interpolate(
      fraction,
      startValue.toLatLngPoint(),
      endValue.toLatLngPoint()
    )
      .toLatLng()
  }
  val animatorList = mutableListOf<Animator>()
  AnimatorSet().apply {
    // One animator per coordinate, played one after another
    coords.forEach { latLng -> animatorList.add(ObjectAnimator.ofObject(this@animateMarker, property, typeEvaluator, latLng.toLatLng())) }
    playSequentially(animatorList)
    listener?.let { addListener(it) }
    // setDuration on the set applies the same duration to every child, so the total time is
    // duration times the number of coordinates; an empty list animates nothing.
    setDuration(duration).start()
  }
}
