/*
 * Marker icon for the user, built from a red-stroked white shape, a user glyph and white.
 */
package br.com.miretec.tracking.view

import android.content.Context
import android.support.v4.content.ContextCompat

import br.com.miretec.R

class UserMarkerIcon(context: Context) : MarkerIcon(
    context,
    R.drawable.shape_red_stroke_white,
    R.drawable.ic_user,
    ContextCompat.getColor(context, R.color.white))
