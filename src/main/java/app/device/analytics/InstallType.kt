/*
 * Public enum with three constants, whose ordinals follow declaration order: INSTALL, REINSTALL,
 * OPEN.
 */
package app.device.analytics

public enum class InstallType {
    INSTALL,
    REINSTALL,
    OPEN,
}
