/*
 * 替身（stand-in）：RxHttp 的缓存配置。RxHttp 不在 Maven 仓库中；
 * 这里只保存所给的缓存目录、大小、模式和不参与缓存键的参数。
 */
package rxhttp;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import rxhttp.wrapper.cahce.CacheMode;

public class RxHttpPlugins {

    public static File cacheDir;
    public static long maxSize;
    public static CacheMode cacheMode;
    public static List<String> excludeKeys;

    public static void setCache(File directory, long maxSize, CacheMode cacheMode) {
        RxHttpPlugins.cacheDir = directory;
        RxHttpPlugins.maxSize = maxSize;
        RxHttpPlugins.cacheMode = cacheMode;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excludeKeys = Arrays.asList(keys);
    }
}
