/*
 * Base activity whose onCreate sets the layout from getContentViewId, binds ButterKnife fields and
 * then calls init. Subclasses therefore do their setup in init, after the views are bound. Of the
 * ad hooks, only showAd does anything: it calls onAdClosed at once, so an onAdClosed override runs
 * as part of the showAd call.
 */
package tai.mengzhu.circle.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * 所有页面的基类。此处没有广告网络：横幅位留空，插屏广告立即关闭（onAdClosed），调用方的后续操作照常进行。
 */
public abstract class AdActivity extends AppCompatActivity {

    protected Context context;
    protected AdActivity activity;

    protected abstract int getContentViewId();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        setContentView(getContentViewId());
        // Binding must come after setContentView, because it looks views up in the layout just
        // set, and before init, which may use them.
        ButterKnife.bind(this);
        init();
    }

    /**
     * 横幅广告：无广告网络，横幅位保持为空
     */
    protected void loadBannerAd(ViewGroup bannerView, View bannerView2) {
    }

    /**
     * 插屏广告：无广告网络，立即关闭
     */
    protected void showAd() {
        onAdClosed();
    }

    protected void onAdClosed() {
    }

    /**
     * 广告加载提示：无广告网络，没有要隐藏的提示
     */
    protected void hideLoading() {
    }
}
