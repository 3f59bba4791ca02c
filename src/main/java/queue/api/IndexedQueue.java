/*
 * Adds an index-mapping hook, computeIndex, to the basic queue operations.
 */
package queue.api;

public interface IndexedQueue<T> extends Queue2<T> {

    int computeIndex(int index);
}
