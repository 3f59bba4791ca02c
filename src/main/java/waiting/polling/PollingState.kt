/*
 * Running or stopped flag that a polling loop checks each iteration.
 */
package waiting.polling

enum class PollingState {
    RUNNING,
    STOPPED
}
