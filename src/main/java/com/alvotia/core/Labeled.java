package com.alvotia.core;

import androidx.annotation.NonNull;

/**
 * Something that has a non-null label.
 */
public interface Labeled
{
    @NonNull
    String getLabel();
}
