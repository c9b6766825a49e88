/*
 * Shows a solar battery screen whose battery picture depends on the time of day and whose
 * percentage text creeps upward. onCreate picks an animated or a static battery image, registers
 * for battery broadcasts and starts two self-restarting timers, and onDestroy must undo all three.
 * The static batteryLevel is shared: BatteryReceiver overwrites it with the reported level,
 * levelTimer adds one point every 20 s, and both the image choice and the text read it. Being
 * static, it keeps its value across instances of the activity.
 */
package com.garmeto.screen.Callrecorder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.BatteryChargerPrank.SolarBatteryChargerPrank.R;
import com.garmeto.screen.Commonclasses.AdManager;

import java.util.Calendar;

public class Solar_Activity extends Activity {
    TextView infoText;
    ImageView batteryImage;
    /**
     * Static, so the value survives between activity instances; in a fresh process it is 0 until a
     * broadcast arrives.
     */
    public static int batteryLevel;
    int amPm, hour, minute, second;
    RelativeLayout topLayout;
    private AnimationDrawable batteryAnimation;
    CountDownTimer timer, levelTimer;
    public BroadcastReceiver batteryReceiver = new BatteryReceiver();

    int[] batteryDrawables = {
            R.drawable.b1,
            R.drawable.b2,
            R.drawable.b3,
            R.drawable.b4,
            R.drawable.b5};

    Calendar calendar;

    int nextLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        if (AdManager.interstitialAd != null && AdManager.interstitialAd.isLoaded()) {
            AdManager.interstitialAd.show();
        }

        batteryImage = findViewById(R.id.ImageViewBattery);
        infoText = findViewById(R.id.TextViewInfo);
        topLayout = findViewById(R.id.top);

        batteryImage.setBackgroundResource(R.drawable.battery_animation);
        batteryAnimation = (AnimationDrawable) batteryImage.getBackground();

        // Restarting from onFinish makes this run until onDestroy, with a tick every 100 ms that
        // retries the interstitial.
        timer = new CountDownTimer(1000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                calendar = Calendar.getInstance();
                if (AdManager.interstitialAd != null && AdManager.interstitialAd.isLoaded()) {
                    AdManager.interstitialAd.show();
                }

            }

            @Override
            public void onFinish() {
                timer.start();
            }
        }.start();

        calendar = Calendar.getInstance();
        hour = calendar.get(Calendar.HOUR);
        minute = calendar.get(Calendar.MINUTE);
        second = calendar.get(Calendar.SECOND);
        infoText.setTextSize(45);
        amPm = calendar.get(Calendar.AM_PM);

        // Calendar.HOUR runs 0 to 11 and AM_PM is 0 before noon. The test is true from 1:00 to
        // 8:59 morning and evening, 8:00 to 11:59 in the morning and 12:00 to 12:59 after noon, so
        // only the midnight hour and 9:00 to 11:59 at night take the else branch. For example, 3
        // PM gives hour 3 and animates, while 10 PM gives hour 10 with amPm 1 and does not.
        if ((hour >= 8 && hour <= 11 && amPm == 0) || (hour > 0 && hour <= 8) || (hour == 0 && amPm == 1)) {
            topLayout.setBackgroundResource(R.drawable.solar);
            batteryAnimation.start();
        } else {
            topLayout.setBackgroundResource(R.drawable.solar);
            // The receiver is registered only further down, so this reads the level left by an
            // earlier instance, or 0 the first time, which picks b1. A stored -1 also picks b1,
            // and a value above 100 sets no image.
            if (batteryLevel <= 20)
                batteryImage.setBackgroundResource(R.drawable.b1);
            else if (batteryLevel > 20 && batteryLevel <= 40)
                batteryImage.setBackgroundResource(R.drawable.b2);
            else if (batteryLevel > 40 && batteryLevel <= 60)
                batteryImage.setBackgroundResource(R.drawable.b3);
            else if (batteryLevel > 60 && batteryLevel <= 80)
                batteryImage.setBackgroundResource(R.drawable.b4);
            else if (batteryLevel > 80 && batteryLevel <= 100)
                batteryImage.setBackgroundResource(R.drawable.b5);

            Toast.makeText(getApplicationContext(), "This light is not sufficent for charging", Toast.LENGTH_LONG).show();
            batteryAnimation.stop();

        }

        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        // Every 20 s the shown level rises by one point, independent of the real battery. A
        // broadcast in between overwrites it. Each tick shows the value capped at "100%", and the
        // rise stops at 100.
        levelTimer = new CountDownTimer(20000, 1000) {
            public void onTick(long millisUntilFinished) {

                if (batteryLevel < 100)
                    infoText.setText(batteryLevel + "%");
                else if (batteryLevel >= 100)
                    infoText.setText("100%");
            }

            public void onFinish() {
                // Worked case: 99 becomes 100 and the timer stops; 100 stays 100 through the cap
                // and also stops; a stored -1 becomes 0 and the count goes on.
                nextLevel = Math.min(batteryLevel + 1, 100);
                batteryLevel = nextLevel;
                if (nextLevel == 100) {
                    infoText.setText("100%");
                    // Without a restart the ticks end, so later broadcasts still change
                    // batteryLevel but no longer reach the text.
                    cancel();
                } else {
                    start();
                }
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Both timers restart themselves, so without these cancels they would keep running and
        // touching the views after the activity is gone. The unregister pairs with the
        // registerReceiver call in onCreate.
        unregisterReceiver(batteryReceiver);
        timer.cancel();
        levelTimer.cancel();
        super.onDestroy();
    }

    final class BatteryReceiver extends BroadcastReceiver {
        AlertDialog alert;

        public void onReceive(Context context, Intent intent) {
            // Stores the raw EXTRA_LEVEL value as is, or -1 when the extra is absent.
            batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            // A broadcast reporting exactly 100 opens a dialog, unless one is still showing, that
            // cannot be dismissed by Back or an outside tap.
            if (batteryLevel == 100 && (alert == null || !alert.isShowing())) {
                batteryImage.setBackgroundResource(R.drawable.b5);
                final AlertDialog.Builder builder;
                builder = new AlertDialog.Builder(context);
                builder.setTitle("Charging level");
                builder.setMessage("Full")
                        .setCancelable(false)
                        .setPositiveButton("Ok", new OkClickListener());

                // Keeping the dialog in a field lets the next broadcast see that it is still
                // showing and skip opening a second one.
                alert = builder.create();
                alert.show();
            }
        }

        final class OkClickListener implements DialogInterface.OnClickListener {
            public void onClick(DialogInterface dialog,
                                int id) {
                dialog.cancel();
            }
        }
    }
}
