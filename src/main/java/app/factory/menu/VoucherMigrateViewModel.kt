/*
 * Checks the amount a user wants to migrate and publishes the results into MigrateViewState.
 * setMigrationAmount stores the amount and text, then re-evaluates the buttons, and onFocusLost
 * re-runs the same check using the stored amount. Updates go through postValue, so observers
 * receive them later on the main thread.
 */
package app.factory.menu

import java.math.BigDecimal
import validation.BaseViewModel

class VoucherMigrateViewModel : BaseViewModel<MigrateViewState, ViewAction>() {

    override val viewState = MigrateViewState()

    /**
     * The check compares against viewState.balanceAvailable, which starts at zero. With a balance
     * of 100, an amount of 0 or less disables migrate without a warning, 150 flags insufficient
     * funds, and 40 enables migrate.
     */
    private fun updateButtonStates(migrationAmount: BigDecimal) {
        when {
            migrationAmount <= BigDecimal.ZERO -> {
                viewState.insufficientFunds.postValue(false)
                viewState.migrateEnabled.postValue(false)
            }
            migrationAmount > viewState.balanceAvailable -> {
                viewState.insufficientFunds.postValue(true)
                viewState.migrateEnabled.postValue(false)
            }
            else -> {
                viewState.insufficientFunds.postValue(false)
                viewState.migrateEnabled.postValue(true)
            }
        }
    }

    fun setMigrationAmount(text: String, value: BigDecimal) {
        viewState.balanceToMigrate.postValue(value)
        viewState.text.postValue(text)
        updateButtonStates(value)
    }

    override fun dispatchViewAction(viewAction: ViewAction) {
        viewState.actions.postValue(viewAction)
    }

    // Re-validates the current amount once the input has lost focus.
    fun onFocusLost(hasFocus: Boolean) {
        if (!hasFocus) {
            updateButtonStates(viewState.balanceToMigrate.value)
        }
    }
}
