/*
 * Narrows poll so that implementations declare no checked exception to callers.
 */
package queue.api;

public interface PollableQueue<T> extends Queue2<T> {
    @Override
    T poll();
}
