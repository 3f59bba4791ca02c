// Stand-in for the desugared-library (desugar_jdk_libs) rename j$.util.concurrent.ConcurrentHashMap: hands on to java.util.concurrent.ConcurrentHashMap.
package j$.util.concurrent;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {

    public ConcurrentHashMap() {
        super();
    }
}
