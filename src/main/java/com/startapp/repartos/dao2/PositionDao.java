/*
 * Stores device position fixes in the local "positions" table and returns them one at a time by
 * their sync flag. insert writes whatever Position.getData() supplies, and get() reads back one
 * row whose sync column is 'N'. update rewrites a row matched by its id, so a Position taken from
 * get() can be saved again with changed fields. insert, update and get() are synchronized on the
 * dao instance, so they do not overlap on the same object; delete is not.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Position;

import java.util.Date;

public class PositionDao extends TrackerDao  {
	public static final String TABLE = "positions";
	// Table column names
	public static final String KEY_ID = "id";
	public static final String KEY_DEVICE = "device_id";
	public static final String KEY_TIME = "time";
	public static final String KEY_LATITUDE = "latitude";
    public static final String KEY_LONGITUDE = "longitude";
    public static final String KEY_ALTITUDE = "altitude";
    public static final String KEY_SPEED = "speed";
    public static final String KEY_COURSE = "course";
    public static final String KEY_ACCURACY = "accuracy";
    public static final String KEY_BATERY="batery";
    public static final String KEY_SYNC = "sync";
    
    
    public boolean locked = false;
	
    public PositionDao(Context ctx){
		super(ctx);
	}
    
    /**
     * Reads columns by position, so it depends on "select *" returning columns in the order
     * getTable creates them (id, device, time, ... sync). The time column holds a long that
     * becomes a Date.
     */
    private Position get(Cursor cursor){	
    	Position ob =new Position();
		ob.setId(cursor.getInt(0));
		ob.setDeviceId(cursor.getString(1));
		ob.setTime(new Date(cursor.getLong(2)));
		ob.setLatitude(cursor.getDouble(3));
    	ob.setLongitude(cursor.getDouble(4));
		ob.setAltitude(cursor.getDouble(5));
		ob.setSpeed(cursor.getDouble(6));
		ob.setCourse(cursor.getDouble(7));
		ob.setAccuracy(cursor.getDouble(8));
		ob.setBattery(cursor.getDouble(9));
		ob.setSync(cursor.getString(10));
	 
	return ob;
    }
    /**
     * Failures are printed and not rethrown, so the caller cannot tell whether the row was stored.
     */
    public synchronized  void insert(Position ob){
        try {
        	SQLiteDatabase db=this.getWritableDatabase();
        	db.insert(TABLE,null,ob.getData());
        	db.close(); 
        }
        catch (Exception e) {e.printStackTrace(); }
	}
    
    public synchronized  void update(Position ob){
        try {
        	SQLiteDatabase db=this.getWritableDatabase();
        	// The row is found only by id, so ob must carry the id it was read with; a Position
        	// with id -1 matches no row.
        	db.update(TABLE,ob.getData(),KEY_ID+" = ?",new String[]{String.valueOf(ob.getId())});
        	db.close(); 
        }
        catch (Exception e) {e.printStackTrace(); }
	}
	
	
    /**
     * With no unsynced row, or on any exception or error, this returns a Position with id -1, so
     * callers must check the id. Because of "limit 1" the loop body runs at most once, and which
     * unsynced row comes back is not fixed, since there is no order by.
     */
    public synchronized  Position get() {
    	Position position;
    	position = new Position();
    	position.setId(-1);
        try {
        	SQLiteDatabase db=this.getReadableDatabase();    
        	Cursor cursor = db.rawQuery("select * from positions where "+KEY_SYNC+"='N' limit 1",null);
    	       try {
        		if (cursor != null){
        			if (cursor.moveToFirst()){
    	        		do {
    	        			position=get(cursor);
    	        		}while (cursor.moveToNext());
    	        	}
        		}
    	        } finally {
    	    	if (cursor!= null){cursor.close();}
    	        }
        	db.close();
        } catch (Exception e) {  }   
        catch (Throwable e) { }
      return (position);
    }
	
    /**
     * Removes every row in one transaction, so the table is either emptied completely or left as
     * it was.
     */
    public void delete (){
    	SQLiteDatabase db=this.getWritableDatabase();
        db.beginTransaction() ;
    	db.execSQL("delete from positions");
    	db.setTransactionSuccessful();
    	db.endTransaction();
        db.close();
    }
   

    /**
     * The column order here must match the indexes used in get(Cursor). The batery column is read
     * there as the battery value.
     */
    public static String getTable() {
		return "create table IF NOT EXISTS  "+TABLE+"("+KEY_ID+" INTEGER primary key AUTOINCREMENT," +KEY_DEVICE+" text,"+KEY_TIME+" long,"+KEY_LATITUDE
				+" double,"+KEY_LONGITUDE+" double,"+KEY_ALTITUDE+" double,"+KEY_SPEED+" double,"+KEY_COURSE
				+" double,"+KEY_ACCURACY+" double,"+KEY_BATERY+" double,"+KEY_SYNC+" text);";
	} 
    
}
