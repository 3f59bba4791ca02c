package com.normemex.android.core.bugreport;

public final class R {

  private R() {}
}
