/*
 * Compares two priority queues by their contents in priority order.
 */
package com.alvotia.core;

import java.util.PriorityQueue;

public class PriorityQueues {

    public static <V> boolean areEqual(
        PriorityQueue<V> priorityQueue1, PriorityQueue<V> priorityQueue2) {

        if (priorityQueue1 == priorityQueue2) {
            return true;
        } else if (priorityQueue1 == null || priorityQueue2 == null) {
            // Exactly one null queue is unequal, because two nulls already matched as the same
            // reference.
            return false;
        } else if (priorityQueue1.size() != priorityQueue2.size()) {
            return false;
        } else {
            // Polling copies keeps the caller's queues intact, and draining both yields elements
            // in comparator order, so queues filled with 3,1,2 and 2,3,1 under natural ordering
            // compare equal.
            PriorityQueue<V> copy1 = new PriorityQueue<>(priorityQueue1);
            PriorityQueue<V> copy2 = new PriorityQueue<>(priorityQueue2);

            V value1, value2;
            while ((value1 = copy1.peek()) != null) {
                value2 = copy2.poll();
                value1 = copy1.poll();

                if (value1 != null && !value1.equals(value2)) return false;
                else if (value1 == null && value2 != null) return false;
            }

            return true;
        }
    }
}
