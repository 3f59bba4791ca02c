package br.com.miretec.directions.model

import android.support.annotation.IdRes
import android.support.v4.app.FragmentManager

/**
 * Wrapper of a GoogleMap fragment, located by its container id
 */

class GoogleMapFragment(
    @IdRes val layoutId: Int,
    val fragmentManager: FragmentManager
) : MapObject
