package com.alvotia.core;

import androidx.annotation.NonNull;

/**
 * Something that reports its non-null source network information.
 */
public interface HasSource
{
    @NonNull
    NetworkInfo2 getSource();
}
