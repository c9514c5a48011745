package com.calroza.blocnotes.activity;

import android.app.ListActivity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.calroza.blocnotes.R;
import com.calroza.blocnotes.adapter.AppAdapterFontGeneral;
import com.calroza.blocnotes.database.DataBase;

/**
 * Start screen: lists the notes with their font type and size, opens Edit on a tapped note or on
 * a new one, and opens Reminder. It is also the widget's configuration: the tapped note goes on the
 * widget and Edit's result is handed back to the host.
 */
public class Notes extends ListActivity {
    private DataBase DB_Helper;
    private AppAdapterFontGeneral adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The database is opened once here and stays open for the activity's life; every onResume
        // reads its notes again.
        DB_Helper = new DataBase(this);
        DB_Helper.open();
        // The adapter starts with no cursor; onResume gives it the first one before the list is
        // drawn.
        adapter = new AppAdapterFontGeneral(this, null);
        setListAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every return, so a note saved in Edit shows in the list.
        adapter.changeCursor(DB_Helper.fetchAllNotes());
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        Intent edit = new Intent(this, Edit.class).putExtra(DataBase.KEY_ROWID, id);
        // Only a launch as widget configuration carries the widget id, so only then is Edit
        // started for a result.
        if (getIntent().hasExtra(AppWidgetManager.EXTRA_APPWIDGET_ID)) {
            edit.putExtra("widg_id", getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
            startActivityForResult(edit, 0);
        } else {
            startActivity(edit);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Edit's result goes back to the widget host unchanged, then the configuration screen
        // ends.
        setResult(resultCode, data);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.notes, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A new note gets no extras at all: Edit takes any extras for an existing note.
        startActivity(new Intent(this, item.getItemId() == R.id.new_note ? Edit.class : Reminder.class));
        return true;
    }
}
