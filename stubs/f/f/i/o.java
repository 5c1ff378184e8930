/*
 * 替身（stand-in）：RxHttp 的初始化（HttpConfig 以混淆名 f.f.i.o 调用）：保存所给的 OkHttpClient 和调试开关。
 */
package f.f.i;

import okhttp3.OkHttpClient;

public class o {

    public static OkHttpClient client;
    public static boolean debug;
    public static boolean segmentPrint;

    public static void m(OkHttpClient client) {
        o.client = client;
    }

    public static void p(boolean debug, boolean segmentPrint) {
        o.debug = debug;
        o.segmentPrint = segmentPrint;
    }
}
