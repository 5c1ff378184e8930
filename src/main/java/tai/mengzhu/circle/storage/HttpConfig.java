package tai.mengzhu.circle.storage;

import android.app.Application;

import f.e_2;
import f.f.i.o;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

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
                .cookieJar(new f.f.e.a(new File(application.getExternalCacheDir(), "RxHttpCookie")))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS);
        o.m(builder.build());
        o.p(true, true);

        e_2.h(new File(application.getExternalCacheDir(), "RxHttpCache"),
                100000L,
                f.f.b.b_2.REQUEST_NETWORK_FAILED_READ_CACHE
        );

        e_2.j("time");
    }
}
