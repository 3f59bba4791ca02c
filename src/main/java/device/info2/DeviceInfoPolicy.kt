/*
 * A single yes-or-no decision on whether device information should be collected.
 */
package device.info2

interface DeviceInfoPolicy {
    fun shouldCollect(): Boolean
}
