/*
 * Receives the alarm broadcast that Reminder schedules. It vibrates the device for one second,
 * reads the reminder text and title stored in the "name" preferences, and passes them to a
 * Reminder instance so it can post the notification.
 */
package com.calroza.blocnotes.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.PowerManager;
import android.os.Vibrator;

public class Alarm extends BroadcastReceiver {
    Reminder reminder = new Reminder();

    @Override
    public void onReceive(Context context, Intent intent) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wl = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "");
        wl.acquire();
        wl.release();
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        long milliseconds = 1000;
        vibrator.vibrate(milliseconds);

        SharedPreferences sPref = context.getSharedPreferences("name",
                Context.MODE_PRIVATE);

        // These keys match those that Reminder.saveText writes. The default strings apply only
        // when nothing has been saved yet.
        String edText = sPref.getString("edit.text", "default edit text");
        String title = sPref.getString("title.text", "default title");
        reminder.generateNotification(context, edText, title);
    }
}
