/*
 * Duplicates output: each write, flush and close goes to the first stream and then to the second,
 * so both receive the same bytes in the same order.
 */
package app.io;

import java.io.IOException;
import java.io.OutputStream;

public class TeeOutputStream
  extends OutputStream
{
  private OutputStream first;
  private OutputStream second;
  
  public TeeOutputStream(OutputStream first, OutputStream second)
  {
    this.first = first;
    this.second = second;
  }
  
  @Override
  public void close()
    throws IOException
  {
    this.first.close();
    this.second.close();
  }
  
  @Override
  public void flush()
    throws IOException
  {
    this.first.flush();
    this.second.flush();
  }
  
  @Override
  public void write(int b)
    throws IOException
  {
    // The first stream is always written before the second; if the first throws, the second never
    // receives that byte.
    this.first.write(b);
    this.second.write(b);
  }
  
  @Override
  public void write(byte[] b)
    throws IOException
  {
    this.first.write(b);
    this.second.write(b);
  }
  
  @Override
  public void write(byte[] b, int off, int len)
    throws IOException
  {
    this.first.write(b, off, len);
    this.second.write(b, off, len);
  }
}
