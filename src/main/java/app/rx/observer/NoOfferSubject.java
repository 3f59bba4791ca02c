/*
 * Base class for q63.a_2 types whose offer is final and always throws
 * UnsupportedOperationException.
 */
package app.rx.observer;

public abstract class NoOfferSubject<T> implements q63.a_2<T> {

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
