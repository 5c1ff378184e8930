/*
 * 替身（stand-in）：RxHttp 的缓存模式。
 */
package rxhttp.wrapper.cahce;

public enum CacheMode {
    /**
     * RxHttp's own enum has more modes; only this one exists here.
     */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
