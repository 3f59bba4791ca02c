/*
 * Function reference bound to a WaitingFragment receiver. Invoking it with a WaitingDataObserver
 * calls that fragment's injectWaitingListener.
 */
package br.com.miretec.waiting.presentation.fragment

import br.com.miretec.waiting.domain.observer.WaitingDataObserver
import kotlin.jvm.internal.FunctionReferenceImpl

internal class WaitingListenerRef internal constructor(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, WaitingFragment::class.java, "injectWaitingListener", "injectWaitingListener(Lbr/com/miretec/waiting/domain/observer/WaitingDataObserver;)V", 0),
    Function1<WaitingDataObserver, Unit> {
    /**
     * The receiver is cast back to WaitingFragment, so a receiver of any other type fails here
     * with a ClassCastException.
     */
    override fun invoke(p1: WaitingDataObserver) {
        (receiver as WaitingFragment).injectWaitingListener(p1)
    }
}
