package com.evvedex.movilepaysdk.toolkit

/** The wallet SDK's one-off event LiveData is the app's own. */
typealias SingleLiveEvent<T> = app.core.livedata.SingleLiveEvent<T>
