package com.normemex.android.core.analytics;

public final class R {

  private R() {}
}
