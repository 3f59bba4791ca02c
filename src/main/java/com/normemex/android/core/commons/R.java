package com.normemex.android.core.commons;

public final class R {

  private R() {}
}
