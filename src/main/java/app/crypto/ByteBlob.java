/*
 * Keeps its own copy of the array passed in, made at construction, and getBytes returns that
 * internal array without copying again.
 */
package app.crypto;

public final class ByteBlob implements ExtendedPublicKey {

  private byte[] bytes;

  public ByteBlob(byte[] bytes) {
    this(bytes, bytes.length);
  }

  private ByteBlob(byte[] bytes, int length) {
    this.bytes = new byte[length];
    System.arraycopy(bytes, 0, this.bytes, 0, length);
  }

  public final byte[] getBytes() {
    return bytes;
  }
}
