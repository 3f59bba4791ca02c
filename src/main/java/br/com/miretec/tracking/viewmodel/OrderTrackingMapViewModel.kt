/*
 * Feeds a live order map. setOrderNumber pushes a number into orderToTrack, and switchMap turns
 * that into the order and its tracking list. The tracking list in turn becomes a route from the
 * driver's last map position to the first tracking entry. The view reports marker animation start
 * and finish and restarts a 10-second timer. The stored number is re-emitted, reloading all three
 * streams, only when neither the animation lock nor the timer lock is set. Calling
 * updateDriverPosition first makes the next route start where the marker currently is.
 */
package br.com.miretec.tracking.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import android.os.CountDownTimer

import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.order.toCoordinate
import br.com.miretec.directions.model.Coordinate
import br.com.miretec.directions.model.RouteLeg
import br.com.miretec.order.business.OrderRepository
import br.com.miretec.tracking.business.TrackingBusiness

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

class OrderTrackingMapViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val sessionRepository: SessionRepository,
    private val trackingBusiness: TrackingBusiness
) : ViewModel() {

    /**
     * This is the start point for the next route, and it stays null until updateDriverPosition is
     * called.
     */
    private var driverPositionInMap: Coordinate? = null

    private var orderNumber: Long? = null

    private val orderToTrack: MutableLiveData<Long> = MutableLiveData()
    private val requestLock = RequestLock()
    private val countDownTimer = PositionCountDownTimer()
    private val address: LiveData<AddressEntity> = sessionRepository.getAddress()

    /**
     * Each emission of orderToTrack, even a repeat of the same number, runs the repository lookup
     * again.
     */
    private val order = Transformations.switchMap(orderToTrack) { orderNumber ->
        orderRepository.getOrderByOrderNumber(orderNumber)
    }

    private val orderTrackingList = Transformations.switchMap(orderToTrack) { orderNumber ->
        orderRepository.getOrderTrackingByNumber(orderNumber)
    }

    private val orderTrackingRoute = Transformations.switchMap(orderTrackingList) { orderTrackings ->
        when {
            orderTrackings != null && orderTrackings.isSuccess -> {
                // The first entry is taken as the destination, so an empty list passes a null
                // destination to getRoute.
                val lastOrderTracking = orderTrackings.data?.firstOrNull()
                trackingBusiness.getRoute(driverPositionInMap, lastOrderTracking?.toCoordinate())
            }
            else -> MutableLiveData<List<RouteLeg>>()
        }
    }

    fun address() = address

    fun order() = order

    fun driverTrackingList() = orderTrackingList

    fun driverRoute() = orderTrackingRoute

    fun setOrderNumber(orderNumber: Long?) {

        // A null number is ignored and the previously tracked number is kept.
        orderNumber?.let {
            this.orderNumber = orderNumber
            this.orderToTrack.value = this.orderNumber
        }

    }

    /**
     * The refresh waits until the last of the two locks is released. For example, if an animation
     * ends at 4 s while the timer runs to 10 s, nothing happens at 4 s and the reload fires at 10
     * s.
     */
    @Synchronized
    private fun checkRequestLock() {
        if (!requestLock.isLocked()){
            orderToTrack.value = orderNumber
        }
    }

    fun onMarkerAnimationFinished() {
        requestLock.releaseAnimationLock()
        checkRequestLock()
    }

    fun onMarkerAnimationStarted() {
        requestLock.lockAnimation()
    }

    /**
     * If this is not called after a refresh, the timer lock stays clear and the next finished
     * animation reloads at once.
     */
    fun restartCountDownTimer() {
        requestLock.lockTimer()
        countDownTimer.start()
    }

    fun updateDriverPosition(position: Coordinate){
        driverPositionInMap = position
    }

    data class RequestLock(
        val runningAnimation: AtomicBoolean = AtomicBoolean(false),
        val runningTimer: AtomicBoolean = AtomicBoolean(false)
    ) {
        fun releaseAnimationLock() {
            runningAnimation.set(false)
        }

        fun releaseTimerLock(){
            runningTimer.set(false)
        }

        fun lockAnimation(){
            runningAnimation.set(true)
        }

        fun lockTimer(){
            runningTimer.set(true)
        }

        fun isLocked() : Boolean {
            return runningAnimation.get() || runningTimer.get()
        }
    }

    /**
     * The tick interval equals the full 10,000 ms duration, so only onFinish does any work.
     */
    inner class PositionCountDownTimer : CountDownTimer(10000, 10000) {

        override fun onTick(millisUntilFinished: Long) {
            //DO NOTHING
        }

        override fun onFinish() {
            requestLock.releaseTimerLock()
            checkRequestLock()
        }

    }

}
