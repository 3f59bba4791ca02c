package storage

/**
 * Storage adapter, as the discovery page dependencies expose it (storageAdapter()).
 */
interface Storage
