package br.com.miretec.toolkit

import com.drabeza.faster.sdk.analytics.model.GeoPoint
import kotlin.math.roundToLong

/**
 * Two points are in the same neighborhood when their coordinates agree once rounded to three
 * decimals (about a hundred metres), so small moves of the device don't count as a new place.
 */
fun GeoPoint.isInTheSameNeighborhoodAs(other: GeoPoint): Boolean =
    latitude.roundToThousandths() == other.latitude.roundToThousandths() &&
        longitude.roundToThousandths() == other.longitude.roundToThousandths()

private fun Double.roundToThousandths(): Long = (this * 1000).roundToLong()
