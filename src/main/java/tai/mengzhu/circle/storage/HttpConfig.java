/*
 * Sets up RxHttp's shared HTTP client. init builds an OkHttp client with a file-backed cookie
 * store and 10-second timeouts, registers it, turns on debug logging, and configures a response
 * cache. It must run before any request is made through RxHttp.
 */
package tai.mengzhu.circle.storage;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

public class HttpConfig {

    static {
        new OkHttpClient.Builder()
                .build();
    }

    /**
     * 初始化OkHttpClient
     */
    public static void init(Application application) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(new File(application.getExternalCacheDir(), "RxHttpCookie")))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS);
        RxHttp.init(builder.build());
        RxHttp.setDebug(true, true);

        // Up to 100000 bytes are cached. Requests go to the network first and fall back to the
        // cached response only when the network request fails. The "time" key is left out of cache
        // keys, so requests that differ only by it share one entry.
        RxHttpPlugins.setCache(new File(application.getExternalCacheDir(), "RxHttpCache"),
                100000L,
                CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE
        );

        RxHttpPlugins.setExcludeCacheKeys("time");
    }
}
