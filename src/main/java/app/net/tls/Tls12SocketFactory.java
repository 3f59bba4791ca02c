/*
 * Produces SSL sockets that may use only TLS 1.2. Every createSocket variant asks a delegate
 * factory, taken from a default-initialized TLS SSLContext, for a socket and then limits that
 * socket's enabled protocols before returning it. Cipher suite queries go straight to the
 * delegate.
 */
package app.net.tls;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class Tls12SocketFactory
  extends SSLSocketFactory
{
  /**
   * Assigned by the constructor; every socket creation and cipher query goes through it.
   */
  public SSLSocketFactory delegate;
  
  public Tls12SocketFactory()
    throws KeyManagementException, NoSuchAlgorithmException
  {
    SSLContext sslContext = SSLContext.getInstance("TLS");
    // Null arguments select the platform's default key managers, trust managers and random source,
    // as the SSLContext.init contract specifies.
    sslContext.init(null, null, null);
    this.delegate = sslContext.getSocketFactory();
  }
  
  // Restricts SSL sockets to TLSv1.2 only.
  private Socket enableTls12(Socket socket)
  {
    // A null or non-SSL socket is returned unchanged. For an SSLSocket, the call replaces the
    // whole enabled-protocol list, so any other protocol version it had enabled is switched off.
    if ((null != socket) && ((socket instanceof SSLSocket))) {
      ((SSLSocket)socket).setEnabledProtocols(new String[] { "TLSv1.2" });
    }
    return socket;
  }
  
  @Override
  public Socket createSocket()
    throws IOException
  {
    return enableTls12(this.delegate.createSocket());
  }
  
  @Override
  public Socket createSocket(String host, int port)
    throws IOException
  {
    return enableTls12(this.delegate.createSocket(host, port));
  }
  
  @Override
  public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
    throws IOException
  {
    return enableTls12(this.delegate.createSocket(host, port, localHost, localPort));
  }
  
  @Override
  public Socket createSocket(InetAddress host, int port)
    throws IOException
  {
    return enableTls12(this.delegate.createSocket(host, port));
  }
  
  @Override
  public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
    throws IOException
  {
    return enableTls12(this.delegate.createSocket(address, port, localAddress, localPort));
  }
  
  @Override
  public Socket createSocket(Socket s, String host, int port, boolean autoClose)
    throws IOException
  {
    // Layers SSL over the existing socket s; per the SSLSocketFactory contract, autoClose decides
    // whether closing the SSL socket also closes s.
    return enableTls12(this.delegate.createSocket(s, host, port, autoClose));
  }
  
  @Override
  public String[] getDefaultCipherSuites()
  {
    return this.delegate.getDefaultCipherSuites();
  }
  
  @Override
  public String[] getSupportedCipherSuites()
  {
    return this.delegate.getSupportedCipherSuites();
  }
}
