/*
 * Tracks pending fragment results on a stack, registered as fragment lifecycle callbacks. push
 * adds a transaction, and deliverResult attaches a Bundle to the top one and marks it ready. When
 * a fragment starts whose tag equals the top transaction's origin tag, a ready result goes to that
 * fragment if it is a CoreFragment, and the transaction is popped.
 */
package fragmentresult

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import br.com.miretec.core.base.CoreFragment
import app.ui.peekOrNull
import java.util.Stack

class FragmentResultStack : FragmentManager.FragmentLifecycleCallbacks() {
    private val transactions = Stack<PendingFragmentTransaction>()

    // Hands a ready result to the fragment the top transaction originated from
    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        super.onFragmentStarted(fm, f)

        (f as? CoreFragment)?.onSessionReady()

        val transaction = transactions.peekOrNull() ?: return
        val reqCode = transaction.requestCode
        val result = transaction.result

        if (matchesFragment(transaction, f)) {
            if (transaction.isReady) {
                if (result != null) {
                    (f as? CoreFragment)?.onFragmentResult(reqCode, result)
                }

                transaction.markWaiting()
            }

            // The top is popped whenever its origin fragment starts, ready or not, so a
            // transaction with no delivered result is dropped here.
            popTop()
        }
    }

    fun deliverResult(result: Bundle) {
        if (transactions.isEmpty()) {
            return
        }

        // Only the top transaction receives the result; the ones below stay unchanged.
        val transaction = transactions.pop()
        if (transaction != null) {
            transaction.result = result
            transaction.markReady()

            transactions.push(transaction)
        }
    }

    private fun matchesFragment(transaction: PendingFragmentTransaction, fragment: Fragment): Boolean {
        return transaction.originFragmentTag == fragment.tag
    }

    private fun popTop() {
        if (transactions.isNotEmpty()) {
            transactions.pop()
        }
    }

    fun push(transaction: PendingFragmentTransaction) {
        transactions.push(transaction)
    }

    fun register(fragmentManager: FragmentManager, recursive: Boolean) {
        fragmentManager.registerFragmentLifecycleCallbacks(this, recursive)
    }
}
