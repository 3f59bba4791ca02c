package com.normemex.android.core.injector
