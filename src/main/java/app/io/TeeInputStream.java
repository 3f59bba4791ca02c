/*
 * Wraps an input stream so that every byte read from it is also written to an output stream, which
 * then holds a copy of exactly the data the caller consumed. Closing the wrapper closes both
 * streams.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TeeInputStream
  extends InputStream
{
  private final InputStream source;
  private final OutputStream sink;
  
  public TeeInputStream(InputStream source, OutputStream sink)
  {
    this.source = source;
    this.sink = sink;
  }
  
  @Override
  public int available()
    throws IOException
  {
    return this.source.available();
  }
  
  @Override
  public void close()
    throws IOException
  {
    this.source.close();
    this.sink.close();
  }
  
  @Override
  public int read()
    throws IOException
  {
    int result = this.source.read();
    if (result >= 0) {
      this.sink.write(result);
    }
    return result;
  }
  
  @Override
  public int read(byte[] b)
    throws IOException
  {
    return read(b, 0, b.length);
  }
  
  @Override
  public int read(byte[] b, int off, int len)
    throws IOException
  {
    int count = this.source.read(b, off, len);
    // Only positive counts are copied, so end of stream (-1) and empty reads write nothing to the
    // sink.
    if (count > 0) {
      this.sink.write(b, off, count);
    }
    return count;
  }
}
