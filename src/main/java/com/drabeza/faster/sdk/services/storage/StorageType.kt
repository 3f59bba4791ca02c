/*
 * Names the storage backends that StorageService.take can route requests to.
 */
package com.drabeza.faster.sdk.services.storage

enum class StorageType {
    INTERNAL,
    SHARED,
    EXTERNAL,
    BACKUP
}
