/*
 * Lets the user pick a time and then a date for a single reminder, and shows the chosen moment as
 * a label. When the activity pauses, it stores the text, label and moment in the "name"
 * preferences. If the moment is still in the future, it also schedules a broadcast to Alarm for
 * that moment. The calendar field is shared state: the picker listeners write to it, onCreate
 * restores it, delete resets it to now, and saveText reads it to decide whether to schedule. Alarm
 * calls generateNotification when the broadcast fires.
 */
package com.calroza.blocnotes.activity;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.calroza.blocnotes.R;

import java.util.Calendar;

public class Reminder extends AppCompatActivity implements View.OnClickListener {

    final String LOG_TAG = "myLogs";
    public static final String BROADCAST_ACTION = "quickreminder.text";
    int DIALOG_TIME = 1;
    int DIALOG_DATE = 2;


    /**
     * Starts at the moment the activity is constructed. The hour, minute, year, month and day
     * fields below copy it once, and they only seed the pickers. The month is zero-based, as
     * Calendar uses it.
     */
    Calendar calendar = Calendar.getInstance();

    int hour = calendar.get(Calendar.HOUR_OF_DAY);
    int minute = calendar.get(Calendar.MINUTE);

    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH);
    int day = calendar.get(Calendar.DAY_OF_MONTH);

    Button add;
    TextView text;
    Button delete;
    Button save;
    EditText editT;
    AlarmManager am;
    NotificationManager nm;

    /**
     * A single fixed id means each new notification replaces the previous one instead of adding
     * another.
     */
    private static final int NOTIFY_ID = 203;

    SharedPreferences sPref;
    String savedText;
    String savedDate;

    private PendingIntent pendingIntent;
    String resourceTile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder);

        nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        text = (TextView) findViewById(R.id.textView2);
        editT = (EditText) findViewById(R.id.editText_rem);


        sPref = getSharedPreferences("name",
                MODE_PRIVATE);
        savedDate = sPref.getString("date", "");
        savedText = sPref.getString("edit.text", "");

        // The label is set only when a date was saved and it is not the "no reminder" text.
        // Otherwise the layout's own text stays.
        if (!savedDate.equals(getResources().getString(R.string.miss_reminder))) {
            if (!savedDate.equals("")) {
                text.setText(savedDate);
            }
        }
        editT.setText(savedText);
        // Restores the chosen moment. With nothing saved, the default of 0 gives the epoch, which
        // saveText treats as a past time.
        calendar.setTimeInMillis(sPref.getLong("calendar", 0));


        add = (Button) findViewById(R.id.add_rem);
        add.setOnClickListener(this);

        // Кнопка сохранить
        save = (Button) findViewById(R.id.save_rem);
        save.setOnClickListener(this);

        delete = (Button) findViewById(R.id.del_rem);
        delete.setOnClickListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving and scheduling happen on every pause, so leaving the screen by any route stores
        // the current state.
        saveText();
    }

    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.add_rem:
                showDialog(DIALOG_TIME);
                break;

            // Resets the chosen moment to now, so a later saveText sees no future time and
            // schedules nothing.
            case R.id.del_rem:
                // create calendar
                Calendar curr_c = Calendar.getInstance();
                calendar.setTimeInMillis(curr_c.getTimeInMillis());
                saveCalendar();
                // cancel alarm
                AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                Intent intent = new Intent(this, Alarm.class);
                // AlarmManager.cancel matches alarms by intent. An Intent for Alarm with request
                // code 0 therefore identifies the alarm that saveText set.
                pendingIntent = PendingIntent.getBroadcast(this, 0,
                        intent, PendingIntent.FLAG_CANCEL_CURRENT);
                alarmManager.cancel(pendingIntent);
                // Storing this text as the label makes onCreate skip showing it on the next
                // launch.
                text.setText(R.string.miss_reminder);
                Toast toast = Toast.makeText(getApplicationContext(),
                        R.string.rem_deleted, Toast.LENGTH_SHORT);
                toast.show();
                 break;

            case R.id.save_rem:
                // Finishing triggers onPause, which is where saveText does the actual saving.
                finish();

                break;

            default:
                break;
        }
    }

    /**
     * Writes the label, the note text, the title string and the moment in milliseconds to the
     * "name" file. apply() writes asynchronously. It then schedules the alarm only for a strictly
     * future moment and closes the activity in both branches.
     */
    void saveText() {
        sPref = getSharedPreferences("name",
                MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString("date", text.getText().toString());
        ed.putString("edit.text", editT.getText().toString());
        ed.putString("title.text", getResources().getString(R.string.reminder));
        ed.putLong("calendar", calendar.getTimeInMillis());
        ed.apply();
        Calendar currcalendar = Calendar.getInstance();
        // Example: a moment one minute ahead is scheduled. A moment equal to now or earlier only
        // shows the "incorrect" toast.
        if (calendar.getTimeInMillis() > currcalendar.getTimeInMillis()) {
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(this, Alarm.class);
            pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
            // RTC_WAKEUP uses wall-clock time and wakes the device. Setting an alarm with a
            // matching PendingIntent replaces the earlier one.
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            Toast toast = Toast.makeText(getApplicationContext(),
                    R.string.saved_reminder, Toast.LENGTH_SHORT);
            toast.show();
            this.finish();
        } else {
            Toast toast = Toast.makeText(getApplicationContext(),
                    R.string.incorrect, Toast.LENGTH_SHORT);
            toast.show();
            this.finish();
        }

    }

    /**
     * Writes the moment to the activity's own getPreferences file, not to the "name" file that
     * onCreate reads. The "name" copy is written by saveText.
     */
    void saveCalendar() {
        sPref = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putLong("calendar", calendar.getTimeInMillis());
        ed.commit();
    }

    /**
     * Activity.showDialog creates each dialog once and reuses it afterwards. The hour, minute and
     * date fields only seed the first showing.
     */
    protected Dialog onCreateDialog(int id) {
        if (id == DIALOG_TIME) {
            return new TimePickerDialog(this, timeSetListener, hour, minute, true);
        } else if (id == DIALOG_DATE) {
            return new DatePickerDialog(this, dateSetListener, year, month, day);
        }
        return super.onCreateDialog(id);
    }

    /**
     * Stores the picked time in the calendar, then opens the date dialog, so the time is always
     * chosen before the date.
     */
    TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
            hour = hourOfDay;
            minute = minuteOfHour;
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            showDialog(DIALOG_DATE);
        }
    };


    /**
     * Completes the calendar with the picked date and zeroes the seconds and milliseconds, so the
     * alarm fires at the start of the minute. It then builds the label and checks that the moment
     * lies in the future.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int Year, int Month, int dayOfMonth) {
            year = Year;
            month = Month;
            // DatePicker months are zero-based, so index 1 is shown as 2.
            int M_for_show = month + 1;
            day = dayOfMonth;
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            String ho, mi, mo, da;
            // The hour, minute, month and day each get a leading zero below 10. For example, hour
            // 7 becomes "07" and minute 5 becomes "05", while 12 stays "12".
            if (hour < 10) {
                if (Integer.toString(hour).equals("0" + hour)) {
                    ho = Integer.toString(hour);
                } else {
                    ho = "0" + Integer.toString(hour);
                }
            } else {
                ho = Integer.toString(hour);
            }

            if (minute < 10) {
                if (Integer.toString(minute).equals("0" + minute)) {
                    mi = Integer.toString(minute);
                } else {
                    mi = "0" + Integer.toString(minute);
                }
            } else {
                mi = Integer.toString(minute);
            }

            if (M_for_show < 10) {
                if (Integer.toString(M_for_show).equals("0" + M_for_show)) {
                    mo = Integer.toString(M_for_show);
                } else {
                    mo = "0" + Integer.toString(M_for_show);
                }
            } else {
                mo = Integer.toString(M_for_show);
            }

            if (day < 10) {
                if (Integer.toString(day).equals("0" + day)) {
                    da = Integer.toString(day);
                } else {
                    da = "0" + Integer.toString(day);
                }

            } else {
                da = Integer.toString(day);
            }
            // The label shows the time first and then the day/month/year, for example "07:05
            // 09/03/" followed by the year.
            text.setText(getResources().getString(R.string.reminder_w_t) + "\n" + ho + ":" + mi + "   " + da + "/" + mo + "/" + year);

            text.setTextColor(getResources().getColor(R.color.black));

            // create calendar
            Calendar currcalend = Calendar.getInstance();
            // A future moment is persisted. Otherwise the calendar is reset to the current time,
            // so saveText will reject it, and a warning toast is shown.
            if (calendar.getTimeInMillis() > currcalend.getTimeInMillis()) {
                saveCalendar();
            } else {
                calendar.setTimeInMillis(currcalend.getTimeInMillis());
                Toast toast = Toast.makeText(getApplicationContext(),
                        R.string.incorrect_d, Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    };

    /**
     * Builds a notification whose tap opens Reminder. The content text comes from the argument and
     * the content title from the reminder string resource. The notification plays the default
     * sound and blinks the LED.
     */
    public void generateNotification(Context context, String text, String title) {
        Intent notificationIntent = new Intent(context, Reminder.class);
        // FLAG_UPDATE_CURRENT reuses any existing PendingIntent with request code 0 and updates
        // its extras.
        PendingIntent contentIntent = PendingIntent.getActivity(context,
                0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Resources res = context.getResources();
        Notification.Builder builder = new Notification.Builder(context);

        builder.setContentIntent(contentIntent)
                .setSmallIcon(R.drawable.ic_notification2)

                .setLargeIcon(BitmapFactory.decodeResource(res, R.drawable.ic_launcher))
                .setWhen(System.currentTimeMillis())
                .setContentTitle(res.getString(R.string.reminder))
                .setContentText(text)
                .setDefaults(Notification.DEFAULT_SOUND);

        // The LED fields are set on the built notification: blue, 700 ms on and 1000 ms off.
        // FLAG_SHOW_LIGHTS is needed for these values to take effect.
        Notification notification = builder.getNotification();
        notification.ledARGB = Color.BLUE;
        notification.ledOffMS = 1000;
        notification.ledOnMS = 700;
        notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFY_ID, notification);

    }

}
