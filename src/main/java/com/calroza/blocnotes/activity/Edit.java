/*
 * Edits one note row: RowId comes from saved state or the intent's "_id", populateFields fills the
 * title and body fields, and saveState writes them back, creating the row the first time. Each
 * pause, instance save, save item or up press saves the note; pause, save and up also copy title
 * and body into SharedPreferences keyed by the intent's "widg_id" and call Widget.updateWidget.
 * Font type and size are read by raw queries keyed by the intent's "_id" and written through the
 * DataBase wrapper keyed by RowId. The menu adds share, delete, notification, favorite and font
 * dialogs; Lines draws ruled lines.
 */
package com.calroza.blocnotes.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.calroza.blocnotes.R;
import com.calroza.blocnotes.database.DataBase;
import com.calroza.blocnotes.widget.Widget;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Two database handles live side by side: DB_Helper, the DataBase wrapper opened in onCreate, does
 * every write and fetchNote, while DB_Helper2 is created on first use by the *_DB read methods and
 * feeds their raw queries. Both are closed in onDestroy.
 */
public class Edit extends Activity{
	
	/**
	 * Formatted once in onCreate and passed to every createNote and updateNote call, so all saves
	 * made while this screen is open stamp the note with the minute the screen was created, not
	 * the minute of the save. Being static, it is shared with any other Edit instance.
	 */
	public static String CurrentDateTime = "";
	/**
	 * Holds the body as last read in populateFields; it is static, so it keeps the last loaded
	 * body across Edit instances.
	 */
	public static String CurrentText = "";
	private EditText TitleText;
	private EditText BodyText;
	/**
	 * Null means the note has no row yet; saveState then creates one and stores the new id here.
	 * It is filled from saved state, then from the intent's "_id". If the intent has extras but no
	 * "_id" key, Bundle.getLong returns 0, so RowId becomes 0 rather than null.
	 */
	private Long RowId;
	/**
	 * Cursor of the loaded note, handed to startManagingCursor in populateFields; the delete
	 * handler closes and clears it before removing the row.
	 */
	private Cursor note;
	/**
	 * Tag used by the Log.d call in saveState when a new row id is assigned.
	 */
	static final String LOG_TAG = "myLogs";
	/**
	 * The menu item from the latest onOptionsItemSelected call; the changeIconFavorite methods
	 * change its icon, so they only act on the favorite item when called from that item's branch.
	 */
	private MenuItem selectedItem;
	private DataBase DB_Helper;
	/**
	 * Delete-confirmation dialog, configured once in onCreate and shown each time the delete item
	 * is chosen.
	 */
	AlertDialog.Builder ad;
	private Long Favoritevalue;
	/**
	 * Result intent that carries the widget id back to the caller; it starts with RESULT_CANCELED
	 * and is switched to RESULT_OK by onPause, save and up.
	 */
	Intent resultValue;
	private static final int ACTIVITY_EDIT=1;
    /**
     * Every notification posted here uses this id, so a new notification for any note replaces the
     * previous one instead of adding a second.
     */
    private static final int NOTIFY_ID = 101;
    Toast toast;
    String shareMessage;
    /**
     * Null until the first *_DB read method runs; that method creates it and later calls reuse it.
     * onCreate always calls notesSettingsValueFontSize_DB, so it is set before onDestroy closes
     * it.
     */
    DataBase.DatabaseHelper DB_Helper2;
    /**
     * Reassigned from getWritableDatabase at the start of every *_DB read and used only for that
     * call's rawQuery.
     */
    SQLiteDatabase SQLiteDB;
    /**
     * Font code picked in the font-type dialog, 0 to 21, matching the index in its choice array;
     * it is seeded with valuechoice each time the dialog opens.
     */
    int from=0;
    /**
     * Size from the seek bar, progress plus 15, so 15 to 40 once the bar has moved; 0 means it has
     * not moved during this activity. It is never reset when the dialog closes, so a later opening
     * still sees the last moved value.
     */
    int fromprogess=0;
    /**
     * Current font code as a decimal string "0" to "21", set by the two load methods and by the
     * font-type OK handler; it starts as "" and stays so if the stored code matches no branch.
     */
    String fonttyparametro = "";
    private static final String TAG = "YourNotification";
    /**
     * Text form of the code from notes_ValueFontType_DB, compared against "0" to "21" in the load
     * methods.
     */
    String fonttype="";
    /**
     * The note's own size as read by querysLoadFontGeneral_Id; notes_valueFontSize_DB also sets it
     * to 25 when the intent has no extras.
     */
    int valuefontsize=0;
    int valuefonttype=0;
    /**
     * Index preselected in the font-type dialog, parsed from fonttyparametro; it keeps its last
     * value, 0 at first, when parsing fails.
     */
    int valuechoice=0;
    /**
     * Both default to 0 when the intent lacks these extras; widg_id then keys the preferences
     * entries and the result, so such launches all write under suffix 0.
     */
    int note_id;
    int widg_id;
    String valorenchanged = "";
    /**
     * Label text captured when the font-size dialog opens; its OK handler later checks which
     * prefix and number it contains to decide which stored size to copy.
     */
    String fontSizeLabel = "";
	
	 /**
	  * Preferences file shared with the widget. Text and title keys are the prefix plus the widget
	  * id, e.g. widget 7 gives "widget_text_7" and "widget_title7".
	  */
	 public static final String WIDGET_PREF = "widget_pref";
     public static final String WIDGET_TEXT = "widget_text_";
     public static final String WIDGET_NOTEID = "widget_id";
     public static final String WIDGET_TITLE = "widget_title";
		
	/**
	 * Setup order matters: the database is opened before any read, fonts are applied before
	 * populateFields fills the fields, and the result is set to cancelled last so it only becomes
	 * RESULT_OK once a save path runs.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // open() must run before populateFields and saveState, which both go through DB_Helper.
        DB_Helper = new DataBase(this);
		DB_Helper.open(); 
        setContentView(R.layout.edit);
        setTitle(R.string.app_name);
        TitleText = (EditText) findViewById(R.id.title);
        BodyText  = (EditText) findViewById(R.id.area); 
        
        long Millis = System.currentTimeMillis();
        Date Date1 = new Date(Millis);	
       // Pattern for the timestamp stored with the note, on the 24-hour clock.
       SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy HH:mm");
		CurrentDateTime = formatter.format(Date1); 
        
        // After recreation the saved RowId wins, including an id that saveState just created in
        // onSaveInstanceState; a first launch has no saved state, so getSerializable is skipped
        // and the intent is consulted.
        RowId = (savedInstanceState == null) ? null :
           (Long) savedInstanceState.getSerializable("_id");
        if (RowId == null) {
           Bundle extras = getIntent().getExtras(); 
           RowId = extras != null ? extras.getLong("_id") : null;
           }
	        // A flag of 0 means the note keeps its own font size; any other value means the
	        // general size from the settings table is used. Both branches apply the same font
	        // type.
	        if (notesSettingsValueFontSize_DB()==0)
	        {
	        	querysLoadFontGeneral_Id();
	        }
	        else
	        {
	        	 querysLoadFontGeneral_Id2();
	        }
	  
	    // onResume calls populateFields again, so on first start the fields are loaded twice from
	    // the database.
	    populateFields();
	    	        
	    ad = new AlertDialog.Builder(this);   
	    ad.setTitle(R.string.delete);  
	    ad.setMessage(R.string.message); 
	    // Yes-handler: the managed cursor is closed first so it no longer refers to the row about
	    // to go. A note never saved gets a placeholder row that is deleted at once; setting RowId
	    // to it matters because finish leads to onPause, whose saveState would otherwise create a
	    // new row from the screen text and take the update path only when RowId is set.
	    ad.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
	    	public void onClick(DialogInterface dialog, int arg1) {
	    		
	    		if (note != null) {
	    			note.close();  
	    			note = null;  
	    		}
	    		
	    		if (RowId != null) 
	    		{	    			
	    			DB_Helper.deleteNote(RowId);
	    		} 
	    		else 
	    		{
	    			long id = DB_Helper.createNote("for delete", "for delete", CurrentDateTime);
	        		if (id > 0) 
	        		{
	            			RowId = id;
	            			DB_Helper.deleteNote(RowId);
	        		}
	        		else
	        		{
	            			finish();
	        		}
	    		}
	    		finish();
	         }           
	       });       
	    	
	    	// The no-button only dismisses the dialog; nothing is saved or deleted.
	    	ad.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() { 
	    		public void onClick(DialogInterface dialog, int arg1) {	    			
	    	       }	    			                  	       
	    	     });	    	
	    		// Back or a touch outside the dialog also dismisses it, with the same effect as
	    		// no.
	    		ad.setCancelable(true);  
	
	    		// Enabling home-as-up makes the action bar icon arrive in onOptionsItemSelected as
	    		// android.R.id.home, where the note is saved before finishing.
	    		ActionBar actionBar = getActionBar();
	    		actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.brown)));
	    		actionBar.setDisplayHomeAsUpEnabled(true);
	    		
	    	 	// save the result 
	            Intent intent = getIntent();
	            // Absent extras read as 0; a launch from a notification carries only "_id", so
	            // widg_id is 0 there.
	            widg_id = intent.getIntExtra("widg_id", 0);
	            note_id = intent.getIntExtra("note_id", 0);
	                   
	            resultValue = new Intent();
	            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widg_id);
	            // Stays the result only if no later save path replaces it with RESULT_OK.
	            setResult(RESULT_CANCELED, resultValue);
    }
    /**
     * saveState runs before RowId is stored so that a note without a row gets one first; the
     * recreated activity then reloads that row instead of creating a second copy.
     */
    protected void onSaveInstanceState(Bundle outState) { 
         
         super.onSaveInstanceState(outState); 
         saveState();
         outState.putSerializable("_id", RowId); 
    }

    /**
     * Runs on every departure, including after delete, save, up and back. The title and body read
     * here go into the preferences with commit, which writes synchronously, so the values are
     * stored before updateWidget is handed the same preferences object.
     */
    @Override
    protected void onPause() { 
        super.onPause(); 
        saveState();    
        String title = TitleText.getText().toString(); 
        String body =  BodyText.getText().toString();  
        
         SharedPreferences sp = getSharedPreferences(WIDGET_PREF, Context.MODE_PRIVATE);
         SharedPreferences.Editor editor = sp.edit();
         editor.putString(WIDGET_TEXT + widg_id, body);
         editor.putString(WIDGET_TITLE + widg_id, title);
         editor.commit();
         
         AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);

         Widget.updateWidget(this, appWidgetManager, sp, widg_id);
           
        // Set on each pause, so the caller sees RESULT_OK whenever the screen was left through a
        // pause after this point.
        setResult(RESULT_OK, resultValue);
        
         // The "saved" toast appears on every pause, whichever path led here.
         toast = Toast.makeText(getApplicationContext(),R.string.note_seved, Toast.LENGTH_SHORT);
    	 toast.show();
    }

    /**
     * Re-reading the row after a pause shows what saveState wrote; if the row can no longer be
     * read, populateFields closes the screen.
     */
    @Override
    protected void onResume() {
         super.onResume(); 
         populateFields(); 
    }

    /**
     * DB_Helper2 is non-null here because onCreate's font lookup always creates it.
     */
    @Override
    protected void onDestroy() {
         super.onDestroy();
         DB_Helper.close();
         DB_Helper2.close();
    }
    
    /**
     * Favorite flag 0 loads edit_menu_0 and 1 loads edit_menu_1; any other value returns false, so
     * no menu is shown. favoriteValue_DB returns 0 for a new note or a missing row, so those get
     * edit_menu_0.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	super.onCreateOptionsMenu(menu);
    	
    	// The int is turned into a string only to compare with "0" and "1"; e.g. 1 becomes "1" and
    	// picks the second menu.
    	String favoritenote = favoriteValue_DB()+"";
    	
		if (favoritenote.equals("0")==true) 
		{ 				
    		MenuInflater inflater = getMenuInflater();
    	    inflater.inflate(R.menu.edit_menu_0, menu);    	    
    	    return super.onCreateOptionsMenu(menu);
    	}
		else 
		{ 	 	    
			if (favoritenote.equals("1")==true) 
			{
				MenuInflater inflater = getMenuInflater();
		        inflater.inflate(R.menu.edit_menu_1, menu);
		        return super.onCreateOptionsMenu(menu);
			}
		}
    	
		return false;
    }
    
    /**
     * Title and body are read once before the switch, so save, share and up all use the text as it
     * was at the tap. result stays true except on the up and default paths, which return what the
     * superclass gives.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	selectedItem=   item;   
    	boolean result =true; 
 	    
	    String title = TitleText.getText().toString(); 
        String body =  BodyText.getText().toString();  
        
         SharedPreferences sp = getSharedPreferences(WIDGET_PREF, Context.MODE_PRIVATE);	        
  	     SharedPreferences.Editor editor = sp.edit();
  	     
		 AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
		    
    	       // id equals item.getItemId(), so the inner id checks in the font cases are always
    	       // true when their case is reached.
    	       int id = item.getItemId();
    	        switch (item.getItemId()) {
    	          // Save path: the row is written, then mirrored to the widget preferences and the
    	          // widget is refreshed before finishing; onPause will save and mirror once more
    	          // as the screen closes.
    	          case R.id.edit_save: 
    	        	  saveState(); 
    	        	        	    	        	 
   	        	   editor.putString(WIDGET_TEXT + widg_id, body);
   	        	   editor.putString(WIDGET_TITLE + widg_id, title);
   	        	   editor.commit();
    	        	    	        	 	
    	        		Widget.updateWidget(this, appWidgetManager, sp, widg_id); 
    	            
    	        	 setResult(RESULT_OK, resultValue);
    	        	finish();
    	            break;
    	          // Title and body are joined with a blank line, e.g. "Shopping" and "milk" give
    	          // "Shopping\n\nmilk", and sent as plain text to whatever handles ACTION_SEND.
    	          case R.id.edit_share:
    	        	  shareMessage = title + "\n\n"+body;
    	        	  
    	        	  Intent sendIntent = new Intent();
    	        	    sendIntent.setAction(Intent.ACTION_SEND);
    	        	    sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
    	        	    sendIntent.setType("text/plain");
    	        	    
    	        	    startActivity(sendIntent);
    	        
    	              break;
    	          // Only shows the confirmation; the actual delete happens in the yes-handler
    	          // built in onCreate.
    	          case R.id.edit_delete:
    	                 ad.show();
    	                 break;
    	          case R.id.edit_notification:
    	        	  optionSelectMenuNotification(); 
    	                    break;
    	          // Flips the stored favorite flag and swaps the icon of the item just tapped.
    	          case R.id.edit_favorite:
    	        	  saveStatefavorite();
    	                    break;
    	               case R.id.edit_sizefont:
    	            	   if (id == R.id.edit_sizefont) { 
    	                	   
    	            		    optionSelectMenuFontSize();	    	          
    	                   }
    	            	   break;	    	        
    	              	  
    	              	case R.id.edit_fonttype:
    	              	  if (id == R.id.edit_fonttype) { 
    	                   		   optionSelectMenuFontType(); 	                   		   
    	                     	}
    	              	  break;
    	            		
    	              	// Same steps as save; editor is recreated from sp before writing, then the
    	              	// case falls into default.
    	              	case android.R.id.home:
    	              		saveState();	    	        	  
    	 	        	   editor = sp.edit();	 
    	 	        	   editor.putString(WIDGET_TEXT + widg_id, body);
    	 	        	   editor.putString(WIDGET_TITLE + widg_id, title);
    	 	        	   editor.commit();
    	 	        	 Widget.updateWidget(this, appWidgetManager, sp, widg_id);  
    	 	        	 
    	 	        	 setResult(RESULT_OK, resultValue);
    	 	        	finish();
    	 	        	// falls through to the default handling
    	            
    	            default:
    	                result = super.onOptionsItemSelected(item);
    	        }
    	        return result;
       
    }  

    //change icon favorite edit activity
  		public boolean changeIconFavorite_1()
  		{
  	        if (selectedItem!=null) 
  	        {
  	        	selectedItem.setIcon(R.drawable.ic_favoritenote_1);
  	        }
  			return true;
  		}
  		//change icon favorite edit activity
  		public boolean changeIconFavorite_0()
  		{
  	        if (selectedItem!=null) {
  	        selectedItem.setIcon(R.drawable.ic_favoritenote_0);
  	        }
  			return true;
  		}
    
    
    /**
     * Reads the fields fresh on each call. With no row, createNote runs and a positive id becomes
     * RowId; a non-positive id leaves RowId null so the next call tries to create again. With a
     * row, updateNote's result is not acted on. Both paths stamp CurrentDateTime.
     */
    private void saveState() { 
         String title = TitleText.getText().toString(); 
         String body =  BodyText.getText().toString(); 
         
         if (RowId == null) {
              long id = DB_Helper.createNote(title, body, CurrentDateTime);
              if (id > 0) {
                   RowId = id;
                   Log.d(LOG_TAG, "Rowid: " + RowId);
              }
         } else {
              if (!DB_Helper.updateNote(RowId, title, body, CurrentDateTime)) {
             }
         }      
    } 
    
    
    // read favorite flag of the note, toggle it and change the icon
	      private void saveStatefavorite() {  
	    	if (DB_Helper2 == null) DB_Helper2 = new DataBase.DatabaseHelper(getBaseContext());        
	        SQLiteDB = DB_Helper2.getWritableDatabase();
	            Bundle extras = getIntent().getExtras();     
	            if (extras != null) {
	                  long valueid = extras.getLong("_id");
	            	  
	            	ArrayList<String> list = new ArrayList<String>();
	           	    	 
	               		  // Query failures are swallowed, leaving the list empty; every matching
	               		  // row adds its flag, and only the first is used below.
	               		  try {  
	            		  Cursor cursorfavorite = SQLiteDB.rawQuery("SELECT * FROM notes WHERE  _id="+valueid+"" ,null);            
	            	      
	            		  if (cursorfavorite.moveToFirst()){              
	            	          while (!cursorfavorite.isAfterLast()) 
	            	          {                 
	            	          String ver = cursorfavorite.getString(cursorfavorite.getColumnIndex("notes_I_favorite_value_0_2")); 
	            	          list.add(ver);   
	            	          cursorfavorite.moveToNext();
	            	          } 
	            	          }
	            	          cursorfavorite.close();
	            		  }
	            		 catch(Exception e){}
	            	
            		 // Any other stored value matches neither branch, so neither the icon nor the
            		 // flag changes.
            		 String favoritenote = String.valueOf(list.get(0));
            		 
	               	 String favoritenote_0="0";
	               	 String favoritenote_1="1";   
	               				
            		if (favoritenote.equals("0")==true) 
            		{ 
						changeIconFavorite_1();		 
						String add_favorite_note = getResources().getString(R.string.add_favorite_note);
						Toast.makeText(this,add_favorite_note, Toast.LENGTH_SHORT).show();
	            	
						// The boolean from updateFavoriteNote only decides an early return, and
						// nothing follows it, so the toast and icon already shown stay either way.
						if (!DB_Helper.updateFavoriteNote(RowId, favoritenote_1)) {
        		    	    return;
	                      }
            		}
	            else {
            		 if (favoritenote.equals("1")==true) 
            		 { 	 	    
           				 changeIconFavorite_0();	 
           				String remove_favorite_note = getResources().getString(R.string.remove_favorite_note);
	                     Toast.makeText(this,remove_favorite_note, Toast.LENGTH_SHORT).show();
	     		 	
            			 if (!DB_Helper.updateFavoriteNote(RowId,favoritenote_0)) {
	     		    	       return;
		                         }
	            		 }
            	 	 	}
	            }
	      }
	      
	      // store the font size of this note
	      private void saveStateFontSize(String queryfontsize) {  
	            Bundle extras = getIntent().getExtras();     
	            if (extras != null) {
	            
	            	if (!DB_Helper.notes_UpdateFontSize(RowId,queryfontsize)) {
		            
                    }		               			
	            }
	      }
	      
	    // store the font type of this note
	      private void saveStateFontType(String queryfonttype) {  
	            Bundle extras = getIntent().getExtras();     
	            if (extras != null) {
	            
	            	if (!DB_Helper.notes_UpdateFontType(RowId,queryfonttype)) {
		            
                    }		               			
	            }
	      }
	      
	      /**
	       * Stores the general size in the settings table that querysLoadFontGeneral_Id2 reads;
	       * unlike the per-note writers it needs no extras.
	       */
	      private void settings_SaveStateFontSize(String queryfontsize) { 
	        	if (!DB_Helper.settings_Update_settings_font_IS_size_value_0_x(queryfontsize)) {
	        	            return;
	            			    }		               			
	      }
	      
	      
	      // mark all notes to use the general font size
	      private void notes_alls_1(int update_fontallnotes) {  
	            Bundle extras = getIntent().getExtras();     
	            if (extras != null) {
	             		        	
	            	if (!DB_Helper.notes_Update_alls_1(update_fontallnotes)) {
		            
                    }		               			
	            }
	      }
	      
	// mark this note to use its own font size
	      private void notes_Individual_0(int update_fontallnotes) {  
	            Bundle extras = getIntent().getExtras();     
	            if (extras != null) {
	             		        	
	            	if (!DB_Helper.notes_Update_Individual_0(RowId, update_fontallnotes)) {
		            
                    }		               			
	            }
	      }
   
	      /*
	       * Querys load fonts general or individual 
	       * */
	      // apply the note's font type with the note's own font size
	    public  void querysLoadFontGeneral_Id() 
	      {         
	      	 // setTextSize with a bare number uses scaled pixels, so 25 here means 25sp.
	      	 valuefontsize = notes_valueFontSize_DB();
	      	 
	         fonttype = notes_ValueFontType_DB() +"";
	        	           		   	
	                // Code 0 uses the platform default typeface; every other code loads a file
	                // from the app's assets.
	                if (fonttype.equals("0")==true) 
	           	  	{ 
	           	  		TitleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
	           	  		BodyText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
	           	  		TitleText.setTextSize(valuefontsize);
	           	  		BodyText.setTextSize(valuefontsize);
	           	  	fonttyparametro = "0";             	  	
	           	  	}
	                else 
	               	{ 	 	    
	           	  		// A code outside 0 to 21 reaches no branch: typeface and size stay as the
	           	  		// layout set them and fonttyparametro keeps its previous value.
	           	  		if (fonttype.equals("1")==true) 
	           	  		{       	    	    	
	           	  			TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/avant.ttf"));
	           	  			BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/avant.ttf"));
	           	  			TitleText.setTextSize(valuefontsize);
	           	  			BodyText.setTextSize(valuefontsize);
	           	  			fonttyparametro = "1";
	           	  		}
	           	  		else 
	           	  		{
	           	  			if (fonttype.equals("2")==true) 
	           	  			{   	  				
	           	  				TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bankirretro.ttf"));
	           	          	    BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/bankirretro.ttf"));
	           	          	    TitleText.setTextSize(valuefontsize);
	           	  				BodyText.setTextSize(valuefontsize);
	           	          	fonttyparametro = "2";
	           	  			
	           	  			}
	           	  			else 
	           	  			{
	           	  				if (fonttype.equals("3")==true) 
	           	  				{   	  					
	           	  					TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/biotypoi.ttf"));
	           	  					BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/biotypoi.ttf"));
	           	              	TitleText.setTextSize(valuefontsize);
	           	              	BodyText.setTextSize(valuefontsize);
	           	              	fonttyparametro = "3";     
	           	              	
	           	  				}
	           	  				else 
	           	  				{
	           	  					if (fonttype.equals("4")==true) 
	           	  					{   	  				
	           	  						TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bricks.otf"));
	           	  						BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/bricks.otf"));
	           	              	TitleText.setTextSize(valuefontsize);
	           	              	BodyText.setTextSize(valuefontsize);
	           	              	fonttyparametro = "4";  
	           	              	
	           	  					}
	           	  					else 
	           	  					{
	           	  						if (fonttype.equals("5")==true) 
	           	  			        	    {    	  				
	           	  							TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/comingsoon.ttf"));
	           	  			        	    	BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/comingsoon.ttf"));
	           	  			        	    	 TitleText.setTextSize(valuefontsize);
	           	  			        	    	 BodyText.setTextSize(valuefontsize);
	           	  			        	    	 fonttyparametro = "5";
	           	  			        	    	
	           	  			        	    }
	           	  			        	    else 
	           	  			        	    {
	           	  			        	    	if (fonttype.equals("6")==true) 
	           	  			        	    	{ 	 	    
	           	  			        	    		TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/dancingscript.otf"));
	           	  			        	    		BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/dancingscript.otf"));
	           	  			        	    		TitleText.setTextSize(valuefontsize);
	           	  			        	    		BodyText.setTextSize(valuefontsize);
	           	  			        	    		fonttyparametro = "6";
	           	  			        	    	
	           	  			        	    	}
	           	  			        	    	else 
	           	  			        	    	{
	           	  			        	    		if (fonttype.equals("7")==true) 
	           	  			        	    		{       	    	    	
	           	  			        	    			TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/drawerfont.ttf"));
	           	  			        	    			BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/drawerfont.ttf"));
	           	  			        	    			TitleText.setTextSize(valuefontsize);
	           	  			        	    			BodyText.setTextSize(valuefontsize);
	           	  			        	    			fonttyparametro = "7";
	           	  			        	    		
	           	  			        	    		}
	           	  			        	    		else 
	           	  			        	    		{
	           	  			        	    			if (fonttype.equals("8")==true) 
	           	  			        	    			{   	  				
	           	  			        	    				TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/jicama.ttf"));
	           	  			        	    				BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/jicama.ttf"));
	           	  			        	    				TitleText.setTextSize(valuefontsize);
	           	  			        	    				BodyText.setTextSize(valuefontsize);
	           	  			        	    				fonttyparametro = "8";
	           	  			        	    				
	           	  			        	    			}
	           	  			        	    			else 
	           	  			        	    			{
	           	  			        	    				if (fonttype.equals("9")==true) 
	           	  			        	    				{   	  				
	           	  			        	    					TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/kellyslab.ttf"));
	           	  			        	    					BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/kellyslab.ttf"));
	           	  			        	    					TitleText.setTextSize(valuefontsize);
	           	  			        	    					BodyText.setTextSize(valuefontsize);
	           	  			        	    					fonttyparametro = "9";
	           	  			        	    					
	           	  			        	    				}
	           	  			        	    				else 
	           	  			        	    				{
	           	  			        	    					if (fonttype.equals("10")==true) 
	           	  			        	    					{   	  				
	           	  			        	    						TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/monospace.ttf"));
	           	  			        	    						BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/monospace.ttf"));
	           	  			        	    						TitleText.setTextSize(valuefontsize);
	           	  			        	    						BodyText.setTextSize(valuefontsize);
	           	  			        	    						fonttyparametro = "10";
	           	  			        	    						
	           	  			        	    					}
	           	  			        	    					else 
	           	  			        	    					{
	           	  			        	    						if (fonttype.equals("11")==true) 
	           	  			        	    						{   	  							
	           	  			        	    							TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/muli.ttf"));
	           	  			        	    							BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/muli.ttf"));
	           	  			        	    							TitleText.setTextSize(valuefontsize);
	           	  			        	    							BodyText.setTextSize(valuefontsize);
	           	  			        	    							fonttyparametro = "11";
	           	  			        	    							
	           	  			        	    						}
	           	  			        	    						else 
	           	  			        	    						{
	           	  			        	    							if (fonttype.equals("12")==true) 
	           	  			        	    							{   	  					
	           	  			        	    								TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/outrunfuturebolditalic.ttf"));
	           	  			        	    								BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/outrunfuturebolditalic.ttf"));
	           	  			        	    								TitleText.setTextSize(valuefontsize);
	           	  			        	    								BodyText.setTextSize(valuefontsize);
	           	  			        	    								fonttyparametro = "12";
	           	  			        	    								
	           	  			        	    							}
	           	  			        	    							else 
	           	  			        	    							{
	           	  			        	    								if (fonttype.equals("13")==true) 
	           	  			        	    								{   	  					
	           	  			        	    									TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/paprika.ttf"));
	           	  			        	    									BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/paprika.ttf"));
	           	  			        	    									TitleText.setTextSize(valuefontsize);
	           	  			        	    									BodyText.setTextSize(valuefontsize);
	           	  			        	    									fonttyparametro = "13";  
	           	  			        	    									
	           	  			        	    								}
	           	  			        	    								else 
	           	  			        	    								{
	           	  			        	    									if (fonttype.equals("14")==true) 
	           	  			        	    									{   	  					
	           	  			        	    										TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quantico.otf"));
	           	  			        	    										BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/quantico.otf"));
	           	  			        	    										TitleText.setTextSize(valuefontsize);
	           	  			        	    										BodyText.setTextSize(valuefontsize);
	           	  			        	    										fonttyparametro = "14";  
	           	  			        	    										
	           	  			        	    									}
	           	  			        	    									else 
	           	  			        	    									{
	           	  			        	    										if (fonttype.equals("15")==true) 
	           	  			        	    										{   	  				
	           	  			        	    											TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quicksand.otf"));
	           	  			        	    											BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/quicksand.otf"));
	           	  			        	    											TitleText.setTextSize(valuefontsize);
	           	  			        	    											BodyText.setTextSize(valuefontsize);
	           	  			        	    											fonttyparametro = "15";
	           	  			        	    											
	           	  			        	    										}
	           	  			        	    										else 
	           	  			        	    										{
	           	  			        	    											if (fonttype.equals("16")==true) 
	           	  			        	    											{   	  				
	           	  			        	    												TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/rocketpop3d.ttf"));
	           	  			        	    												BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/rocketpop3d.ttf"));
	           	  			        	    												TitleText.setTextSize(valuefontsize);
	           	  			        	    												BodyText.setTextSize(valuefontsize);
	           	  			        	    												fonttyparametro = "16";
	           	  			        	    												
	           	  			        	    											}
	           	  			        	    											else 
	           	  			        	    											{
	           	  			        	    												if (fonttype.equals("17")==true) 
	           	  			        	    												{   	  					
	           	  			        	    													TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/sans.ttf"));
	           	  			        	    													BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/sans.ttf"));
	           	  			        	    													TitleText.setTextSize(valuefontsize);
	           	  			        	    													BodyText.setTextSize(valuefontsize);
	           	  			        	    													fonttyparametro = "17";
	           	  			        	    													
	           	  			        	    												}
	           	  			        	    												else 
	           	  			        	    												{
	           	  			        	    													if (fonttype.equals("18")==true) 
	           	  			        	    													{   	  					
	           	  			        	    														TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/shinestarcurlsms.ttf"));
	           	  			        	    														BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/shinestarcurlsms.ttf"));
	           	  			        	    														TitleText.setTextSize(valuefontsize);
	           	  			        	    														BodyText.setTextSize(valuefontsize);
	           	  			        	    														fonttyparametro = "18";
	           	  			        	    														
	           	  			        	    													}
	           	  			        	    													else 
	           	  			        	    													{
	           	  			        	    														if (fonttype.equals("19")==true) 
	           	  			        	    														{   	  					
	           	  			        	    															TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tacobox.ttf"));
	           	  			        	    															BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/tacobox.ttf"));
	           	  			        	    															TitleText.setTextSize(valuefontsize);
	           	  			        	    															BodyText.setTextSize(valuefontsize);
	           	  			        	    															fonttyparametro = "19";
	           	  			        	    															
	           	  			        	    														}
	           	  			        	    														else 
	           	  			        	    														{
	           	  			        	    															if (fonttype.equals("20")==true) 
	           	  			        	    															{   	  					
	           	  			        	    																TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/triatlhon.ttf"));
	           	  			        	    																BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/triatlhon.ttf"));
	           	  			        	    																TitleText.setTextSize(valuefontsize);
	           	  			        	    																BodyText.setTextSize(valuefontsize);
	           	  			        	    																fonttyparametro = "20";
	           	  			        	    																
	           	  			        	    															}
	           	  			        	    															else 
	           	  			        	    															{
	           	  			        	    																if (fonttype.equals("21")==true) 
	           	  			        	    																{   	  					
	           	  			        	    																	TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/vollkorn.ttf"));
	           	  			        	    																	BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/vollkorn.ttf"));
	           	  			        	    																	TitleText.setTextSize(valuefontsize);
	           	  			        	    																	BodyText.setTextSize(valuefontsize);
	           	  			        	    																	fonttyparametro = "21";
	           	  			        	    																	
	           	  			        	    																}
	           	  			        	    															}
	           	  			        	    														}
	           	  			        	    													}
	           	  			        	    												}
	           	  			        	    											}
	           	  			        	    										}
	           	  			        	    									}
	           	  			        	    								}
	           	  			        	    							}
	           	  			        	    						}
	           	  			        	    					}
	           	  			        	    				}
	           	  			        	    			}
	           	  			        	    		}
	           	  			        	    	}
	           	  			        	    }
	           	  					}
	           	  				}
	           	  			}
	           	  		}  	    	
	           	  	
	               	}
	  	  		
	      }
	    
	  // apply the note's font type with the general font size setting
	    public  void querysLoadFontGeneral_Id2() 
	      {         
	      	 int valuefontsize2 = settings_ValueFontSize_DB();
	      	 
	         fonttype = notes_ValueFontType_DB() +"";
	        	           		   	
	                // Code 0 again means the default typeface; codes 1 to 21 load the asset files
	                // in the same order as the other load method.
	                if (fonttype.equals("0")==true) 
	           	  	{ 
	           	  		TitleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
	           	  		BodyText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
	           	  		TitleText.setTextSize(valuefontsize2);
	           	  		BodyText.setTextSize(valuefontsize2);
	           	  		fonttyparametro = "0";             	  	
	           	  	}
	                else 
	               	{ 	 	    
	           	  		if (fonttype.equals("1")==true) 
	           	  		{       	    	    	
	           	  			TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/avant.ttf"));
	           	  			BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/avant.ttf"));
	           	  			TitleText.setTextSize(valuefontsize2);
	           	  			BodyText.setTextSize(valuefontsize2);
	           	  			fonttyparametro = "1";
	           	  		}
	           	  		else 
	           	  		{
	           	  			if (fonttype.equals("2")==true) 
	           	  			{   	  				
	           	  				TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bankirretro.ttf"));
	           	          	    BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/bankirretro.ttf"));
	           	          	    TitleText.setTextSize(valuefontsize2);
	           	  				BodyText.setTextSize(valuefontsize2);
	           	          	fonttyparametro = "2";
	           	  			
	           	  			}
	           	  			else 
	           	  			{
	           	  				if (fonttype.equals("3")==true) 
	           	  				{   	  					
	           	  					TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/biotypoi.ttf"));
	           	  					BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/biotypoi.ttf"));
	           	              	TitleText.setTextSize(valuefontsize2);
	           	              	BodyText.setTextSize(valuefontsize2);
	           	              	fonttyparametro = "3";     
	           	              	
	           	  				}
	           	  				else 
	           	  				{
	           	  					if (fonttype.equals("4")==true) 
	           	  					{   	  				
	           	  						TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bricks.otf"));
	           	  						BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/bricks.otf"));
	           	              	TitleText.setTextSize(valuefontsize2);
	           	              	BodyText.setTextSize(valuefontsize2);
	           	              	fonttyparametro = "4";  
	           	              	
	           	  					}
	           	  					else 
	           	  					{
	           	  						if (fonttype.equals("5")==true) 
	           	  			        	    {    	  				
	           	  							TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/comingsoon.ttf"));
	           	  			        	    	BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/comingsoon.ttf"));
	           	  			        	    	 TitleText.setTextSize(valuefontsize2);
	           	  			        	    	 BodyText.setTextSize(valuefontsize2);
	           	  			        	    	 fonttyparametro = "5";
	           	  			        	    	
	           	  			        	    }
	           	  			        	    else 
	           	  			        	    {
	           	  			        	    	if (fonttype.equals("6")==true) 
	           	  			        	    	{ 	 	    
	           	  			        	    		TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/dancingscript.otf"));
	           	  			        	    		BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/dancingscript.otf"));
	           	  			        	    		TitleText.setTextSize(valuefontsize2);
	           	  			        	    		BodyText.setTextSize(valuefontsize2);
	           	  			        	    		fonttyparametro = "6";
	           	  			        	    	
	           	  			        	    	}
	           	  			        	    	else 
	           	  			        	    	{
	           	  			        	    		if (fonttype.equals("7")==true) 
	           	  			        	    		{       	    	    	
	           	  			        	    			TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/drawerfont.ttf"));
	           	  			        	    			BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/drawerfont.ttf"));
	           	  			        	    			TitleText.setTextSize(valuefontsize2);
	           	  			        	    			BodyText.setTextSize(valuefontsize2);
	           	  			        	    			fonttyparametro = "7";
	           	  			        	    		
	           	  			        	    		}
	           	  			        	    		else 
	           	  			        	    		{
	           	  			        	    			if (fonttype.equals("8")==true) 
	           	  			        	    			{   	  				
	           	  			        	    				TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/jicama.ttf"));
	           	  			        	    				BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/jicama.ttf"));
	           	  			        	    				TitleText.setTextSize(valuefontsize2);
	           	  			        	    				BodyText.setTextSize(valuefontsize2);
	           	  			        	    				fonttyparametro = "8";
	           	  			        	    				
	           	  			        	    			}
	           	  			        	    			else 
	           	  			        	    			{
	           	  			        	    				if (fonttype.equals("9")==true) 
	           	  			        	    				{   	  				
	           	  			        	    					TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/kellyslab.ttf"));
	           	  			        	    					BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/kellyslab.ttf"));
	           	  			        	    					TitleText.setTextSize(valuefontsize2);
	           	  			        	    					BodyText.setTextSize(valuefontsize2);
	           	  			        	    					fonttyparametro = "9";
	           	  			        	    					
	           	  			        	    				}
	           	  			        	    				else 
	           	  			        	    				{
	           	  			        	    					if (fonttype.equals("10")==true) 
	           	  			        	    					{   	  				
	           	  			        	    						TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/monospace.ttf"));
	           	  			        	    						BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/monospace.ttf"));
	           	  			        	    						TitleText.setTextSize(valuefontsize2);
	           	  			        	    						BodyText.setTextSize(valuefontsize2);
	           	  			        	    						fonttyparametro = "10";
	           	  			        	    						
	           	  			        	    					}
	           	  			        	    					else 
	           	  			        	    					{
	           	  			        	    						if (fonttype.equals("11")==true) 
	           	  			        	    						{   	  							
	           	  			        	    							TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/muli.ttf"));
	           	  			        	    							BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/muli.ttf"));
	           	  			        	    							TitleText.setTextSize(valuefontsize2);
	           	  			        	    							BodyText.setTextSize(valuefontsize2);
	           	  			        	    							fonttyparametro = "11";
	           	  			        	    							
	           	  			        	    						}
	           	  			        	    						else 
	           	  			        	    						{
	           	  			        	    							if (fonttype.equals("12")==true) 
	           	  			        	    							{   	  					
	           	  			        	    								TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/outrunfuturebolditalic.ttf"));
	           	  			        	    								BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/outrunfuturebolditalic.ttf"));
	           	  			        	    								TitleText.setTextSize(valuefontsize2);
	           	  			        	    								BodyText.setTextSize(valuefontsize2);
	           	  			        	    								fonttyparametro = "12";
	           	  			        	    								
	           	  			        	    							}
	           	  			        	    							else 
	           	  			        	    							{
	           	  			        	    								if (fonttype.equals("13")==true) 
	           	  			        	    								{   	  					
	           	  			        	    									TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/paprika.ttf"));
	           	  			        	    									BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/paprika.ttf"));
	           	  			        	    									TitleText.setTextSize(valuefontsize2);
	           	  			        	    									BodyText.setTextSize(valuefontsize2);
	           	  			        	    									fonttyparametro = "13";  
	           	  			        	    									
	           	  			        	    								}
	           	  			        	    								else 
	           	  			        	    								{
	           	  			        	    									if (fonttype.equals("14")==true) 
	           	  			        	    									{   	  					
	           	  			        	    										TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quantico.otf"));
	           	  			        	    										BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/quantico.otf"));
	           	  			        	    										TitleText.setTextSize(valuefontsize2);
	           	  			        	    										BodyText.setTextSize(valuefontsize2);
	           	  			        	    										fonttyparametro = "14";  
	           	  			        	    										
	           	  			        	    									}
	           	  			        	    									else 
	           	  			        	    									{
	           	  			        	    										if (fonttype.equals("15")==true) 
	           	  			        	    										{   	  				
	           	  			        	    											TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quicksand.otf"));
	           	  			        	    											BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/quicksand.otf"));
	           	  			        	    											TitleText.setTextSize(valuefontsize2);
	           	  			        	    											BodyText.setTextSize(valuefontsize2);
	           	  			        	    											fonttyparametro = "15";
	           	  			        	    											
	           	  			        	    										}
	           	  			        	    										else 
	           	  			        	    										{
	           	  			        	    											if (fonttype.equals("16")==true) 
	           	  			        	    											{   	  				
	           	  			        	    												TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/rocketpop3d.ttf"));
	           	  			        	    												BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/rocketpop3d.ttf"));
	           	  			        	    												TitleText.setTextSize(valuefontsize2);
	           	  			        	    												BodyText.setTextSize(valuefontsize2);
	           	  			        	    												fonttyparametro = "16";
	           	  			        	    												
	           	  			        	    											}
	           	  			        	    											else 
	           	  			        	    											{
	           	  			        	    												if (fonttype.equals("17")==true) 
	           	  			        	    												{   	  					
	           	  			        	    													TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/sans.ttf"));
	           	  			        	    													BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/sans.ttf"));
	           	  			        	    													TitleText.setTextSize(valuefontsize2);
	           	  			        	    													BodyText.setTextSize(valuefontsize2);
	           	  			        	    													fonttyparametro = "17";
	           	  			        	    													
	           	  			        	    												}
	           	  			        	    												else 
	           	  			        	    												{
	           	  			        	    													if (fonttype.equals("18")==true) 
	           	  			        	    													{   	  					
	           	  			        	    														TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/shinestarcurlsms.ttf"));
	           	  			        	    														BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/shinestarcurlsms.ttf"));
	           	  			        	    														TitleText.setTextSize(valuefontsize2);
	           	  			        	    														BodyText.setTextSize(valuefontsize2);
	           	  			        	    														fonttyparametro = "18";
	           	  			        	    														
	           	  			        	    													}
	           	  			        	    													else 
	           	  			        	    													{
	           	  			        	    														if (fonttype.equals("19")==true) 
	           	  			        	    														{   	  					
	           	  			        	    															TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tacobox.ttf"));
	           	  			        	    															BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/tacobox.ttf"));
	           	  			        	    															TitleText.setTextSize(valuefontsize2);
	           	  			        	    															BodyText.setTextSize(valuefontsize2);
	           	  			        	    															fonttyparametro = "19";
	           	  			        	    															
	           	  			        	    														}
	           	  			        	    														else 
	           	  			        	    														{
	           	  			        	    															if (fonttype.equals("20")==true) 
	           	  			        	    															{   	  					
	           	  			        	    																TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/triatlhon.ttf"));
	           	  			        	    																BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/triatlhon.ttf"));
	           	  			        	    																TitleText.setTextSize(valuefontsize2);
	           	  			        	    																BodyText.setTextSize(valuefontsize2);
	           	  			        	    																fonttyparametro = "20";
	           	  			        	    																
	           	  			        	    															}
	           	  			        	    															else 
	           	  			        	    															{
	           	  			        	    																if (fonttype.equals("21")==true) 
	           	  			        	    																{   	  					
	           	  			        	    																	TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/vollkorn.ttf"));
	           	  			        	    																	BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/vollkorn.ttf"));
	           	  			        	    																	TitleText.setTextSize(valuefontsize2);
	           	  			        	    																	BodyText.setTextSize(valuefontsize2);
	           	  			        	    																	fonttyparametro = "21";
	           	  			        	    																	
	           	  			        	    																}
	           	  			        	    															}
	           	  			        	    														}
	           	  			        	    													}
	           	  			        	    												}
	           	  			        	    											}
	           	  			        	    										}
	           	  			        	    									}
	           	  			        	    								}
	           	  			        	    							}
	           	  			        	    						}
	           	  			        	    					}
	           	  			        	    				}
	           	  			        	    			}
	           	  			        	    		}
	           	  			        	    	}
	           	  			        	    }
	           	  					}
	           	  				}
	           	  			}
	           	  		}  	    	
	           	  	
	               	}
	  	  		
	      }
	    //Option Menu Select Font Type in App Edit 
	    public void optionSelectMenuFontType()
	    {   	
	    		   // The position in this array is the stored font code: index 0 is the default
	    		   // typeface, index 21 the last asset font.
	    		   CharSequence[] choice = new CharSequence[] {"Normal", "Avant","Bankirretro",
	    		    		   "Biotypoi","Bricks",
	    		    		   "Comingsoon","Dancingscript","Drawerfont","Jicama","Kellyslab","Monospace",
	    		    		   "Muli","Outrunfuturebolditalic","Paprika","Quantico","Quicksand","Rocketpop3d",
	    		    		   "Sans","Shinestarcurlsms","Tacobox","Triatlhon","Vollkorn"};		
	    		     AlertDialog.Builder fontTypeDialog = null;   
	    		     
	    		     try
	    		     {
					     // Non-digits are stripped before parsing, e.g. "12" gives 12. An empty
					     // fonttyparametro, left when the stored code matched no branch, throws
					     // NumberFormatException, shows the "error" toast and keeps the old
					     // valuechoice.
					     valuechoice = Integer.parseInt(fonttyparametro.replaceAll("[\\D]",""));
	    		     }
	    		     catch ( NumberFormatException e){
	    		    	    Toast.makeText(this, "error", Toast.LENGTH_SHORT).show();
	    		    	    		}
	    		     
	    		                  fontTypeDialog = new AlertDialog.Builder(this);
	    		                  
	    		                 String choice_font_type = getResources().getString(R.string.choice_font_type);  	                 
	    		                   fontTypeDialog.setTitle(choice_font_type);  
	    		                   
	    		                   // Seeding from makes OK without a tap reapply the current font;
	    		                   // a dialog dismissed without OK leaves the field, but the next
	    		                   // opening reseeds it.
	    		                   from = valuechoice;
	    		                   fontTypeDialog.setSingleChoiceItems(choice, valuechoice, new DialogInterface.OnClickListener()    { 
		    		    	    	       			      
	    				                    public void onClick(DialogInterface dialog, int which) {  
	    		                   	 
	    			                        	// Each element of choice is the very same interned
	    			                        	// literal as the one it is compared with, so ==
	    			                        	// matches, and from ends up equal to which, e.g.
	    			                        	// tapping "Muli" at index 11 sets 11.
	    			                        	if (choice[which] == "Normal") from = 0;
	    			                        	else if (choice[which] == "Avant") from = 1;
	    			                        	else if (choice[which] == "Bankirretro") from = 2;
	    			                        	else if (choice[which] == "Biotypoi") from = 3;
	    			                        	else if (choice[which] == "Bricks") from = 4;
	    			                        	else if (choice[which] == "Comingsoon") from = 5;
	    			                        	else if (choice[which] == "Dancingscript") from = 6;
	    			                        	else if (choice[which] == "Drawerfont") from = 7;
	    			                        	else if (choice[which] == "Jicama") from = 8;
	    			                        	else if (choice[which] == "Kellyslab") from = 9;
	    			                        	else if (choice[which] == "Monospace") from = 10;
	    			                        	else if (choice[which] == "Muli") from = 11;
	    			                        	else if (choice[which] == "Outrunfuturebolditalic") from = 12;
	    			                        	else if (choice[which] == "Paprika") from = 13;
	    			                        	else if (choice[which] == "Quantico") from = 14;
	    			                        	else if (choice[which] == "Quicksand") from = 15;
	    			                        	else if (choice[which] == "Rocketpop3d") from = 16;
	    			                        	else if (choice[which] == "Sans") from = 17;
	    			                        	else if (choice[which] == "Shinestarcurlsms") from = 18;
	    			                        	else if (choice[which] == "Tacobox") from = 19;
	    			                        	else if (choice[which] == "Triatlhon") from = 20;
	    			                        	else if (choice[which] == "Vollkorn") from = 21;
	    			                            }
	    			                    });
	   		             
	    		             String choicestring = getResources().getString(R.string.choice);  	       
	    		             // Exactly one branch below matches a from of 0 to 21; each shows a
	    		             // toast, sets the typeface on both fields, updates fonttyparametro
	    		             // and saves the code for the note.
	    		             fontTypeDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
	    		             	   @Override
	    		             	   public void onClick(DialogInterface dialog, int which) {
	    		             		   if (from == 0) {
	    		             			  Toast.makeText(getApplication(), choicestring+" Normal Default", Toast.LENGTH_SHORT).show();
	    		             			  TitleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
	    		       	           		BodyText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
	    		             			  
	    		        	          fonttyparametro = "0";
	    		       	              saveStateFontType(fonttyparametro);	
	    		       	           }
	    		             		   
	    		             		 if (from == 1) {
	    	    	        			Toast.makeText(getApplication(), choicestring+" Avant", Toast.LENGTH_SHORT).show();
	    	    	   	 			  TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/avant.ttf"));
	    	    	   	              BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/avant.ttf"));
	    	    	   	              fonttyparametro = "1";
	    	    	   	           saveStateFontType(fonttyparametro);
	    	    	   				} 
	    		             		 
	    		             		 if (from == 2) {
	  	    	        			Toast.makeText(getApplication(), choicestring+" Bankirretro", Toast.LENGTH_SHORT).show();
	  	    	   	 			   TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bankirretro.ttf"));
	  	    	   	              BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/bankirretro.ttf"));
	  	    	   	              fonttyparametro = "2";
	  	    	   	           saveStateFontType(fonttyparametro);
	  	    	   				} 
	    		             		 
	    		             		 if (from == 3) {
  	    	        			Toast.makeText(getApplication(), " Biotypoi", Toast.LENGTH_SHORT).show();
  	    	   	 			  TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/biotypoi.ttf"));
  	    	   	              BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/biotypoi.ttf"));
  	    	   	              fonttyparametro = "3";
  	    	   	           saveStateFontType(fonttyparametro);
  	    	   				} 
	    		             		 
	    		             		 if (from == 4) {
  	    	        			Toast.makeText(getApplication(), choicestring+" Bricks ", Toast.LENGTH_SHORT).show();
  	    	   	 			  TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bricks.otf"));
  	    	   	              BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/bricks.otf"));
  	    	   	              fonttyparametro = "4"; 
  	    	   	           saveStateFontType(fonttyparametro);
  	    	   				} 
	    		             		 
	    		             		 if (from == 5) {
  	    	        			Toast.makeText(getApplication(), choicestring+" Comingsoon ", Toast.LENGTH_SHORT).show();
  	    	   	 			  TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/comingsoon.ttf"));
  	    	   	              BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/comingsoon.ttf"));
  	    	   	             
  	    	   	              fonttyparametro = "5";
  	    	   	           saveStateFontType(fonttyparametro);
  	    	   				} 
	    		             		 
	    		             		 if (from == 6) {
  	    	        			Toast.makeText(getApplication(), choicestring+" Dancingscript ", Toast.LENGTH_SHORT).show();
  	    	   	 			  TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/dancingscript.otf"));
  	    	   	              BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/dancingscript.otf"));
  	    	   	             
  	    	   	              fonttyparametro = "6";
  	    	   	           saveStateFontType(fonttyparametro);
  	    	   				} 
	    		             		 
	    		             		 if (from == 7) {
  	    	        			Toast.makeText(getApplication(), choicestring+" Drawerfont ", Toast.LENGTH_SHORT).show();
  	    	   	 			  TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/drawerfont.ttf"));
  	    	   	              BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/drawerfont.ttf"));
  	    	   	              fonttyparametro = "7";
  	    	   	           saveStateFontType(fonttyparametro);
  	    	   				} 
	    		             		 
	    		             		 if (from == 8) {
  	    	        			Toast.makeText(getApplication(), choicestring+" Jicama ", Toast.LENGTH_SHORT).show();
  	    	   	 			  TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/jicama.ttf"));
  	    	   	              BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/jicama.ttf"));
  	    	   	              fonttyparametro = "8";
  	    	   	           saveStateFontType(fonttyparametro);
  	    	   				} 
	    		             		 
	    		             		 if (from == 9) {
  	    	        			Toast.makeText(getApplication(), choicestring+" Kellyslab ", Toast.LENGTH_SHORT).show();
  	    	   	 			  TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/kellyslab.ttf"));
  	    	   	              BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/kellyslab.ttf"));
  	    	   	             
  	    	   	              fonttyparametro = "9";
  	    	   	           saveStateFontType(fonttyparametro);
  	    	   				} 
	    		             		 
	    		             		 if (from == 10) {
  	    	        			Toast.makeText(getApplication(), choicestring+" Mono Space", Toast.LENGTH_SHORT).show();
  	    	   	 			  TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/monospace.ttf"));
  	    	   	              BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/monospace.ttf"));
  	    	   	              fonttyparametro = "10";
  	    	   	           saveStateFontType(fonttyparametro);
  	    	   				} 
	    		             		 
	    		             		 if (from == 11) {
  	    	        			Toast.makeText(getApplication(), choicestring+" Muli ", Toast.LENGTH_SHORT).show();
  	    	   	 			 TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/muli.ttf"));
  	    	   	              BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/muli.ttf"));
  	    	   	              fonttyparametro = "11";
  	    	   	           saveStateFontType(fonttyparametro);
  	    	   				} 
	    		             		 
	    		             		 if (from == 12) {
  	    	        			Toast.makeText(getApplication(), choicestring+" Outrun future bold italic ", Toast.LENGTH_SHORT).show();
  	    	   	 			  TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/outrunfuturebolditalic.ttf"));
  	    	   	              BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/outrunfuturebolditalic.ttf"));
  	    	   	              fonttyparametro = "12";
  	    	   	           saveStateFontType(fonttyparametro);
  	    	   				} 
	    		             		 
	    		             		 if (from == 13) {
  	    	        			Toast.makeText(getApplication(), choicestring+" Paprika ", Toast.LENGTH_SHORT).show();
  	    	   	 			  TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/paprika.ttf"));
  	    	   	              BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/paprika.ttf"));
  	    	   	              fonttyparametro = "13";
  	    	   	           saveStateFontType(fonttyparametro);
  	    	   				} 
	    		             		 
	    		             		 if (from == 14) {
  	    	        			Toast.makeText(getApplication(), choicestring+" Quantico ", Toast.LENGTH_SHORT).show();
  	    	   	 			  TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quantico.otf"));
  	    	   	              BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/quantico.otf"));
  	    	   	              fonttyparametro = "14";
  	    	   	           saveStateFontType(fonttyparametro);
  	    	   				} 
	    		             		 
	    		             		if (from == 15) {
  	    	        			Toast.makeText(getApplication(), choicestring+" Quicksand ", Toast.LENGTH_SHORT).show();
  	    	   	 			  TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/quicksand.otf"));
  	    	   	              BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/quicksand.otf"));
  	    	   	              fonttyparametro = "15";
  	    	   	           saveStateFontType(fonttyparametro);
  	    	   				} 
	    		             		
	    		             		if (from == 16) {
  	    	        			Toast.makeText(getApplication(), choicestring+" Rocket pop 3d ", Toast.LENGTH_SHORT).show();
  	    	   	 			  TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/rocketpop3d.ttf"));
  	    	   	              BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/rocketpop3d.ttf"));
  	    	   	              fonttyparametro = "16";
  	    	   	           saveStateFontType(fonttyparametro);
  	    	   				} 
	    		             		
	    		             		if (from == 17) {
  	    	        			Toast.makeText(getApplication(), choicestring+" Sans ", Toast.LENGTH_SHORT).show();
  	    	   	 			  TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/sans.ttf"));
  	    	   	              BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/sans.ttf"));
  	    	   	              fonttyparametro = "17";
  	    	   	           saveStateFontType(fonttyparametro);
  	    	   				} 		             		 	
	    		             		
	    		             		if (from == 18) {
  	    	        			Toast.makeText(getApplication(), choicestring+" Shinestar curl sms ", Toast.LENGTH_SHORT).show();
  	    	   	 			  TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/shinestarcurlsms.ttf"));
  	    	   	              BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/shinestarcurlsms.ttf"));
  	    	   	              fonttyparametro = "18";
  	    	   	           saveStateFontType(fonttyparametro);
  	    	   				} 		    		             	
	    		             		
	    		             		if (from == 19) {
  	    	        			Toast.makeText(getApplication(), choicestring+" Tacobox ", Toast.LENGTH_SHORT).show();
  	    	   	 			  TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tacobox.ttf"));
  	    	   	              BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/tacobox.ttf"));
  	    	   	              fonttyparametro = "19";
  	    	   	           saveStateFontType(fonttyparametro);
  	    	   				} 		  		             		 
	    		             		
	    		             		if (from == 20) {
  	    	        			Toast.makeText(getApplication(), choicestring+" Triatlhon ", Toast.LENGTH_SHORT).show();
  	    	   	 			  TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/triatlhon.ttf"));
  	    	   	              BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/triatlhon.ttf"));
  	    	   	              fonttyparametro = "20";
  	    	   	           saveStateFontType(fonttyparametro);
  	    	   				} 		  	    		             		 
		    		             		
	    		             		if (from == 21) {
  	    	        			Toast.makeText(getApplication(), choicestring+" Vollkorn ", Toast.LENGTH_SHORT).show();
  	    	   	 			  TitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/vollkorn.ttf"));
  	    	   	              BodyText.setTypeface(Typeface.createFromAsset( getAssets(), "fonts/vollkorn.ttf"));
  	    	   	              fonttyparametro = "21";
  	    	   	           saveStateFontType(fonttyparametro);
  	    	   				} 		  	    		             		 
	    		             	   }
	    		             });
	    		             		 
	    		              fontTypeDialog.show();    
	    		             		
	    }
	     
	    //Option Menu Select Font Size in App Edit 
	    public void optionSelectMenuFontSize()
	    {   	  
		String updatesizeallnotes = getResources().getString(R.string.updatesizeallnotes); 
		
		// The only checkbox entry; index 0 in checkedItems tracks its state.
		String[] items = new String[] {updatesizeallnotes};
		//Creating the boolean array with false values for the size of array
		boolean[] checkedItems = new boolean[] {false};
		
		// Inflates the dialog's custom layout holding the label and the seek bar.
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View Viewlayout = inflater.inflate(R.layout.activity_dialog,
		(ViewGroup) findViewById(R.id.layout_dialog));
		       
		         final TextView item1 = (TextView) Viewlayout.findViewById(R.id.txtItem1);
		         final TextView view = (TextView) Viewlayout.findViewById(R.id.alls_items);
		        	 
				 // The label gets the current size only if the layout already gives it text.
				 // fontSizeLabel keeps the label text so OK can later tell which source the size came
				 // from.
				 if (item1.getText().toString().length()>0) 
				 { 
		        
		        	 // The label gets one prefix for a note's own size and another for the general
		        	 // size; OK later tells them apart by these same strings.
		        	 String valueoffont = getResources().getString(R.string.valueoffont); 
		        	 String valueoffonts = getResources().getString(R.string.valueoffonts);
		        	 if (notesSettingsValueFontSize_DB()==0) 
		        	 { 
		        		 
		        		 item1.setText(valueoffont+notes_valueFontSize_DB());
			        		fontSizeLabel = item1.getText().toString();
		        	 }
		        	 else
		        	 {
		        		 item1.setText(valueoffonts+settings_ValueFontSize_DB());
			        		fontSizeLabel = item1.getText().toString();
		        	 }
				 }
	
				 // Progress 0 to 25 maps to size 15 to 40 by adding 15. The starting progress is
				 // the current size minus 15, e.g. 25 gives 10; setProgress clamps values below 0.
				 // The listener is attached after this, so the initial setProgress leaves
				 // fromprogess at 0 and "not moved" still holds.
				 final SeekBar seek1 = (SeekBar) Viewlayout.findViewById(R.id.seekBar1);
		         seek1.setMax(25);
		         seek1.setKeyProgressIncrement(1);
		         if (notesSettingsValueFontSize_DB()==0) 
		        	 { 
		         seek1.setProgress(notes_valueFontSize_DB()-15);
		        	 }
		         else
		         {
		        	 seek1.setProgress(settings_ValueFontSize_DB()-15);
		         }
		         seek1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
		 
	                @Override
	                public void onStopTrackingTouch(SeekBar seekBar) {
	                	 // On release the note's own size is stored at once, before OK, so closing
	                	 // the dialog afterwards does not undo that write.
	                	 String covered = getResources().getString(R.string.covered); 
	                	 item1.setText(covered+fromprogess+"/40");
	                	 
	                	 saveStateFontSize(String.valueOf(fromprogess));   
	                }
	 
	                @Override
	                public void onStartTrackingTouch(SeekBar seekBar) {
	                }
	 
	                @Override
	                public void onProgressChanged(SeekBar seekBar, int progressChanged,
	                        boolean fromUser) {
	                	// Only the title size changes while dragging; the body follows once OK is
	                	// pressed.
	                	fromprogess = progressChanged+15;
	                	
	                TitleText.setTextSize(fromprogess);
	                	
	                item1.setText(""+fromprogess);
	                	}
	 
	            });
		         
		 		AlertDialog.Builder popDialog = new AlertDialog.Builder(this);
		 		String choosethefontsize = getResources().getString(R.string.choosethefontsize);
		 		
				popDialog.setView(Viewlayout);
				
				 popDialog.setIcon(R.drawable.ic_font);
				 
				 popDialog.setTitle(choosethefontsize);

		 // Set a multi choice items listener
				 popDialog.setMultiChoiceItems(items, checkedItems, new DialogInterface.OnMultiChoiceClickListener() {
		  
				 // Responds to item click event
		      @Override
		        public void onClick(DialogInterface dialog, int which, boolean isChecked) {
		        // Check the selected item and put in the respecive index in the boolean array
		            checkedItems[which] = isChecked;
		      }
	
		 });
		
				//Event for the positive ok button
		 popDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		
				// Checked: the all-notes flag is written and the general size becomes the moved
				// value, or, with an unmoved bar, whichever size the opening label showed.
				// Unchecked: this note is marked individual and its size is rewritten. Example:
				// checked, unmoved bar, label showing the note size 30 gives a general size of 30.
				public void onClick(DialogInterface dialog, int which) {
		        	 // checkedItems has one entry, so the loop runs once and chooses between the
		        	 // general path and the per-note path.
		        	 for (int i=0;i<checkedItems.length; i++)
		             {
		                 boolean checked = checkedItems[i];
		                 if (checked)
		                 {
		                	 String youhavemarkedallnotes = getResources().getString(R.string.youhavemarkedallnotes); 
		                	 
		                	 Toast.makeText(Edit.this, youhavemarkedallnotes, Toast.LENGTH_SHORT).show();
		                	 
		                	 int set_1 = 1;
		                 	 notes_alls_1(set_1);
		                
		                 	 String valueoffont = getResources().getString(R.string.valueoffont); 
			        		 String valueoffonts = getResources().getString(R.string.valueoffonts);
		                 	 
		                 // fromprogess 0 means the bar was not moved. The current size is then
		                 // recovered from the label text saved in fontSizeLabel and written back as
		                 // the general size.
		                 if (fromprogess==0)
		                 {                	
			                 // Matching the prefix plus number shows which source filled the
			                 // label; if neither matches, e.g. the layout gave the label no text,
			                 // no general size is written.
			                 if (fontSizeLabel.contains(valueoffont+notes_valueFontSize_DB()))
			                 {
				                 	settings_SaveStateFontSize(String.valueOf(notes_valueFontSize_DB()));
			                 }
			                 else
			                 {
				                 	if (fontSizeLabel.contains(valueoffonts+settings_ValueFontSize_DB()))
				                 	{
				                 		settings_SaveStateFontSize(String.valueOf(settings_ValueFontSize_DB()));
				                 	}
			                 }             		
		                 }
		                 else
		                 {
		                	 settings_SaveStateFontSize(String.valueOf(fromprogess));
			         	 }                
		                 }
		                 else
		                 {              
		                // With a moved bar the note's size was already stored on release, so
		                // notes_valueFontSize_DB reads that value back and it is written again.
		                // With an unmoved bar and a stored 0, notes_valueFontSize_DB returns 25,
		                // so 25 becomes the stored size.
		                int set_0 = 0;
		                notes_Individual_0(set_0);
		                	if (notesSettingsValueFontSize_DB()==1)
		                 	{
		                		if (fromprogess==0)
				                 {     
		                			 	saveStateFontSize(String.valueOf(settings_ValueFontSize_DB()));
		                		 }
		                		else
		                		{
		                			saveStateFontSize(String.valueOf(notes_valueFontSize_DB()));
		                		}
		                 	}
		                 	else
		                 	{
		                	 saveStateFontSize(String.valueOf(notes_valueFontSize_DB())); 
		                	}            
		                }
		             }
		        
		        	 // Since fromprogess persists, a second opening closed with OK and no drag
		        	 // skips the "no changes" toast and reapplies the last moved size. A moved bar
		        	 // yields 15 to 40, and the matching branch sets that size on both fields.
		        	 if (fromprogess==0)
	                 {      
		        		 String nochanges = getResources().getString(R.string.nochanges); 
		        		 
		        		 Toast.makeText(getApplication(), nochanges, Toast.LENGTH_SHORT).show();
	                 }
		        	 else
		        		 if (fromprogess==15)
			                 {      
				        		 TitleText.setTextSize(15);
				        		 BodyText.setTextSize(15);
			                 }
		        			else
	        			 if (fromprogess==16)
		                 {      
			        		 TitleText.setTextSize(16);
			        		 BodyText.setTextSize(16);
		                 }
			        		else
	        		 if (fromprogess==17)
		                 {      
			        		 TitleText.setTextSize(17);
			        		 BodyText.setTextSize(17);
		                 }
		        		else
        		 if (fromprogess==18)
	                 {      
		        		 TitleText.setTextSize(18);
		        		 BodyText.setTextSize(18);
	                 }
		        		else
        		 if (fromprogess==19)
	                 {      
		        		 TitleText.setTextSize(19);
		        		 BodyText.setTextSize(19);
	                 }
		        		else
        		 if (fromprogess==20)
	                 {      
		        		 TitleText.setTextSize(20);
		        		 BodyText.setTextSize(20);
	                 }
		        		else
        		 if (fromprogess==21)
	                 {      
		        		 TitleText.setTextSize(21);
		        		 BodyText.setTextSize(21);
	                 }
		        		else
        		 if (fromprogess==22)
	                 {      
		        		 TitleText.setTextSize(22);
		        		 BodyText.setTextSize(22);
	                 }
		        		else
        		 if (fromprogess==23)
	                 {      
		        		 TitleText.setTextSize(23);
		        		 BodyText.setTextSize(23);
	                 }
		        		else
        		 if (fromprogess==24)
	                 {      
		        		 TitleText.setTextSize(24);
		        		 BodyText.setTextSize(24);
	                 }
		        		else
        		 if (fromprogess==25)
	                 {      
		        		 TitleText.setTextSize(25);
		        		 BodyText.setTextSize(25);
	                 }
		        		else
        		 if (fromprogess==26)
	                 {      
		        		 TitleText.setTextSize(26);
		        		 BodyText.setTextSize(26);
	                 }
		        		else
        		 if (fromprogess==27)
	                 {      
		        		 TitleText.setTextSize(27);
		        		 BodyText.setTextSize(27);
	                 }
		        		else
        		 if (fromprogess==28)
	                 {      
		        		 TitleText.setTextSize(28);
		        		 BodyText.setTextSize(28);
	                 }
		        		else
        		 if (fromprogess==29)
	                 {      
		        		 TitleText.setTextSize(29);
		        		 BodyText.setTextSize(29);
	                 }
		        	else
        		 if (fromprogess==30)
	                 {      
		        		 TitleText.setTextSize(30);
		        		 BodyText.setTextSize(30);
	                 }else
        		 if (fromprogess==31)
	                 {      
		        		 TitleText.setTextSize(31);
		        		 BodyText.setTextSize(31);
	                 }else
        		 if (fromprogess==32)
	                 {      
		        		 TitleText.setTextSize(32);
		        		 BodyText.setTextSize(32);
	                 }
		        	else
        		 if (fromprogess==33)
	                 {      
		        		 TitleText.setTextSize(33);
		        		 BodyText.setTextSize(33);
	                 }
		        		else
        		 if (fromprogess==34)
	                 {      
		        		 TitleText.setTextSize(34);
		        		 BodyText.setTextSize(34);
	                 }
		        		else
        		 if (fromprogess==35)
	                 {      
		        		 TitleText.setTextSize(35);
		        		 BodyText.setTextSize(35);
	                 }
		        	else
        		 if (fromprogess==36)
	                 {      
		        		 TitleText.setTextSize(36);
		        		 BodyText.setTextSize(36);
	                 }
		        		else
        		 if (fromprogess==37)
	                 {      
		        		 TitleText.setTextSize(37);
		        		 BodyText.setTextSize(37);
	                 }
	        		else
    		 if (fromprogess==38)
                 {      
	        		 TitleText.setTextSize(38);
	        		 BodyText.setTextSize(38);
                 }
	        		else
    		 if (fromprogess==39)
                 {      
	        		 TitleText.setTextSize(39);
	        		 BodyText.setTextSize(39);
                 }
	        	else
    		 if (fromprogess==40)
                 {      
	        		 TitleText.setTextSize(40);
	        		 BodyText.setTextSize(40);
                 }else
    		 if (fromprogess==41)
                 {      
	        		 TitleText.setTextSize(41);
	        		 BodyText.setTextSize(41);
                 }else
    		 if (fromprogess==42)
                 {      
	        		 TitleText.setTextSize(42);
	        		 BodyText.setTextSize(42);
                 }
	        	else
    		 if (fromprogess==43)
                 {      
	        		 TitleText.setTextSize(43);
	        		 BodyText.setTextSize(43);
                 }
	        		else
    		 if (fromprogess==44)
                 {      
	        		 TitleText.setTextSize(44);
	        		 BodyText.setTextSize(44);
                 }
	        		else
    		 if (fromprogess==45)
                 {      
	        		 TitleText.setTextSize(45);
	        		 BodyText.setTextSize(45);
                 }
	        	else
    		 if (fromprogess==46)
                 {      
	        		 TitleText.setTextSize(46);
	        		 BodyText.setTextSize(46);
                 }
	        		else
    		 if (fromprogess==47)
                 {      
	        		 TitleText.setTextSize(47);
	        		 BodyText.setTextSize(47);
                 }else
    		 if (fromprogess==48)
                 {      
	        		 TitleText.setTextSize(48);
	        		 BodyText.setTextSize(48);
                 }
	        	else
    		 if (fromprogess==49)
                 {      
	        		 TitleText.setTextSize(49);
	        		 BodyText.setTextSize(49);
                 }else
    		 if (fromprogess==50)
                 {      
	        		 TitleText.setTextSize(50);
	        		 BodyText.setTextSize(50);
                 }else
    		 if (fromprogess==51)
                 {      
	        		 TitleText.setTextSize(51);
	        		 BodyText.setTextSize(51);
                 }
	        		else
         if (fromprogess==52)
        {      
	        TitleText.setTextSize(52);
	        BodyText.setTextSize(52);
                 }
	        		else
         if (fromprogess==53)
        {      
    		TitleText.setTextSize(53);
    		BodyText.setTextSize(53);
         }
			else
         if (fromprogess==54)
        {      
			TitleText.setTextSize(54);
			BodyText.setTextSize(54);
         }
			else
     if (fromprogess==55)
    {      
		TitleText.setTextSize(55);
		BodyText.setTextSize(55);
     }
	
					// The dialog is dismissed explicitly once the size has been applied.
					dialog.dismiss();
	
				}
	
		});
	
				//Creation of the alert dialog for the list of items
				popDialog.create();
				popDialog.show();
	    }
	    
	    /**
	     * Posts a notification with the note's title as heading and body as text that reopens this
	     * screen on the note's row. Both version branches build the same notification; the older
	     * one cancels any previous pending intent, the newer one updates it in place and posts
	     * under the TAG tag.
	     */
	    public void optionSelectMenuNotification()
	    {
	    	// A new note gets its row first, so that the notification opens it by RowId.
	    	saveState();
	    if (Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN) 
	    {
	    	   // The notification's intent carries only "_id", so the reopened screen has widg_id
	    	   // 0 and writes its widget preferences under that suffix.
	    	   Intent notificationIntent = new Intent(getBaseContext(), Edit.class);
	    	   notificationIntent.putExtra("_id", RowId);
	    	   PendingIntent contentIntent = PendingIntent.getActivity(getBaseContext(), 0, notificationIntent,
	    	      PendingIntent.FLAG_CANCEL_CURRENT);

	    	   Resources res = getBaseContext().getResources();
	    	   Notification.Builder builder = new Notification.Builder(getBaseContext());

	    	   builder.setContentIntent(contentIntent)
	    	            .setSmallIcon(R.drawable.ic_notification2)
	    	            .setLargeIcon(BitmapFactory.decodeResource(res, R.drawable.ic_launcher))
	    	            .setWhen(System.currentTimeMillis())
	    	            .setAutoCancel(true)
	    	            .setContentTitle(TitleText.getText().toString())
	    	            .setContentText(BodyText.getText().toString()); 

	    	      Notification notification = builder.getNotification();

	    	    NotificationManager notificationManager = (NotificationManager) getBaseContext().getSystemService(NOTIFICATION_SERVICE);
	    	    	    	    notificationManager.notify(NOTIFY_ID, notification);
	    	   
	    }
	    else
	    {
	    	
	       if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) 
	       {
	    	   Intent notificationIntent = new Intent(getBaseContext(), Edit.class);
	    	   notificationIntent.putExtra("_id", RowId);
	    	   // With request code 0 and the same target, this matches earlier pending intents
	    	   // from this screen; FLAG_UPDATE_CURRENT replaces their "_id" extra with the current
	    	   // RowId.
	    	   PendingIntent contentIntent = PendingIntent.getActivity(getBaseContext(), 0, notificationIntent,
	    	      PendingIntent.FLAG_UPDATE_CURRENT);

	    	   Resources res = getBaseContext().getResources();
	    	   Notification.Builder builder = new Notification.Builder(getBaseContext());

	    	   builder.setContentIntent(contentIntent)
	    	            .setSmallIcon(R.drawable.ic_notification2)
	    	            .setLargeIcon(BitmapFactory.decodeResource(res, R.drawable.ic_launcher))
	    	            .setWhen(System.currentTimeMillis())
	    	            .setAutoCancel(true)
	    	            .setContentTitle(TitleText.getText().toString())
	    	            .setContentText(BodyText.getText().toString()); 

	    	      Notification notification = builder.getNotification();
	   
	    	  // Auto-cancel is set on the builder and again on the flags, so tapping the
	    	  // notification removes it.
	    	  notification.flags |= Notification.FLAG_AUTO_CANCEL;
          
          NotificationManager notificationManager = (NotificationManager) getBaseContext().getSystemService(NOTIFICATION_SERVICE);
          notificationManager.notify(TAG, NOTIFY_ID, notification);
         }	
	   	
	    }
	    
	    // The confirmation toast is shown on both version paths.
	    toast = Toast.makeText(getApplicationContext(),R.string.notification_created, Toast.LENGTH_SHORT);
   	 	toast.show();
	    }
	    
	    
	    //read value notes font size
	    public int notes_valueFontSize_DB() 
        { 
              // The first call creates the helper; every read method below then reuses it, and
              // onDestroy closes it.
              if (DB_Helper2 == null) DB_Helper2 = new DataBase.DatabaseHelper(getBaseContext());         
              SQLiteDB = DB_Helper2.getWritableDatabase(); 
     
         Bundle extras = getIntent().getExtras();      
         int fontsize;
         
         if (extras != null) {  
                 long valueid = extras.getLong("_id");  
                
                 ArrayList<Integer> array_font_IS_size_value_0_x = new ArrayList<Integer>(); 
                    
                 try{ 
                     // The id from the extras is concatenated into the SQL; a failing query is
                     // swallowed and leaves the list empty, which then reads as 0.
                     Cursor cursorview = SQLiteDB.rawQuery("SELECT * FROM notes WHERE  _id="+valueid+"", null); 
                      
                 if (cursorview.moveToFirst()) 
                 {        
                                while (!cursorview.isAfterLast()) 
                                {                 
                                      int texts = cursorview.getColumnIndex("font_IS_size_value_0_x"); 
                                      int ver = cursorview.getInt(texts);  
                                                                           
                                      array_font_IS_size_value_0_x.add(ver);   
                                      cursorview.moveToNext(); 
                                } 
                 } 
                 cursorview.close();
                 
                 }catch(Exception e){} 
                 
                  
            	    // No row matched (e.g. a note deleted since it was pinned): 0, as for a new note.
            	    fontsize = array_font_IS_size_value_0_x.isEmpty() ? 0 : array_font_IS_size_value_0_x.get(0);
        	 	    
            	    if (fontsize==0)
				    {
            	    	if (fromprogess==0)
            	    	{
            	    	fontsize = 25;
            	    	}
            	    	else
            	    	{
            	    	fontsize = fromprogess;
            	    	}
				    }
         } 
            else
            {
            			valuefontsize=25;
            			fontsize = valuefontsize;
            }
          return fontsize;	     
            
            }
	    
	    //read value notes font type
	    public int notes_ValueFontType_DB() 
        { 
              if (DB_Helper2 == null) DB_Helper2 = new DataBase.DatabaseHelper(getBaseContext());         
              SQLiteDB = DB_Helper2.getWritableDatabase(); 
     
         Bundle extras = getIntent().getExtras();      
         int fonttypevalue;
         
         if (extras != null) {  
                 long valueid = extras.getLong("_id");  
                
                 ArrayList<Integer> array_font_IS_type_value_0_x = new ArrayList<Integer>(); 
                    
                 try{ 
                     Cursor cursorfont = SQLiteDB.rawQuery("SELECT * FROM notes WHERE  _id="+valueid+"", null); 
                      
                 if (cursorfont.moveToFirst()) 
                 {        
                                while (!cursorfont.isAfterLast()) 
                                {                 
                                      int texts = cursorfont.getColumnIndex("font_IS_type_value_0_x"); 
                                      int ver = cursorfont.getInt(texts);  
                                                    	                  
                                      array_font_IS_type_value_0_x.add(ver);   
                                      cursorfont.moveToNext(); 
                                } 
                 } 
                 cursorfont.close();
                 
                 }catch(Exception e){} 
                 
                  
            	    fonttypevalue = array_font_IS_type_value_0_x.isEmpty() ? 0 : array_font_IS_type_value_0_x.get(0);
        } 
            else
            {
            	 fonttypevalue = 0;
            }
          return fonttypevalue;
    
            }
	    
	  //read value settings_font_IS_size_value_0_x
	    public int settings_ValueFontSize_DB() 
        { 
              if (DB_Helper2 == null) DB_Helper2 = new DataBase.DatabaseHelper(getBaseContext());         
              SQLiteDB = DB_Helper2.getWritableDatabase(); 
     
         Bundle extras = getIntent().getExtras();      
         int settingsfontsize;
         
         if (extras != null) {  
                
                 ArrayList<Integer> array_settings_font_IS_size_value_0_x= new ArrayList<Integer>(); 
                    
                 try{ 
                     // LIMIT 1 keeps the loop to a single pass; only one general size is kept.
                     Cursor cursor = SQLiteDB.rawQuery("SELECT settings_font_IS_size_value_0_x  FROM settings LIMIT 1", null); 
                      
                 if (cursor.moveToFirst()) 
                 {        
                                while (!cursor.isAfterLast()) 
                                {                 
                                      int texts = cursor.getColumnIndex("settings_font_IS_size_value_0_x"); 
                                      int ver = cursor.getInt(texts);                           
                                      
                                      array_settings_font_IS_size_value_0_x.add(ver);   
                                      cursor.moveToNext(); 
                                } 
                 } 
                 cursor.close();
                 
                 }catch(Exception e){} 
                 
                  
            	    settingsfontsize = array_settings_font_IS_size_value_0_x.get(0);
            	    
            	    if (settingsfontsize==0)
				    {
            	    	settingsfontsize = 25;
				    }
        } 
            else
            {
            	 settingsfontsize = 0;
            }
          return settingsfontsize;
    
    }
	    
	    
	    //read value notes is_favorite
	    public int favoriteValue_DB() 
        { 
              if (DB_Helper2 == null) DB_Helper2 = new DataBase.DatabaseHelper(getBaseContext());         
              SQLiteDB = DB_Helper2.getWritableDatabase(); 
     
         Bundle extras = getIntent().getExtras();      
         
         if (extras != null) {  
                 long valueid = extras.getLong("_id");  
                
                 ArrayList<Integer> array_notes_I_favorite = new ArrayList<Integer>(); 
                    
                 try{ 
                     Cursor cursor = SQLiteDB.rawQuery("SELECT * FROM notes WHERE  _id="+valueid+"", null); 
                      
                 if (cursor.moveToFirst()) 
                 {        
                                while (!cursor.isAfterLast()) 
                                {                 
                                      int texts = cursor.getColumnIndex("notes_I_favorite_value_0_2"); 
                                      int ver = cursor.getInt(texts);                           
                                      
                                      array_notes_I_favorite.add(ver);   
                                      cursor.moveToNext(); 
                                } 
                 } 
                 cursor.close();
                 
                 }catch(Exception e){} 
                 
                  
            	    int notes_I_favorite_value_0 = array_notes_I_favorite.isEmpty() ? 0 : array_notes_I_favorite.get(0);
            	  return notes_I_favorite_value_0;
        } 
            else
            {
            	 return 0;
            }
    
    }
	    
	  // read whether the note uses the general font size setting
	    public int notesSettingsValueFontSize_DB() 
        { 
              if (DB_Helper2 == null) DB_Helper2 = new DataBase.DatabaseHelper(getBaseContext());         
              SQLiteDB = DB_Helper2.getWritableDatabase(); 
     
         Bundle extras = getIntent().getExtras();      
         
         if (extras != null) {  
                 long valueid = extras.getLong("_id");  
                
                 ArrayList<Integer> array_settings_note_fontsize = new ArrayList<Integer>(); 
                    
                 try{ 
                     // Every matching row adds its flag, but only the first is returned.
                     Cursor cursor = SQLiteDB.rawQuery("SELECT * FROM notes WHERE  _id="+valueid+"", null); 
                      
                 if (cursor.moveToFirst()) 
                 {        
                                while (!cursor.isAfterLast()) 
                                {                 
                                      int texts = cursor.getColumnIndex("settings_note_fontsize"); 
                                      int ver = cursor.getInt(texts);                           
                                      
                                      array_settings_note_fontsize.add(ver);   
                                      cursor.moveToNext(); 
                                } 
                 } 
                 cursor.close();
                 
                 }catch(Exception e){} 
                 
                  
            	  // 0 when no row matched; populateFields then closes the screen for that "_id".
            	  int settings_note_fontsize = array_settings_note_fontsize.isEmpty() ? 0 : array_settings_note_fontsize.get(0);
            	   return settings_note_fontsize;
        } 
            else
            {
            	 return 0;
            }
    
    }
	
    /**
     * A null RowId means a new note, so the fields stay empty. The cursor is handed to the
     * activity to manage. If reading the row throws, for example because the cursor holds no row,
     * the screen finishes and a "deleted" toast appears; finish does not stop this method, so the
     * toast still runs.
     */
    private void populateFields() {
         if (RowId != null) {
                 try {  
              note = DB_Helper.fetchNote(RowId);  
              startManagingCursor(note); 
              TitleText.setText(note.getString(note.getColumnIndexOrThrow("title"))); 
              BodyText.setText(note.getString(note.getColumnIndexOrThrow("body")));
              CurrentText =  note.getString(note.getColumnIndexOrThrow("body"));  
                 }
                 catch(Exception e)
                 {
                 finish();
                 	toast = Toast.makeText(getApplicationContext(),R.string.note_deleted, Toast.LENGTH_SHORT);
                 	toast.show();            	 
                 }
         }    
    }
    
    /**
     * Back simply finishes; saving still happens in onPause, which follows.
     */
    @Override
	public void onBackPressed() { 
		 finish();	 
	 }
	 
		/**
		 * Only forwards to the superclass.
		 */
		@Override
	    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	        super.onActivityResult(requestCode, resultCode, data);
	    }
	
	 /**
	  * EditText that draws a horizontal rule under every text line, and under empty lines down to
	  * the bottom of the view. Its (Context, AttributeSet) constructor is the one used when the
	  * view is inflated from a layout.
	  */
	 public static class Lines extends EditText{
			private Rect linesRect;
			private Paint linesPaint;
			public Lines(Context context, AttributeSet attrs){
				super(context,attrs);
				linesRect = new Rect();
				linesPaint = new Paint();
				linesPaint.setStyle(Paint.Style.FILL_AND_STROKE);
				
				// One paint and one rect are made here and reused on each draw, so onDraw
				// allocates nothing.
				linesPaint.setColor(Color.rgb(113, 85, 58));
			}

			@Override
			protected void onDraw(Canvas canvas){
				// Lines drawn are whichever is larger, the lines that fit the height or the text
				// lines. Example: height 600 and line height 50 give 12; with 15 text lines, 15
				// are drawn.
				int height = getHeight();
				int line_height = getLineHeight();
				int count = height/line_height;
				if(getLineCount()>count) count = getLineCount();

				// Get the rectangle of the first line
				Rect rec = linesRect;
				Paint paint = linesPaint;
				// Left and right of the first line are reused for every rule; each rule sits one
				// pixel below its baseline and the next one is one line height lower.
				int baseline = getLineBounds(0,rec);

				for(int i=0; i<count;i++){
					// draw the line
					canvas.drawLine(rec.left, baseline+1, rec.right, baseline+1, paint);
					baseline += getLineHeight();
				}
				// The text is drawn once, on top of the lines.
				super.onDraw(canvas);
			}	
		}

}
