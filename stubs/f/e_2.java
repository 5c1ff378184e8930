/*
 * 替身（stand-in）：RxHttp 的缓存配置（HttpConfig 以混淆名 f.e_2 调用）。RxHttp 不在 Maven 仓库中；
 * 这里只保存所给的缓存目录、大小、模式和不参与缓存键的参数。
 */
package f;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import f.f.b.b_2;

public class e_2 {

    public static File cacheDir;
    public static long maxSize;
    public static b_2 cacheMode;
    public static List<String> excludeKeys;

    public static void h(File directory, long maxSize, b_2 cacheMode) {
        e_2.cacheDir = directory;
        e_2.maxSize = maxSize;
        e_2.cacheMode = cacheMode;
    }

    public static void j(String... keys) {
        excludeKeys = Arrays.asList(keys);
    }
}
