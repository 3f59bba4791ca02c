/*
 * Minimal queue contract of offer, poll, emptiness check and clear; poll may throw.
 */
package queue.api;

public interface Queue2<T> {

    void clear();

    boolean isEmpty();

    T poll() throws Exception;

    boolean offer(T t);
}
