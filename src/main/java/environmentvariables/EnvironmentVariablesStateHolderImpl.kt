/*
 * Keeps an enabled flag that starts false and turns on only when refresh runs on an internal
 * build.
 */
package environmentvariables

import app.build.BuildFilter

class EnvironmentVariablesStateHolderImpl(
    private val isInternalBuildVariantUseCase: BuildFilter
) : EnvironmentVariablesStateHolder {
    private var enabled: Boolean = false

    override fun refresh() {
        // Nothing sets the flag back to false, so once it is true it stays true.
        if (isInternalBuildVariantUseCase.invoke()) {
            enabled = true
        }
    }

    override fun isEnabled(): Boolean {
        return enabled
    }
}
