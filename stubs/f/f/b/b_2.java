/*
 * 替身（stand-in）：RxHttp 的缓存模式（HttpConfig 以混淆名 f.f.b.b_2 调用）。
 */
package f.f.b;

public enum b_2 {
    REQUEST_NETWORK_FAILED_READ_CACHE
}
