package app.core.livedata

/**
 * Most callers import the one-off event LiveData under this name; it is SingleLiveEvent.
 */
typealias SingleLiveEvent2<T> = SingleLiveEvent<T>
