/*
 * Reader panel built on PageAnimator. The first view is a text view with the book title, and the
 * second is the inflated bottom panel with a seek bar, a battery view and a night switch.
 * createSecondView must run before onAttach, which wires those widgets through the fields it
 * filled in. onPageChanged keeps the seek bar in step with the current page, and releasing the bar
 * hands its position to seekToProgress. The night switch swaps between two fixed themes through
 * applyTheme.
 */
package com.soldavan.readbook.c;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.BatteryManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.soldavan.readbook.R;
import com.soldavan.readbook.a.ReaderTheme;
import com.soldavan.readbook.widget.BatteryView;
import com.soldavan.readbook.widget.PageAnimator;

/**
 * @description 阅读器的面板：顶部书名；底部进度条、电量和日夜切换
 */
public class ReaderPageAnimator extends PageAnimator {

    private SeekBar seekBar;
    private BatteryView batteryView;
    private CompoundButton nightSwitch;

    public ReaderPageAnimator(Context context) {
        super(context);
    }

    @Override
    public View createFirstView(ViewGroup parent) {
        TextView titleView = new TextView(context);
        titleView.setText(getTitle());
        return titleView;
    }

    @Override
    public View createSecondView(ViewGroup parent) {
        View panel = inflater.inflate(R.layout.reader_panel, parent, false);
        seekBar = panel.findViewById(R.id.reader_seek);
        batteryView = panel.findViewById(R.id.reader_battery);
        nightSwitch = panel.findViewById(R.id.reader_night);
        return panel;
    }

    @Override
    public void onAttach() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Seeking happens only once the finger is lifted; progress changes during the drag
                // are ignored.
                seekToProgress(bar.getProgress(), bar.getMax());
            }
        });
        // A null receiver returns the last sticky battery broadcast without registering anything,
        // so the level is read once here and not updated later.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            // The level is scaled to a percentage: level 45 of scale 50 gives 45 * 100 / 50 = 90.
            // Multiplying first keeps integer division from rounding the result to 0.
            batteryView.setPower(battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100
                    / battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100));
        }
        // The night theme uses fixed grey colours. The day theme takes its background from the
        // reader_background colour resource and uses a white panel.
        nightSwitch.setOnCheckedChangeListener((button, night) -> applyTheme(night
                ? new ReaderTheme(18, 0xFF8A8A8A, 0xFF1C1C1C, 0xFF2A2A2A)
                : new ReaderTheme(18, 0xFF333333, ColorUtils.getColor(context, R.color.reader_background), Color.WHITE)));
    }

    @Override
    public void onPageChanged(int page, int total, float progress) {
        // Max is set before progress, so a page beyond the old max is not clamped to it.
        seekBar.setMax(total);
        seekBar.setProgress(page);
    }
}
