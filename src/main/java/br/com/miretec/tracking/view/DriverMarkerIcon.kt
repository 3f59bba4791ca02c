/*
 * Driver marker icon made from two fixed drawable resources, with no tint.
 */
package br.com.miretec.tracking.view

import android.content.Context
import br.com.miretec.R

class DriverMarkerIcon(context: Context) : MarkerIcon(context,
        R.drawable.shape_red_stroke_white,
        R.drawable.ic_bike)
