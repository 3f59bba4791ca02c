/*
 * Shows an order's driver and customer markers on a Google map and keeps them in step with an
 * OrderTrackingMapViewModel. initMap ties the MapView to the owner's lifecycle. It registers the
 * view model observers only when the provider reports the map ready. The first tracking point
 * places the driver marker, each new route animates that marker, and the animation listener feeds
 * the moving positions back to the view model. The customer marker is added hidden and is shown
 * only while the order has a CONFIRMED status. The two markers and alreadyFocused are the state
 * shared between these callbacks.
 */
package br.com.miretec.tracking.view

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Context
import br.com.miretec.address.legacy.data.toCoordinate
import br.com.miretec.database.entity.order.OrderStatusEntity
import br.com.miretec.database.entity.order.OrderTrackingEntity
import br.com.miretec.directions.model.Coordinate
import br.com.miretec.directions.model.GoogleMapView
import br.com.miretec.directions.model.MapObject
import br.com.miretec.directions.model.toCoordinates
import br.com.miretec.directions.model.toLatLng
import br.com.miretec.directions.service.map.provider.GoogleMapProvider
import br.com.miretec.directions.service.map.toolkit.MapMarkerAnimation
import br.com.miretec.tracking.viewmodel.OrderTrackingMapViewModel
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

class OrderStatusMap private constructor(
        private val context: Context,
        private val orderNumber: Long,
        val viewModel: OrderTrackingMapViewModel,
        private val isListMap: Boolean,
        private val isFirstLoading: Boolean) {

    companion object {
        /**
         * The orderUuid argument becomes orderNumber. isListMap and isFirstLoading default to
         * false.
         */
        fun newInstance(context: Context,
                        viewModel: OrderTrackingMapViewModel,
                        orderUuid: Long,
                        isListMap: Boolean = false,
                        isFirstLoading: Boolean = false): OrderStatusMap {
            return OrderStatusMap(
                    context,
                    orderUuid,
                    viewModel,
                    isListMap,
                    isFirstLoading)
        }
    }

    // region Map Provider
    private val mapProvider: GoogleMapProvider = GoogleMapProvider.newInstance(MarkerAnimationListener())
    // endregion

    init {
        // Runs during construction, before the marker fields below are initialised, because Kotlin
        // runs initialisers in the order they appear.
        viewModel.setOrderNumber(orderNumber)
    }

    /**
     * Created once from the first tracking point. After that, only the route animation moves it.
     */
    private var driverMarker: Marker? = null
    private var customerMarker: Marker? = null
    /**
     * Becomes true only in list mode, once the camera has framed the markers. From then on, each
     * driver position update reframes the camera.
     */
    private var alreadyFocused = false
    private var mapLifeCycleObserver: MapLifecycleObserver? = null

    /**
     * init receives the seconds the provider took to report the map ready. For example, 1500 ms
     * gives 1.5.
     */
    fun initMap(mapObject: MapObject, lifecycleOwner: LifecycleOwner, init: (Double) -> Unit) {
        if (mapObject is GoogleMapView) {
            // Only a GoogleMapView with a non-null mapView gets lifecycle forwarding. Any other
            // MapObject is initialised without it.
            mapObject.mapView?.let {
                val observer = MapLifecycleObserver(it)
                mapLifeCycleObserver = observer
                lifecycleOwner.lifecycle.addObserver(observer)
            }
        }
        val startTime = System.currentTimeMillis()
        mapProvider.initMap(mapObject) {
            val endTime = System.currentTimeMillis()
            // Observers are registered here so that no marker is added before the map is ready.
            observeViewModel(lifecycleOwner)
            init((endTime - startTime).toDouble() / 1000.0)
        }
    }

    /**
     * Does nothing if initMap found no MapView to observe.
     */
    fun removeObserver(lifecycleOwner: LifecycleOwner) {
        mapLifeCycleObserver?.let { lifecycleOwner.lifecycle.removeObserver(it) }
    }

    private fun observeViewModel(lifecycleOwner: LifecycleOwner) {
        viewModel.driverTrackingList().observe(lifecycleOwner, Observer { result ->
            if (result != null && result.isSuccess) {
                // Only the first entry of a successful result is used. Only the first such entry
                // ever creates the marker, because addDriverMarkerInMap ignores calls once the
                // marker exists.
                result.data?.firstOrNull()?.let {
                    addDriverMarkerInMap(it)
                }
            }
        })
        viewModel.driverRoute().observe(lifecycleOwner, Observer { result ->
            result?.let {
                // Each new route restarts the view model's countdown before the driver marker is
                // animated along it. A null driverMarker is passed on to the provider unchanged.
                viewModel.restartCountDownTimer()
                mapProvider.animateMarkerInRoute(driverMarker, it)
            }
        })
        viewModel.order().observe(lifecycleOwner, Observer { result ->
            result?.data?.let { data ->
                if (data.orderStatus.any { OrderStatusEntity.Status.CONFIRMED.code == it.code }) {
                    // The customer marker is created only when a CONFIRMED status first comes with
                    // a location. Later emissions only change its visibility.
                    addCustomerMarkersOnMap(data.orderEntity.address?.location?.toCoordinate())
                    customerMarker?.isVisible = true
                } else {
                    customerMarker?.isVisible = false
                }
            }
        })
    }

    private fun addDriverMarkerInMap(orderTrackingEntity: OrderTrackingEntity) {
        if (driverMarker == null) {
            driverMarker = mapProvider.addMarkerInPosition(
                    Coordinate(orderTrackingEntity.latitude, orderTrackingEntity.longitude),
                    DriverMarkerIcon(context).bitmap)
            // The view model gets the driver's starting position as soon as the marker exists.
            viewModel.updateDriverPosition(
                    Coordinate(orderTrackingEntity.latitude, orderTrackingEntity.longitude))
            adjustCameraPosition()
        }
    }

    private fun addCustomerMarkersOnMap(costumerCoordinate: Coordinate?, forceLocation: Boolean = false) {
        if (customerMarker == null && costumerCoordinate != null) {
            customerMarker = mapProvider.addMarkerInPosition(
                    costumerCoordinate,
                    UserMarkerIcon(context).bitmap)
            // Starts hidden. The order observer shows it right after this for confirmed orders.
            customerMarker?.isVisible = false
            // In list mode, the first framing animates only when isFirstLoading is set. The full
            // map always animates.
            adjustCameraPosition(animate = !isListMap || isFirstLoading)
        }
        // Moves an existing marker; a null coordinate leaves it where it is.
        if (forceLocation) {
            costumerCoordinate?.toLatLng()?.let { customerMarker?.position = it }
        }
    }

    fun adjustCameraPosition(forceUpdate: Boolean = false, animate: Boolean = true) {
        val customerMarker = this.customerMarker
        // With no driver marker yet, the customer marker stands in. The camera then frames the
        // customer's position even while that marker is hidden.
        val driverMarker = this.driverMarker ?: this.customerMarker
        if (customerMarker != null && driverMarker != null) {
            val coordinates = mutableListOf(driverMarker.position.toCoordinates())
            // A hidden customer is left out, so the camera frames the driver alone.
            if (customerMarker.isVisible) {
                coordinates.add(customerMarker.position.toCoordinates())
            }
            mapProvider.animateCameraInBounds(coordinates, forceUpdate, animate)
            if (isListMap) {
                alreadyFocused = true
            }
        }
    }

    /**
     * Passes the provider's marker animation events on to the view model.
     */
    inner class MarkerAnimationListener : MapMarkerAnimation.Listener {
        override fun onAnimationStart() {
            viewModel.onMarkerAnimationStarted()
        }

        override fun onAnimationEnd() {
            viewModel.onMarkerAnimationFinished()
        }

        override fun onMarkerPositionUpdate(position: LatLng) {
            viewModel.updateDriverPosition(position.toCoordinates())
            // The camera follows the moving driver only in list mode, and only after a first
            // framing has set alreadyFocused.
            if (isListMap && alreadyFocused) {
                adjustCameraPosition()
            }
        }
    }

    /**
     * Forwards the owner's lifecycle events to the MapView, which needs these calls in order to
     * render. onCreate is given no saved state.
     */
    inner class MapLifecycleObserver(private val mapView: MapView) : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onCreate() {
            mapView.onCreate(null)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            mapView.onResume()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStart() {
            mapView.onStart()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            mapView.onPause()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            mapView.onStop()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            mapView.onDestroy()
        }
    }
}
