/*
 * Hosts a CustomMapView inside a fragment and passes each lifecycle callback on to it, so the map
 * follows the fragment's state. onSaveInstanceState can run after the view has been destroyed, so
 * onDestroyView copies the map's state into savedMapState and later saves replay that copy. While
 * a view exists, the copy is cleared and the live map is asked for its state instead.
 */
package br.com.miretec.address.search.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.OnMapReadyCallback
import resources.LayoutIds

class CustomMapFragment : Fragment() {

    private lateinit var mapView: CustomMapView
    /**
     * Holds the map state captured when the view was destroyed; null means the live mapView is
     * queried on save.
     */
    private var savedMapState: Bundle? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mapView = inflater.inflate(LayoutIds.customMap, container, false) as CustomMapView
        mapView.onCreate(savedInstanceState)
        savedMapState = null
        return mapView
    }

    /**
     *  Overridden methods
     */

    override fun onStart() {
        super.onStart()
        mapView.onStart()
        savedMapState = null
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
        savedMapState = null
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The copy is non-null only between onDestroyView and the next onCreateView, onStart or
        // onResume, so a destroyed map is never asked for its state.
        when(val savedState = savedMapState) {
            null -> mapView.onSaveInstanceState(outState)
            else -> outState.putAll(savedState)
        }
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Captures state at most once per destruction and does so before onDestroy releases the
        // map.
        if(savedMapState == null) {
            val state = Bundle()
            mapView.onSaveInstanceState(state)
            savedMapState = state
        }
        mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    fun getMapAsync(callback: OnMapReadyCallback) {
        mapView.getMapAsync(callback)
    }

    fun isZooming(): Boolean {
        return mapView.zooming
    }

}
