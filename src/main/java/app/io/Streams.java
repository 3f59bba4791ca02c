/*
 * Blocking helpers for byte streams. Whole-stream transfers go through copy, which readAllBytes
 * reuses to collect a stream into an array. readUpTo fills part of a caller's buffer, and
 * readFully applies it to the whole buffer.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class Streams
{
  private static int BUFFER_SIZE = 4096;
  
  public static void copy(InputStream in, OutputStream out)
    throws IOException
  {
    byte[] buffer = new byte[BUFFER_SIZE];
    int c;
    // Loops until read returns -1 at end of stream; a zero-byte read writes nothing and the loop
    // continues. Neither stream is closed.
    while ((c = in.read(buffer, 0, buffer.length)) >= 0) {
      out.write(buffer, 0, c);
    }
  }
  
  public static void writeTo(ByteArrayOutputStream in, OutputStream out)
    throws IOException
  {
    in.writeTo(out);
  }
  
  public static byte[] readAllBytes(InputStream in)
    throws IOException
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    
    copy(in, out);
    
    return out.toByteArray();
  }
  
  public static int readFully(InputStream in, byte[] buffer)
    throws IOException
  {
    return readUpTo(in, buffer, 0, buffer.length);
  }
  
  // Reads until length bytes are read or the stream ends; returns the number read.
  public static int readUpTo(InputStream in, byte[] buffer, int offset, int length)
    throws IOException
  {
    int total = 0;
    while (total < length)
    {
      int count = in.read(buffer, offset + total, length - total);
      if (count < 0) {
        break;
      }
      total += count;
    }
    // A result below length means the stream ended early; for example, asking for 10 bytes from a
    // 6-byte stream returns 6.
    return total;
  }
}
