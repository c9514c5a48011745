/*
 * Drives the note editor Edit under Robolectric against the app's real SQLite database, reading
 * stored columns back with raw queries on notes and settings. Each test seeds notes through
 * DataBase, opens Edit with an "_id" extra (or none for a new note), then acts through menu items,
 * alert dialogs and the views. It then checks rows, toasts, notifications, icons and drawn lines.
 * Dialog tests rely on press idling the main looper after each button click, so the dialog's work
 * has run before anything is asserted.
 */
package com.calroza.blocnotes.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calroza.blocnotes.R;
import com.calroza.blocnotes.database.DataBase;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditTest {
    /**
     * Each helper opens its own DataBase on this application context, so helpers and the activity
     * under test share one database.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private long note(String title, String body) {
        // Seeds a note with a fixed date string and returns its row id, the id that open and
        // stored take.
        return new DataBase(app).open().createNote(title, body, "01.01.2026 10:00");
    }

    /** Opens a note the way the launcher does. */
    private ActivityController<Edit> open(long id) {
        // setup runs create, start and resume, so the note's title and body are already in the
        // fields when this returns.
        return Robolectric.buildActivity(Edit.class, new Intent(app, Edit.class).putExtra("_id", id)).setup();
    }

    private String stored(String column, long id) {
        // Reads one column of one note straight from SQLite rather than through DataBase's own
        // queries, so a test sees exactly what was written.
        Cursor cursor = new DataBase(app).open().SQLiteDB.rawQuery(
                "SELECT " + column + " FROM notes WHERE _id = ?", new String[]{String.valueOf(id)});
        // A missing row gives null instead of an exception; the delete test relies on this to see
        // that the note is gone.
        return cursor.moveToFirst() ? cursor.getString(0) : null;
    }

    private int noteCount() {
        // Counts through fetchAllNotes, the same query the Notes list reads.
        return new DataBase(app).open().fetchAllNotes().getCount();
    }

    private static void type(Edit edit, String title, String body) {
        ((EditText) edit.findViewById(R.id.title)).setText(title);
        ((EditText) edit.findViewById(R.id.area)).setText(body);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String font(Activity activity, int id) {
        // The shadow keeps the asset path a typeface was built from, so a font is identified by a
        // path such as fonts/monospace.ttf.
        return shadowOf(((TextView) activity.findViewById(id)).getTypeface()).getFontDescription().getFamilyName();
    }

    private static float size(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getTextSize();
    }

    private static AlertDialog menuDialog(Edit edit, int item) {
        // Clicking the item runs Edit's onOptionsItemSelected; the dialog it shows is the latest
        // one the shadow recorded.
        shadowOf(edit).clickMenuItem(item);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs whatever the click posted, so the database write, toast or
        // finish has happened before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the size bar as a finger does: start, move, release. */
    private static void drag(AlertDialog dialog, int size) {
        SeekBar bar = dialog.findViewById(R.id.seekBar1);
        // Edit's listener is fetched from the shadow and called by hand, because setProgress on
        // its own reports no drag start or stop.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        // The bar is offset by 15: size 30 is set as progress 15, size 35 as progress 20.
        bar.setProgress(size - 15);
        listener.onStopTrackingTouch(bar);
    }

    /** Opens the note's size dialog, ticks "all notes" if asked, drags the bar and presses OK. */
    private Edit resize(long id, boolean allNotes, int size) {
        Edit edit = open(id).get();
        AlertDialog dialog = menuDialog(edit, R.id.edit_sizefont);
        if (allNotes) {
            // Item 0 of the dialog's list is the all-notes choice, which sends the size to
            // settings instead of to this note alone.
            shadowOf(dialog).clickOnItem(0);
        }
        drag(dialog, size);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        return edit;
    }

    @Test
    public void newNoteIsInsertedOnceThenUpdatedWithItsDate() {
        // In a zone where it is now 15 o'clock, so that a 12-hour clock would store 03.
        TimeZone zone = TimeZone.getDefault();
        // Current hour in UTC, from which an offset is chosen that makes local time 15 o'clock.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // The offset is (15 - utcHour + 36) % 24 - 12, always between -12 and +11; the +36 keeps
        // the operand positive. With utcHour 20: (15 - 20 + 36) % 24 - 12 = 7 - 12 = -5, so GMT-5,
        // where it is 15.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", (15 - utcHour + 36) % 24 - 12)));
        try {
            // No extras, so Edit starts a new note with no row yet.
            ActivityController<Edit> controller = Robolectric.buildActivity(Edit.class).setup();
            type(controller.get(), "Shopping", "milk");
            // The first pause inserts the note and the second must update that same row, so
            // exactly one row is expected, holding the later body.
            controller.pause();
            controller.resume();
            type(controller.get(), "Shopping", "bread");
            controller.pause();

            Cursor cursor = new DataBase(app).open().SQLiteDB.rawQuery("SELECT title, body, date FROM notes", null);
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("Shopping", cursor.getString(0));
            assertEquals("bread", cursor.getString(1));
            // The hour must read 15, not 03, so the date is written on a 24-hour clock; on failure
            // the stored date is the message.
            assertTrue(cursor.getString(2), cursor.getString(2).matches("\\d\\d\\.\\d\\d\\.\\d{4} 15:\\d\\d"));
        } finally {
            // Restores the zone so later tests run in the usual default.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void upArrowUpdatesTheOpenedNoteAndCloses() {
        long id = note("Old title", "old body");
        Edit edit = open(id).get();
        assertEquals("Old title", text(edit, R.id.title));
        assertEquals("old body", text(edit, R.id.area));

        type(edit, "New title", "new body");
        // android.R.id.home is the action bar's up arrow; Edit writes the typed text into the
        // opened row and finishes with RESULT_OK.
        shadowOf(edit).clickMenuItem(android.R.id.home);

        assertEquals("New title", stored("title", id));
        assertEquals("new body", stored("body", id));
        // Still one row: the existing note was updated, not duplicated.
        assertEquals(1, noteCount());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void deleteAsksFirstThenNoKeepsAndYesDeletes() {
        long id = note("Maybe", "body");
        Edit edit = open(id).get();

        AlertDialog dialog = menuDialog(edit, R.id.edit_delete);
        assertTrue(dialog.isShowing());
        // No must leave both the note and the screen in place.
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Maybe", stored("title", id));
        assertFalse(edit.isFinishing());

        // The menu item is clicked again for a new dialog; Yes deletes the row, so stored returns
        // null, and Edit finishes.
        press(menuDialog(edit, R.id.edit_delete), DialogInterface.BUTTON_POSITIVE);
        assertNull(stored("title", id));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void shareSendsTitleAndBodyAsPlainText() {
        Edit edit = open(note("Shopping", "milk")).get();

        shadowOf(edit).clickMenuItem(R.id.edit_share);

        // The share intent is started directly; its text is the title, a blank line, then the
        // body.
        Intent sent = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("Shopping\n\nmilk", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void pinnedNotificationShowsTheNoteAndOpensItAgain() {
        long id = note("Call", "Ana at five");
        Edit edit = open(id).get();

        // Pinning posts one notification carrying the note's title and body, whose tap intent
        // reopens Edit on this row.
        shadowOf(edit).clickMenuItem(R.id.edit_notification);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Call", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Ana at five", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent target = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Edit.class.getName(), target.getComponent().getClassName());
        assertEquals(id, target.getLongExtra("_id", -1));
        assertEquals("Notification created", ShadowToast.getTextOfLatestToast());

        // The row behind the pin is deleted first; following the pin then makes Edit finish at
        // once with a "Note deleted" toast.
        new DataBase(app).open().deleteNote(id);
        assertTrue(Robolectric.buildActivity(Edit.class, target).setup().get().isFinishing());
        assertEquals("Note deleted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newNoteIsSavedBeforeItIsPinned() {
        // A new note has no row yet; pinning it must insert one so the notification's intent
        // carries a real id.
        Edit edit = Robolectric.buildActivity(Edit.class).setup().get();
        type(edit, "Fresh", "unsaved");

        shadowOf(edit).clickMenuItem(R.id.edit_notification);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent target = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        // Opening the pin shows the typed text, which proves the note was saved before it was
        // pinned.
        Edit pinned = Robolectric.buildActivity(Edit.class, target).setup().get();
        assertEquals("Fresh", text(pinned, R.id.title));
        assertEquals("unsaved", text(pinned, R.id.area));
    }

    @Test
    public void fontTypeIsAppliedStoredAndReappliedOnReopening() {
        long id = note("Typed", "body");
        Edit edit = open(id).get();

        AlertDialog dialog = menuDialog(edit, R.id.edit_fonttype);
        // Choice 10 of the font list is the monospace face; OK applies it to both fields and
        // stores "10" in the note's font type column.
        shadowOf(dialog).clickOnItem(10);
        press(dialog, DialogInterface.BUTTON_POSITIVE);

        assertEquals("fonts/monospace.ttf", font(edit, R.id.title));
        assertEquals("fonts/monospace.ttf", font(edit, R.id.area));
        assertEquals("10", stored("font_IS_type_value_0_x", id));

        // A new Edit on the same id reads the stored type back, reapplies it and preselects it in
        // the dialog.
        Edit reopened = open(id).get();
        assertEquals("fonts/monospace.ttf", font(reopened, R.id.title));
        assertEquals("fonts/monospace.ttf", font(reopened, R.id.area));
        ListView choices = menuDialog(reopened, R.id.edit_fonttype).getListView();
        assertEquals(10, choices.getCheckedItemPosition());
    }

    @Test
    public void fontSizeForThisNoteOnly() {
        long id = note("Sized", "body");
        long other = note("Other", "body");

        // Without the all-notes tick the size goes only into this note's size column.
        Edit edit = resize(id, false, 30);

        assertEquals("30", stored("font_IS_size_value_0_x", id));
        // The untouched note still holds 0, the value of a note never resized on its own.
        assertEquals("0", stored("font_IS_size_value_0_x", other));
        assertEquals(30f, size(edit, R.id.title), 0f);
        assertEquals(30f, size(edit, R.id.area), 0f);
        // Reopening reads the stored 30 back into the body.
        assertEquals(30f, size(open(id).get(), R.id.area), 0f);
    }

    @Test
    public void fontSizeForAllNotesGoesToSettingsAndTheList() {
        long id = note("Sized", "body");
        long other = note("Other", "body");

        // With the all-notes tick the size lands in the settings table and every note's
        // settings_note_fontsize flag is set to 1.
        resize(id, true, 35);

        assertEquals("1", stored("settings_note_fontsize", id));
        assertEquals("1", stored("settings_note_fontsize", other));
        Cursor settings = new DataBase(app).open().SQLiteDB.rawQuery(
                "SELECT settings_font_IS_size_value_0_x FROM settings", null);
        settings.moveToFirst();
        assertEquals(35, settings.getInt(0));
        // Both rows of the Notes list are drawn at the general size, so the list follows the flag
        // too.
        ListView list = Robolectric.buildActivity(Notes.class).setup().get().getListView();
        for (int i = 0; i < 2; i++) {
            assertEquals(35f, ((TextView) list.getChildAt(i).findViewById(R.id.text1)).getTextSize(), 0f);
        }
        // The other note, never resized on its own, opens in Edit at the general size as well.
        assertEquals(35f, size(open(other).get(), R.id.area), 0f);
    }

    @Test
    public void favoriteTogglesTheFlagTheToastAndTheMenu() {
        long id = note("Fav", "body");
        Edit edit = open(id).get();
        // The item is kept so its icon can be checked after the toggle.
        MenuItem item = shadowOf(edit).getOptionsMenu().findItem(R.id.edit_favorite);

        // The first toggle stores 1, toasts and switches the icon to ic_favoritenote_1.
        edit.onOptionsItemSelected(item);
        assertEquals("1", stored("notes_I_favorite_value_0_2", id));
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_favoritenote_1, shadowOf(item.getIcon()).getCreatedFromResId());
        // A fresh Edit builds its menu from the stored flag, so it shows ic_favoritenote_1 as
        // well.
        Edit favorite = open(id).get();
        MenuItem next = shadowOf(favorite).getOptionsMenu().findItem(R.id.edit_favorite);
        assertEquals(R.drawable.ic_favoritenote_1, shadowOf(next.getIcon()).getCreatedFromResId());

        // The second toggle stores 0, and an Edit reopened after it shows ic_favoritenote_0.
        favorite.onOptionsItemSelected(next);
        assertEquals("0", stored("notes_I_favorite_value_0_2", id));
        assertEquals("Removed from favorites", ShadowToast.getTextOfLatestToast());
        MenuItem last = shadowOf(open(id).get()).getOptionsMenu().findItem(R.id.edit_favorite);
        assertEquals(R.drawable.ic_favoritenote_0, shadowOf(last.getIcon()).getCreatedFromResId());
    }

    @Test
    public void bodyIsRuledUnderEveryVisibleLine() {
        Edit edit = open(note("Ruled", "one\ntwo\nthree")).get();
        // The body field is Edit's own Lines view, which rules lines as it draws.
        Edit.Lines area = edit.findViewById(R.id.area);
        // A bitmap of the field's laid-out size gives a canvas whose shadow records every line
        // call.
        Canvas canvas = new Canvas(Bitmap.createBitmap(area.getWidth(), area.getHeight(), Bitmap.Config.ARGB_8888));

        area.draw(canvas);

        ShadowCanvas drawn = shadowOf(canvas);
        // Rows that fit in the field; a rule is expected for each of them, not only the three with
        // text, and requiring more than 3 makes that difference show.
        int visible = area.getHeight() / area.getLineHeight();
        assertTrue(visible > 3);
        assertEquals(visible, drawn.getLinePaintHistoryCount());
        Rect bounds = new Rect();
        for (int i = 0; i < 3; i++) {
            // getLineBounds returns a line's baseline, and each rule must start one pixel below
            // it.
            assertEquals(area.getLineBounds(i, bounds) + 1, drawn.getDrawnLine(i).startY, 0f);
        }
    }
}
