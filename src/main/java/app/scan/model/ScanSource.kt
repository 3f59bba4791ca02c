/*
 * Models where a code came from: a raw barcode string, or an access point with its context.
 */
package app.scan.model

sealed class ScanSource {
    class Barcode2(val rawCode: String) : ScanSource()

    class ManualEntry(val accessPoint: String, val context: String) : ScanSource()
}
