package transactions

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Commits the transaction of the given manager. Once the manager has saved its state a plain
 * commit would throw, so the transaction is then committed allowing state loss, or dropped when
 * that is not allowed.
 */
fun commitTransaction(
    fragmentManager: FragmentManager,
    transaction: FragmentTransaction,
    allowStateLoss: Boolean
) {
    when {
        !fragmentManager.isStateSaved -> transaction.commit()
        allowStateLoss -> transaction.commitAllowingStateLoss()
    }
}
