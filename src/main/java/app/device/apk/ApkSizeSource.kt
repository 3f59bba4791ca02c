/*
 * Supplies the installed APK size in bytes, with null meaning no size is available.
 */
package app.device.apk

interface ApkSizeSource {
    fun getApkSize(): Long?
}
