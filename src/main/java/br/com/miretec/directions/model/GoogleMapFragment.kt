package br.com.miretec.directions.model

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager

/**
 * Wrapper of a GoogleMap fragment, located by its container id
 */

class GoogleMapFragment(
    @IdRes val layoutId: Int,
    val fragmentManager: FragmentManager
) : MapObject
