// Stand-in for xyz.belvi mobile-vision-barcode-scanner's BarcodeRetriever (library not served): the callbacks the capture fragment reports to.
package xyz.belvi.mobilevisionbarcodescanner

import com.google.android.gms.samples.vision.barcodereader.BarcodeGraphic
import com.google.android.gms.vision.barcode.Barcode

interface BarcodeRetriever {
    fun onRetrieved(barcode: Barcode?)

    fun onRetrievedMultiple(barcode: Barcode?, graphics: MutableList<BarcodeGraphic>?)

    fun onRetrievedFailed(reason: String?)

    /** The camera permission was refused (minified name the code overrides). */
    fun f1()
}
