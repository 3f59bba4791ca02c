/*
 * Abstract RequestTask that leaves both execute and parsing of raw bytes to subclasses, optionally
 * handing an ErrorParser to the parent.
 */
package com.alvotia.core;

public abstract class AbstractDecoder<T> extends RequestTask<T> {
  public AbstractDecoder() {
    super();
  }

  public AbstractDecoder(ErrorParser errorParser) {
    super(errorParser);
  }

  @Override
  public abstract TrackFirstOrderPurchase execute() throws Throwable;

  @Override
  public abstract T parse(final byte[] bytes) throws Throwable;
}
