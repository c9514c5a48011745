package com.calroza.blocnotes.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import com.calroza.blocnotes.R;
import com.calroza.blocnotes.activity.Edit;

/**
 * Home-screen widget that shows the title and text Edit stores in widget_pref for its id.
 */
public class Widget extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // One preferences file serves every widget; each widget's keys end with its id.
        SharedPreferences sp = context.getSharedPreferences(Edit.WIDGET_PREF, Context.MODE_PRIVATE);
        for (int id : appWidgetIds) {
            updateWidget(context, appWidgetManager, sp, id);
        }
    }

    public static void updateWidget(Context context, AppWidgetManager appWidgetManager,
                                    SharedPreferences sp, int widgetID) {
        // Edit passes widg_id 0 when it was not started from a widget: only a placed widget is updated.
        for (int id : appWidgetManager.getAppWidgetIds(new ComponentName(context, Widget.class))) {
            // Ids this provider does not own, such as 0, never reach updateAppWidget.
            if (id == widgetID) {
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
                // A widget whose note was never stored shows empty title and text.
                views.setTextViewText(R.id.widget_title, sp.getString(Edit.WIDGET_TITLE + widgetID, ""));
                views.setTextViewText(R.id.widget_text, sp.getString(Edit.WIDGET_TEXT + widgetID, ""));
                appWidgetManager.updateAppWidget(widgetID, views);
            }
        }
    }
}
