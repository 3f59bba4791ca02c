/*
 * Combines IndexedQueue's index mapping with the SafeQueue contract in one type.
 */
package queue.api;

import base.SafeQueue;

public interface CompositeQueue<T> extends IndexedQueue<T>, SafeQueue {
}
