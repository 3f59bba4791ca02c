/*
 * Observer that passes the subscription, each item, an error and completion to four callbacks
 * given at construction. As an AtomicReference it holds the upstream l63.a_2. When it holds
 * o63.a_2.DISPOSED, isDisposed() is true, and d, c and onComplete stop calling their callbacks. c
 * and onComplete store DISPOSED before running their action, so only the first terminal event
 * reaches a callback. A throwing callback leads to a call to c or to w63.a_2.e.
 */
package app.rx.observer;

import java.util.concurrent.atomic.AtomicReference;

import k63.e_2;

import n63.d_2;

public final class LambdaObserver<T> extends AtomicReference<l63.a_2> implements e_2<T>, l63.a_2 {

    final d_2<? super T> onNextAction;

    final d_2<? super Throwable> onErrorAction;

    final n63.a_2 onCompleteAction;

    final d_2<? super l63.a_2> onSubscribeAction;

    public LambdaObserver(
            d_2<? super T> onNextAction,
            d_2<? super Throwable> onErrorAction,
            n63.a_2 onCompleteAction,
            d_2<? super l63.a_2> onSubscribeAction
    ) {
        this.onNextAction = onNextAction;
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = onCompleteAction;
        this.onSubscribeAction = onSubscribeAction;
    }

    // Subscription: stores the upstream disposable once, then runs the subscribe action.
    @Override
    public void b(l63.a_2 s) {
        if (o63.a_2.h(this, s)) {
            try {
                onSubscribeAction.accept(this);
            } catch (Throwable ex) {
                m63.b_2.a(ex);
                s.e();
                c(ex);
            }
        }
    }

    // Error: delivered once; later errors go to the global error handler.
    @Override
    public void c(Throwable e) {
        if (!isDisposed()) {
            // DISPOSED is stored before the action runs. An error or completion raised from inside
            // onErrorAction therefore sees the observer as disposed and is not delivered to a
            // callback again.
            lazySet(o63.a_2.DISPOSED);
            try {
                onErrorAction.accept(e);
            } catch (Throwable ex) {
                m63.b_2.a(ex);
                // The original error and the callback's own failure are wrapped together in one
                // m63.a_2.
                w63.a_2.e(new m63.a_2(e, ex));
            }
        } else {
            w63.a_2.e(e);
        }
    }

    // Next item: a failing action disposes the upstream and is reported as an error.
    @Override
    public void d(T t) {
        if (!isDisposed()) {
            try {
                onNextAction.accept(t);
            } catch (Throwable ex) {
                m63.b_2.a(ex);
                get().e();
                c(ex);
            }
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            lazySet(o63.a_2.DISPOSED);
            try {
                onCompleteAction.run();
            } catch (Throwable ex) {
                m63.b_2.a(ex);
                w63.a_2.e(ex);
            }
        }
    }

    public boolean isDisposed() {
        return get() == o63.a_2.DISPOSED;
    }

    // Disposes the held upstream disposable.
    @Override
    public void e() {
        o63.a_2.a(this);
    }
}
