package com.evvedex.movilepaysdk.toolkit.extensions

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.evvedex.movilepaysdk.model.EvveDexLocation

/**
 * The device's most recent known location, or null when no location permission is granted or no
 * provider has a fix yet. The newest fix among the enabled providers wins.
 */
@SuppressLint("MissingPermission")
fun Context.getLocation(): EvveDexLocation? {
    val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        .any { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }
    if (!granted) return null
    val manager = getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
    val location: Location = manager.getProviders(true)
        .mapNotNull { manager.getLastKnownLocation(it) }
        .maxByOrNull { it.time } ?: return null
    return EvveDexLocation(location.latitude.toString(), location.longitude.toString())
}
