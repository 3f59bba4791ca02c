// Stand-in for the mobile-vision barcode scanner library's BarcodeCapture fragment (library not served): keeps its settings and paused state; no camera runs on the host, so no barcode is reported.
package com.google.android.gms.samples.vision.barcodereader

import android.hardware.Camera
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.samples.vision.barcodereader.ui.camera.CameraSourcePreview
import xyz.belvi.mobilevisionbarcodescanner.BarcodeRetriever

class BarcodeCapture : Fragment() {

    private var retriever: BarcodeRetriever? = null
    private var supportMultipleScan = false
    private var touchAsCallback = false
    private var showDrawRect = false
    private var barcodeFormat = 0
    private var cameraFacing = 0
    private var autoFocus = false

    var isPaused: Boolean = true
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CameraSourcePreview(inflater.context)

    fun setRetrieval(retriever: BarcodeRetriever) {
        this.retriever = retriever
    }

    /** The open camera; none on the host. */
    fun retrieveCamera(): Camera? = null

    fun setSupportMultipleScan(supportMultipleScan: Boolean) {
        this.supportMultipleScan = supportMultipleScan
    }

    fun setTouchAsCallback(touchAsCallback: Boolean) {
        this.touchAsCallback = touchAsCallback
    }

    fun setShowDrawRect(showDrawRect: Boolean) {
        this.showDrawRect = showDrawRect
    }

    fun setBarcodeFormat(barcodeFormat: Int) {
        this.barcodeFormat = barcodeFormat
    }

    fun setCameraFacing(cameraFacing: Int) {
        this.cameraFacing = cameraFacing
    }

    fun shouldAutoFocus(autoFocus: Boolean) {
        this.autoFocus = autoFocus
    }

    /** Applies the settings; with [resume] the capture restarts. */
    fun refresh(resume: Boolean) {
        if (resume) resume()
    }

    fun pause() {
        isPaused = true
    }

    fun resume() {
        isPaused = false
    }
}
