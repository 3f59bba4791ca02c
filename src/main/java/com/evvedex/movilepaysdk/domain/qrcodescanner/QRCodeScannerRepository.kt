/*
 * Suspending contract for looking up a scanned QR code's checkout information by its id.
 */
package com.evvedex.movilepaysdk.domain.qrcodescanner

import com.evvedex.movilepaysdk.model.EvveDexQRCodeScannerInformation
import com.evvedex.movilepaysdk.toolkit.Result

interface QRCodeScannerRepository {
    suspend fun getMerchant(qrCodeId: String): Result<EvveDexQRCodeScannerInformation>
}
