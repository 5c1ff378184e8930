/*
 * Application that keeps itself in a static field for global context access, then sets up LitePal
 * and HttpConfig.
 */
package tai.mengzhu.circle;

import android.app.Application;
import android.content.Context;

import org.litepal.LitePal;

import tai.mengzhu.circle.storage.HttpConfig;

public class App extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the two init calls, so getContext is already non-null while they run.
        context = this;
        LitePal.initialize(this);
        HttpConfig.init(this);
    }
}
