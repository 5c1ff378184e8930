/*
 * 替身（stand-in）：RxHttp 的初始化：保存所给的 OkHttpClient 和调试开关。
 */
package rxhttp.wrapper.param;

import okhttp3.OkHttpClient;

public class RxHttp {

    public static OkHttpClient client;
    public static boolean debug;
    public static boolean segmentPrint;

    public static void init(OkHttpClient client) {
        RxHttp.client = client;
    }

    public static void setDebug(boolean debug, boolean segmentPrint) {
        RxHttp.debug = debug;
        RxHttp.segmentPrint = segmentPrint;
    }
}
