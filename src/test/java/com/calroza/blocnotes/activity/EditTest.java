package com.calroza.blocnotes.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calroza.blocnotes.R;
import com.calroza.blocnotes.database.DataBase;
import com.calroza.blocnotes.widget.Widget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class EditTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Cursor notes() {
        return new DataBase(app).open().SQLiteDB.rawQuery("SELECT title, body FROM notes", null);
    }

    private static void type(Edit edit, String title, String body) {
        ((EditText) edit.findViewById(R.id.title)).setText(title);
        ((EditText) edit.findViewById(R.id.area)).setText(body);
    }

    @Test
    public void newNoteIsInsertedOnceThenUpdated() {
        ActivityController<Edit> controller = Robolectric.buildActivity(Edit.class).setup();
        type(controller.get(), "Shopping", "milk");
        controller.pause();
        controller.resume();
        type(controller.get(), "Shopping", "bread");
        controller.pause();

        Cursor cursor = notes();
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("Shopping", cursor.getString(0));
        assertEquals("bread", cursor.getString(1));
    }

    @Test
    public void pauseMirrorsTheNoteOnItsWidget() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int widgetId = widgets.createWidget(Widget.class, R.layout.widget);
        long id = new DataBase(app).open().createNote("old", "old", "01.01.2026 10:00");
        Intent intent = new Intent(app, Edit.class).putExtra("widg_id", widgetId).putExtra("_id", id);

        ActivityController<Edit> controller = Robolectric.buildActivity(Edit.class, intent).setup();
        type(controller.get(), "Call", "Ana at five");
        controller.pause();

        View view = widgets.getViewFor(widgetId);
        assertEquals("Call", ((TextView) view.findViewById(R.id.widget_title)).getText().toString());
        assertEquals("Ana at five", ((TextView) view.findViewById(R.id.widget_text)).getText().toString());
    }
}
