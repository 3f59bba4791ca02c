// Stand-in for the mobile-vision barcode scanner library's BarcodeGraphic (library not served): the box drawn around one barcode.
package com.google.android.gms.samples.vision.barcodereader

import com.google.android.gms.vision.barcode.Barcode

class BarcodeGraphic(val barcode: Barcode?)
