package com.alvotia.core;

import java.util.Collection;

/**
 * Small collection helpers.
 */
public class CollectionUtils {

    /**
     * Adds the given element to the collection only if the element is NOT null
     */
    public static <T> boolean addIfNotNull(Collection<T> collection,
            T element) {
        // Returns false for a null element, or when the collection rejects the add, such as a
        // duplicate in a Set.
        return element != null && collection.add(element);
    }
}
