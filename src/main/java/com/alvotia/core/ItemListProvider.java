/*
 * Declares a source of EncryptedAppInfo items selected by an importance value.
 */
package com.alvotia.core;

import java.util.List;

/**
 * Provides a List.
 */
public interface ItemListProvider {
    List<EncryptedAppInfo> getItems(int importance);
}
