/*
 * Wraps a platform SSLSocketFactory so that each socket made by its five overridden createSocket
 * overloads, when it is an SSLSocket, gets TLS 1.2 appended to its enabled protocols. It also adds
 * an OkHttpClient.Builder extension that installs this wrapper only below API 22. The extension
 * builds a TLS 1.2 SSLContext backed by a lazily created default X509 trust manager. OkHttp is
 * given that same trust manager, so both sides verify certificates the same way.
 */
package com.drabeza.faster.sdk.extensions

import android.os.Build
import com.drabeza.faster.sdk.util.Log
import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.TlsVersion

/**
 * Helper class to enable TLS 1.2 on devices below Lollipop MR1.
 *
 * @see [OkHttpClient.Builder]
 */
internal class Tls12SocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {

    /**
     * Patches the socket to support TLS 1.2.
     */
    private fun patchForTls12(socket: Socket) = socket.apply {
        (socket as? SSLSocket)?.let { patchedSocket ->
            patchedSocket.enabledProtocols = patchedSocket.enabledProtocols + TlsVersion.TLS_1_2.javaName
        }
    }

    /**
     * Cipher suite queries pass straight to the delegate; only the enabled protocols of created
     * sockets are changed.
     */
    override fun getDefaultCipherSuites(): Array<out String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<out String> = delegate.supportedCipherSuites

    /**
     * Layers TLS over the already connected socket s, as used through proxies. Like every overload
     * here, a result that is not an SSLSocket is returned without changes.
     */
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket? =
            patchForTls12(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String, port: Int): Socket? =
            patchForTls12(delegate.createSocket(host, port))

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket? =
            patchForTls12(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress, port: Int): Socket? =
            patchForTls12(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket? =
            patchForTls12(delegate.createSocket(address, port, localAddress, localPort))

    companion object {
        // Lazy, so the trust manager factory is built only on the first enableTls12 call on an
        // older device.
        private val trustManager: X509TrustManager by lazy {
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
                // A null KeyStore makes the factory fall back to the system default CA
                // certificates.
                init(null as KeyStore?)
                // If no X509TrustManager exists, first throws. That happens on first access inside
                // the try in enableTls12, so it ends up in the catch there.
                trustManagers.first { it is X509TrustManager } as X509TrustManager
            }
        }

        /**
         * Helper method to enable TLS 1.2 on devices below Lollipop MR1.
         *
         * @receiver client builder
         * @return [OkHttpClient.Builder] client builder
         */
        @JvmStatic
        fun OkHttpClient.Builder.enableTls12(): OkHttpClient.Builder = apply {
            // LOLLIPOP_MR1 is API 22. On API 22 and above the builder is returned untouched.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1)
                try {
                    // javaName is the JSSE protocol name "TLSv1.2", which selects a context that
                    // can speak TLS 1.2.
                    val sslContext = SSLContext.getInstance(TlsVersion.TLS_1_2.javaName)
                    sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
                    val socketFactory = sslContext.socketFactory
                    // OkHttp needs the trust manager together with the custom factory to build its
                    // certificate chain cleaner.
                    sslSocketFactory(Tls12SocketFactory(socketFactory), trustManager)
                } catch (e: Exception) {
                    // On any failure the builder keeps its default socket factory and is still
                    // returned, so callers never see the exception.
                    Log.error("Error while setting TLS 1.2 compatibility", e)
                }
        }
    }
}
