/*
 * Covers the start screen Notes: each list row shows a note's title, date and stored font type and
 * size, a tap opens Edit on that row, and the menu opens a new note or Reminder. The widget test
 * follows the whole configuration path: Notes is started with a widget id and opens Edit for a
 * result with widg_id. Edit's save redraws the placed widget, and Notes hands Edit's result back
 * and finishes. A later update broadcast shows that Widget.onUpdate redraws the widget from
 * widget_pref alone.
 */
package com.calroza.blocnotes.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calroza.blocnotes.R;
import com.calroza.blocnotes.database.DataBase;
import com.calroza.blocnotes.widget.Widget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void listShowsEachNoteInItsFontAndATapOpensItInEdit() {
        DataBase db = new DataBase(app).open();
        db.createNote("Plain", "first body", "01.02.2026 09:30");
        long mono = db.createNote("Mono", "second body", "02.02.2026 10:45");
        // Only the second note gets a font type and size; the first keeps the defaults.
        db.notes_UpdateFontType(mono, "10");
        db.notes_UpdateFontSize(mono, "30");

        Notes notes = Robolectric.buildActivity(Notes.class).setup().get();
        ListView list = notes.getListView();
        TextView plainTitle = list.getChildAt(0).findViewById(R.id.text1);
        TextView monoTitle = list.getChildAt(1).findViewById(R.id.text1);
        assertEquals("Plain", plainTitle.getText().toString());
        assertEquals("01.02.2026 09:30", ((TextView) list.getChildAt(0).findViewById(R.id.date_row)).getText().toString());
        // A note with nothing stored for type or size is drawn in the default typeface at 25.
        assertEquals(Typeface.DEFAULT, plainTitle.getTypeface());
        assertEquals(25f, plainTitle.getTextSize(), 0f);
        assertEquals("Mono", monoTitle.getText().toString());
        assertEquals("02.02.2026 10:45", ((TextView) list.getChildAt(1).findViewById(R.id.date_row)).getText().toString());
        assertEquals("fonts/monospace.ttf", shadowOf(monoTitle.getTypeface()).getFontDescription().getFamilyName());
        assertEquals(30f, monoTitle.getTextSize(), 0f);

        // The item id passed is the row id, which Notes puts in the _id extra.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        Intent opened = shadowOf(notes).getNextStartedActivity();
        assertEquals(Edit.class.getName(), opened.getComponent().getClassName());
        assertEquals(mono, opened.getLongExtra("_id", -1));
        // Notes' own intent holds no widget id, so the tap uses startActivity and adds no widg_id.
        assertFalse(opened.hasExtra("widg_id"));
        // The started intent is replayed into a real Edit to prove it opens the tapped note.
        Edit edit = Robolectric.buildActivity(Edit.class, opened).setup().get();
        assertEquals("Mono", ((EditText) edit.findViewById(R.id.title)).getText().toString());
        assertEquals("second body", ((EditText) edit.findViewById(R.id.area)).getText().toString());
    }

    @Test
    public void menuOpensANewNoteAndTheReminder() {
        Notes notes = Robolectric.buildActivity(Notes.class).setup().get();
        ShadowActivity shadow = shadowOf(notes);

        shadow.clickMenuItem(R.id.new_note);
        Intent newNote = shadow.getNextStartedActivity();
        assertEquals(Edit.class.getName(), newNote.getComponent().getClassName());
        // getExtras is null only when no extra at all was put on the intent.
        assertNull(newNote.getExtras());

        shadow.clickMenuItem(R.id.reminder);
        assertEquals(Reminder.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPlacedWidgetShowsThePickedNoteAndIsRedrawnFromIt() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Registers a placed widget of this provider and returns its id, which Widget.updateWidget
        // must find among getAppWidgetIds before it draws anything.
        int widgetId = widgets.createWidget(Widget.class, R.layout.widget);
        DataBase db = new DataBase(app).open();
        db.createNote("First", "one", "01.02.2026 09:30");
        db.createNote("Second", "two", "02.02.2026 10:45");
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setPackage(app.getPackageName())
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // The configure action must resolve to Notes, since that is the activity the host starts
        // to configure a new widget.
        assertEquals(Notes.class.getName(), app.getPackageManager().resolveActivity(configure, 0).activityInfo.name);

        Notes notes = Robolectric.buildActivity(Notes.class, configure).setup().get();
        ListView list = notes.getListView();
        // Tapping the second row now starts Edit for a result, because Notes' intent holds the
        // widget id.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        Intent opened = shadowOf(notes).getNextStartedActivityForResult().intent;
        Edit edit = Robolectric.buildActivity(Edit.class, opened).setup().get();
        ((EditText) edit.findViewById(R.id.title)).setText("Call");
        ((EditText) edit.findViewById(R.id.area)).setText("Ana at five");
        // The up arrow saves the edited note and redraws the placed widget with the new title and
        // text.
        shadowOf(edit).clickMenuItem(android.R.id.home);
        View view = widgets.getViewFor(widgetId);
        TextView title = view.findViewById(R.id.widget_title);
        TextView text = view.findViewById(R.id.widget_text);
        assertEquals("Call", title.getText().toString());
        assertEquals("Ana at five", text.getText().toString());

        // Edit's result is delivered to Notes by hand; Notes passes it on with setResult and
        // finishes, and the result carries the widget id the host needs.
        shadowOf(notes).receiveResult(opened, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertTrue(notes.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(notes).getResultCode());
        assertEquals(widgetId, shadowOf(notes).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));

        // Blanking the shown texts first means they can read Call again only if the update
        // broadcast redraws them.
        title.setText("");
        text.setText("");
        // The broadcast goes straight to Widget with the one id; idling the looper delivers it to
        // onUpdate, which rereads widget_pref.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, Widget.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {widgetId}));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Call", title.getText().toString());
        assertEquals("Ana at five", text.getText().toString());
    }
}
