/*
 * A map widget wrapped in a vertical layout that shows up to three delivery markers (order target,
 * delivery address and driver) and keeps the camera framed on them. initMap, or init (which adapts
 * a Listener into a MapListener), inflates the layout, registers this view for map events and
 * creates the map. Until the first frame is rendered, positions whose marker could not be placed
 * are kept in fields. onFrameRendered then clears the map once, replays those positions and turns
 * on automatic refocusing. A touch after that turns refocusing off and shows the fab, and a fab
 * click turns it back on.
 */
package br.com.miretec.waiting.presentation.view.custom

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import app.common.isTrue
import app.map.LatLng2
import app.map.MapAnchor
import app.map.MapZoom
import app.map.Marker2
import app.order.display.OrderItem2
import app.ui.attrs.toBitmap
import br.com.miretec.R
import br.com.miretec.ifoodmap.widget.IFoodMap
import error.logging.ErrorLogDispatcher
import map.events.MapEventListener
import map.view.MapViewProvider
import waiting.databinding.ItemSummaryBinding
import waiting.databinding.WaitingMapBinding

class OrderMap : LinearLayout, MapEventListener {

    /**
     * Host callbacks for the fab reset, touch start and end, marker taps, and load or render
     * errors.
     */
    interface MapListener {
        fun onReset()
        fun onTouchChanged(touching: Boolean)
        fun onDriverMarkerClicked()
        fun onAddressMarkerClicked()
        fun onError(throwable: Throwable)
    }

    /**
     * What the waiting screen hears from the map: ready, failed, first render, touches that the
     * parents must not intercept, and taps on the map.
     */
    interface Listener {
        fun onMapReady()
        fun onMapError(error: Throwable)
        fun onMapLoaded()
        fun onTouchIntercepted(disallowIntercept: Boolean)
        fun onMapClick()
    }

    /**
     * Passed with every animated driver-marker move, so each finished move calls showRoute with
     * animation.
     */
    inner class AnimationEndListener : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) = Unit
        override fun onAnimationEnd(animation: Animator) { showRoute() }
        override fun onAnimationCancel(animation: Animator) = Unit
        override fun onAnimationStart(animation: Animator) = Unit
    }

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, styleDef: Int)
        : super(context, attributeSet, styleDef)

    companion object {}

    /**
     * Set to null on detach. Every use goes through safe calls, so later setter calls only update
     * fields.
     */
    private var binding: WaitingMapBinding? = null
    private var map: IFoodMap? = null
    /**
     * The address, driver and order positions are remembered so showRoute and the first-frame
     * replay can use them.
     */
    private var addressPosition: LatLng2? = null
    private var driverPosition: LatLng2? = null
    private var orderPosition: LatLng2? = null
    private var driverIcon: Bitmap? = null
    private var addressMarkerId: String? = null
    private var driverMarkerId: String? = null
    private var orderMarkerId: String? = null
    /**
     * Becomes true on the first rendered frame and is never reset. It gates touch handling and the
     * one-time replay.
     */
    private var started: Boolean = false
    private var mapListener: MapListener? = null
    private var listener: Listener? = null
    private val animationEndListener = AnimationEndListener()
    private var onTimestamp: ((Long) -> Unit)? = null
    private var deliveryType: DeliveryType? = null
    private var express: Boolean? = false

    /**
     * Where the order's two ends are on the map: the merchant and the delivery address (either may
     * be unknown). The screen sets the map up once the first state of an order arrives.
     */
    data class MapState(
        val merchantPosition: LatLng2?,
        val destination: LatLng2?
    )

    data class DeliveryType(
        val isTakeAway: Boolean = false,
        @StringRes val addressLocationResource: Int? = null,
        val addressDescription: String? = null
    ) {
        /**
         * A null resource counts as 0, so only a positive id is valid. For example, null gives
         * false and 0 gives false.
         */
        fun hasValidAddressLocation(): Boolean {
            return (addressLocationResource ?: 0) > 0
        }
    }

    /**
     * A null value is stored but leaves the header showing its previous text.
     */
    private var alertBannerUiModel: OrderItem2? = null
        set(value) {
            field = value
            value?.let {
                binding?.header?.setText(it.text)
                binding?.header?.setCount(it.imageRes)
            }
        }

    private var logisticAlertEnabled = false
        set(value) {
            field = value
            binding?.header?.root?.isVisible = value
        }

    @SuppressLint("ClickableViewAccessibility")
    fun initMap(lifecycleOwner: LifecycleOwner, mapListener: MapListener, mapFactory: MapViewProvider, timestamp: ((Long) -> Unit)?) {
        // The binding is null before this point, so banner values set earlier only reached their
        // fields. Re-assigning them below pushes those values into the new header.
        binding = WaitingMapBinding.inflate(LayoutInflater.from(context), this, true).apply {
            this.lifecycleOwner = lifecycleOwner
        }

        // we need to trigger the setters to update the layout
        logisticAlertEnabled = logisticAlertEnabled
        alertBannerUiModel = alertBannerUiModel

        this.onTimestamp = timestamp
        this.mapListener = mapListener
        // map is assigned only after createMap returns. Until then addMarker gets no map and
        // returns null ids, which makes the show methods keep their positions.
        binding?.map?.apply {
            addListener(this@OrderMap)
            createMap(lifecycleOwner, mapFactory)
            map = this
        }
    }

    /**
     * Starts the map like initMap; touches and render errors reach the listener through a
     * MapListener, and ready, render and tap events through the map's own callbacks.
     */
    fun init(lifecycleOwner: LifecycleOwner, listener: Listener, mapFactory: MapViewProvider, timestamp: ((Long) -> Unit)?) {
        this.listener = listener
        initMap(lifecycleOwner, object : MapListener {
            override fun onReset() = Unit
            override fun onTouchChanged(touching: Boolean) = listener.onTouchIntercepted(touching)
            override fun onDriverMarkerClicked() = Unit
            override fun onAddressMarkerClicked() = Unit
            override fun onError(throwable: Throwable) = listener.onMapError(throwable)
        }, mapFactory, timestamp)
    }

    override fun onMapRendered() {
        listener?.onMapLoaded()
    }

    override fun onMapTapped(coordinates: LatLng2) {
        listener?.onMapClick()
    }

    /**
     * Returns null when the position or the bitmap is missing, or when there is no map yet.
     * Callers treat a null id as "not shown" and may try again later. The default anchor is (1.0,
     * 0.5), while the driver marker passes its own anchor of (0.5, 0.5).
     */
    private fun addMarker(latLng: LatLng2?, bitmap: Bitmap?, anchor: MapAnchor = MapAnchor(1.0f, 0.5f)): String? {
        if (latLng != null && bitmap != null) {
            return map?.getMarkerId(
                Marker2(
                    anchor = anchor,
                    position = latLng,
                    iconDescriptor = bitmap
                )
            )
        }
        return null
    }

    /**
     * If the driver marker already exists, a non-null position moves it over 9000 ms, and a null
     * position leaves it where it is. Otherwise the icon is chosen and the marker is added. When
     * express is true the left-center drawable is used and driverIconRes is ignored. When it is
     * not, driverIconRes is used if given, else the centered driver drawable.
     */
    fun showDriverMarker(position: LatLng2?, driverIconRes: Bitmap? = null, skipCameraChange: Boolean = false, express: Boolean? = false) {
        driverMarkerId
            ?.let { if (position != null) map?.updateMarkerPosition(it, position, true, 9000L, animationEndListener) }
            ?: run {
                this.express = express
                driverIcon = if (express == true) {
                    ContextCompat.getDrawable(context, R.drawable.ifoodmap_ic_marker_left_center)?.toBitmap()
                } else {
                    driverIconRes ?: ContextCompat.getDrawable(context, R.drawable.ifoodmap_ic_marker_driver_centered)?.toBitmap()
                }
                driverMarkerId = addMarker(position, driverIcon, MapAnchor(0.5f, 0.5f))
            }

        // we keep the position so we can show the route as soon as possible
        driverPosition = if (driverMarkerId != null) null else position

        // The camera is refit only while automatic focus is on, meaning after the first frame or a
        // fab click and before the next touch.
        if (automaticallyFocusOnChanges && !skipCameraChange) {
            fitFocusableMarkers()
        }
    }

    /**
     * An existing address marker is moved, with animation unless skipCameraChange is set.
     * Otherwise a marker is made only when deliveryType supplies a description, a location
     * resource and a takeaway flag. Takeaway gets a text bubble and delivery gets a pin.
     */
    fun showDeliveryAddress(position: LatLng2?, skipCameraChange: Boolean = false, deliveryType: DeliveryType?) {
        addressMarkerId?.also {
            if (position != null) map?.updateMarkerPosition(it, position, skipCameraChange.not())
        }
            ?: run {
                val addressDescription = deliveryType?.addressDescription
                val addressLocationRes = deliveryType?.addressLocationResource
                val isTakeAway = deliveryType?.isTakeAway

                addressMarkerId =
                    if (addressDescription != null && addressLocationRes != null && isTakeAway != null) {

                        val locationDescription = context.getString(addressLocationRes)

                        addMarker(
                            position,
                            createAddressBubble(locationDescription, addressDescription, isTakeAway)
                        )
                    } else {
                        null
                    }
            }

        // we keep the position so we can show the route as soon as possible
        if (addressMarkerId == null && deliveryType?.hasValidAddressLocation().isTrue) {
            addressPosition = position
            this.deliveryType = deliveryType
        } else {
            addressPosition = null
        }

        if (automaticallyFocusOnChanges && skipCameraChange.not()) {
            // A takeaway refit is not animated. A null deliveryType counts as not takeaway, so it
            // animates.
            fitFocusableMarkers(!(deliveryType?.isTakeAway ?: false))
        }
    }

    /**
     * The first call stores the position even if addMarker returned null. Once the marker exists,
     * later positions are ignored and orderPosition is cleared, so the order marker is never
     * moved.
     */
    fun showOrderMarker(position: LatLng2?, skipCameraChange: Boolean = false) {
        orderMarkerId
            ?.let { orderPosition = null }
            ?: run {
                orderMarkerId = addMarker(
                    position,
                    ContextCompat.getDrawable(context, R.drawable.ifoodmap_ic_marker_target)?.toBitmap()
                )
                // we keep the position so we can show the route as soon as possible
                orderPosition = position
            }

        if (automaticallyFocusOnChanges && skipCameraChange.not()) {
            fitFocusableMarkers()
        }
    }

    /**
     * The header is the resolved location label and location is the address description. The
     * takeaway summary is inflated unattached and its container is turned into a bitmap. Delivery
     * uses the fixed pin drawable.
     */
    private fun createAddressBubble(header: String, location: String, isTakeAway: Boolean): Bitmap? {
        if (isTakeAway) {
            val bind = ItemSummaryBinding.inflate(LayoutInflater.from(context))
                .apply {
                    titleView.text = header
                    subtitleView.text = location
                }
            return bind.container.toBitmap()
        } else {
            return ContextCompat.getDrawable(context, R.drawable.waiting_img_map_pin)?.toBitmap()
        }
    }

    /**
     * The fab is visible exactly when automatic focus is off, giving the user a way back to the
     * framed view.
     */
    private var automaticallyFocusOnChanges: Boolean = false
        set(value) {
            field = value
            binding?.fab?.isVisible = !value
        }

    fun fitFocusableMarkers(animate: Boolean = true) {
        map?.selectMarkers(focusableMarkers, animate)
    }

    /**
     * The order marker plus either the driver marker or, when there is no driver, the address
     * marker. For example, order "o", driver null and address "a" give ["o", "a"]. With no markers
     * the list is empty.
     */
    private val focusableMarkers
        get() = listOfNotNull(orderMarkerId, driverMarkerId ?: addressMarkerId)

    /**
     * The camera moves only when all three kept positions are non-null. The driver and address
     * positions are null whenever their markers exist, so this acts only while both of those
     * markers are still missing.
     */
    fun showRoute(animate: Boolean = true) {
        val address = addressPosition
        val driver = driverPosition
        val order = orderPosition
        if (address != null && driver != null && order != null) {
            map?.updateCamera(
                MapZoom(
                    listOf(address, driver, order),
                    zoomLevel = 0.0f
                ),
                animated = animate
            )
        }
    }

    /**
     * A null model is ignored, so the banner keeps its previous content.
     */
    fun setAlertBannerUIModel(alertBannerUIModel: OrderItem2?) {
        alertBannerUIModel?.apply {
            this@OrderMap.alertBannerUiModel = this
        }
    }

    fun setShowAlertBanner(enabledBanner: Boolean) {
        logisticAlertEnabled = enabledBanner
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (!started) return super.onInterceptTouchEvent(event)
        automaticallyFocusOnChanges = false
        return super.onInterceptTouchEvent(event)
            .also {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> mapListener?.onTouchChanged(true)
                    MotionEvent.ACTION_UP -> mapListener?.onTouchChanged(false)
                }
            }
    }

    /**
     * A fresh map has none of the earlier markers, so their ids are dropped and the next show
     * calls add them again. driverIcon is cleared, so a replay without the express flag falls back
     * to the default driver drawable.
     */
    override fun onMapReady() {
        listener?.onMapReady()
        addressMarkerId = null
        driverMarkerId = null
        orderMarkerId = null
        driverIcon = null
    }

    /**
     * The error is logged before it is forwarded to the host.
     */
    override fun onMapLoadError(error: Throwable) {
        ErrorLogDispatcher.dispatch("IFoodMap creation error", error.message)
        mapListener?.onError(error)
    }

    /**
     * The same notifications that onInterceptTouchEvent sends for DOWN and UP, for callers that
     * track touches themselves.
     */
    fun onMapTouchStarted() {
        mapListener?.onTouchChanged(true)
    }

    fun onMapTouchEnded() {
        mapListener?.onTouchChanged(false)
    }

    override fun onRenderError(error: Throwable) {
        mapListener?.onError(error)
    }

    /**
     * Only the first frame does this work. Markers are replayed with skipCameraChange so that only
     * one fit happens at the end, and the replay runs only when a delivery type was stored by
     * showDeliveryAddress.
     */
    override fun onFrameRendered(timestampNanos: Long) {
        if (started) return
        started = true
        automaticallyFocusOnChanges = true

        map?.apply {
            setZoomEnabled(true)
            setDragEnabled(true)
            setRotateEnabled(true)
        }

        map?.clear2()

        deliveryType?.let {
            showOrderMarker(orderPosition, skipCameraChange = true)
            showDeliveryAddress(addressPosition, skipCameraChange = true, deliveryType = it)
            showDriverMarker(driverPosition, driverIcon, skipCameraChange = true, express = express)
        }

        // The fab restores automatic focus, refits the markers and tells the host to reset.
        binding?.fab?.setOnClickListener {
            automaticallyFocusOnChanges = true
            fitFocusableMarkers()
            mapListener?.onReset()
        }

        onTimestamp?.invoke(timestampNanos)

        fitFocusableMarkers()
    }

    /**
     * The address marker is reported only for takeaway orders. The two checks are independent, and
     * a marker id that matches neither is ignored.
     */
    override fun onMarkerClicked(marker: String) {
        if (marker == addressMarkerId && deliveryType?.isTakeAway.isTrue) {
            mapListener?.onAddressMarkerClicked()
        }
        if (marker == driverMarkerId) {
            mapListener?.onDriverMarkerClicked()
        }
    }
}
