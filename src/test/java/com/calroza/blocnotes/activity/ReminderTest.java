/*
 * Exercises the Reminder screen and the Alarm it schedules. A moment is picked as time first, then
 * date, through the real picker dialogs; the screen shows it under a fixed label or refuses a past
 * one with a toast. Saving stores the text, the label and the time in milliseconds in the "name"
 * shared preferences and sets one RTC_WAKEUP alarm whose pending intent targets Alarm. Deleting
 * clears the label and the alarm, and sending the alarm's intent vibrates and posts a notification
 * that opens Reminder again.
 */
package com.calroza.blocnotes.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.EditText;
import android.widget.TextView;

import com.calroza.blocnotes.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the system alarm manager, read to see what Reminder scheduled or cancelled.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    /** Tomorrow, or a year ago, at 07:05:00.000. */
    private static Calendar moment(int field, int amount) {
        Calendar moment = Calendar.getInstance();
        moment.add(field, amount);
        // Seconds and milliseconds are zeroed because the pickers set only hour and minute; the
        // test's millis then equal the stored time and the alarm trigger exactly.
        moment.set(Calendar.HOUR_OF_DAY, 7);
        moment.set(Calendar.MINUTE, 5);
        moment.set(Calendar.SECOND, 0);
        moment.set(Calendar.MILLISECOND, 0);
        return moment;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void press(AlertDialog dialog) {
        // Idling after the click lets the picker's callback run, which opens the next dialog or
        // updates the label.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** add_rem, then the time in the time dialog, then the date in the date dialog. */
    private static void pick(Reminder reminder, Calendar moment) {
        // add_rem opens the time dialog; the date dialog appears only after the time is confirmed,
        // so this order is fixed.
        reminder.findViewById(R.id.add_rem).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(time.isShowing());
        // The picker is set before OK so its callback receives this hour and minute.
        time.updateTime(moment.get(Calendar.HOUR_OF_DAY), moment.get(Calendar.MINUTE));
        press(time);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(date.isShowing());
        date.updateDate(moment.get(Calendar.YEAR), moment.get(Calendar.MONTH), moment.get(Calendar.DAY_OF_MONTH));
        press(date);
    }

    private String label(Calendar moment) {
        // Expected label: the reminder_w_t string, a newline, then the time as HH:mm, three spaces
        // and the date as dd/MM/yyyy.
        return app.getString(R.string.reminder_w_t) + "\n"
                + new SimpleDateFormat("HH:mm   dd/MM/yyyy").format(moment.getTime());
    }

    /** Types the text, picks the moment and saves; leaving the screen runs onPause. */
    private void save(String text, Calendar moment) {
        ActivityController<Reminder> controller = Robolectric.buildActivity(Reminder.class).setup();
        ((EditText) controller.get().findViewById(R.id.editText_rem)).setText(text);
        // A null moment skips the pickers, to save with no time chosen.
        if (moment != null) {
            pick(controller.get(), moment);
        }
        // save_rem must close the screen.
        controller.get().findViewById(R.id.save_rem).performClick();
        assertTrue(controller.get().isFinishing());
        controller.pause();
    }

    @Test
    public void timeThenDateShowTheMomentAndAPastOneIsRefused() {
        Reminder reminder = Robolectric.buildActivity(Reminder.class).setup().get();
        Calendar tomorrow = moment(Calendar.DAY_OF_YEAR, 1);

        // A time tomorrow is in the future whenever the test runs, so it is accepted and shown.
        pick(reminder, tomorrow);
        assertEquals(label(tomorrow), text(reminder, R.id.textView2));

        // Picking again on the same screen, with a date a year back, is answered with the
        // incorrect_d toast.
        pick(reminder, moment(Calendar.YEAR, -1));
        assertEquals(app.getString(R.string.incorrect_d), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveStoresTheReminderAndSetsItsAlarm() {
        Calendar tomorrow = moment(Calendar.DAY_OF_YEAR, 1);

        save("Buy bread", tomorrow);

        // Reminder writes to the preference file named "name": the text under edit.text, the shown
        // label under date and the millis under calendar.
        SharedPreferences stored = app.getSharedPreferences("name", Context.MODE_PRIVATE);
        assertEquals("Buy bread", stored.getString("edit.text", null));
        assertEquals(label(tomorrow), stored.getString("date", null));
        assertEquals(tomorrow.getTimeInMillis(), stored.getLong("calendar", 0));
        // Exactly one alarm, of type RTC_WAKEUP, due at the picked millis, with a pending intent
        // aimed at Alarm.
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(tomorrow.getTimeInMillis(), alarm.getTriggerAtMs());
        assertEquals(Alarm.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertEquals(app.getString(R.string.saved_reminder), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWithoutAMomentSetsNoAlarm() {
        // With no moment picked, saving sets no alarm and toasts incorrect, while the screen still
        // closes as save asserts.
        save("Buy bread", null);

        assertEquals(0, alarms.getScheduledAlarms().size());
        assertEquals(app.getString(R.string.incorrect), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteCancelsTheSavedReminder() {
        Calendar tomorrow = moment(Calendar.DAY_OF_YEAR, 1);
        save("Buy bread", tomorrow);

        // A new Reminder reloads the saved text and label from the preferences.
        Reminder reminder = Robolectric.buildActivity(Reminder.class).setup().get();
        assertEquals("Buy bread", text(reminder, R.id.editText_rem));
        assertEquals(label(tomorrow), text(reminder, R.id.textView2));
        // del_rem resets the label to miss_reminder and cancels the alarm, leaving none scheduled.
        reminder.findViewById(R.id.del_rem).performClick();

        assertEquals(app.getString(R.string.miss_reminder), text(reminder, R.id.textView2));
        assertEquals(app.getString(R.string.rem_deleted), ShadowToast.getTextOfLatestToast());
        assertEquals(0, alarms.getScheduledAlarms().size());
    }

    // Native graphics, as on a device: decodeResource(res, R.id.reminder) gives no bitmap instead of throwing.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void firedAlarmVibratesAndPostsTheReminder() throws Exception {
        save("Buy bread", moment(Calendar.DAY_OF_YEAR, 1));

        // Sending the scheduled pending intent does what the alarm would do at its time; idling
        // the looper delivers it to Alarm.
        alarms.peekNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        // Alarm vibrates for 1000 ms and posts one notification titled with the reminder string,
        // showing the saved text and opening Reminder on tap.
        assertEquals(1000, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.reminder), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Buy bread", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(Reminder.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
