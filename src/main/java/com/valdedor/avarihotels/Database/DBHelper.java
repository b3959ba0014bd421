package com.valdedor.avarihotels.Database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import com.valdedor.avarihotels.Bean.CityAreaBean;
import com.valdedor.avarihotels.Bean.CityBean;
import com.valdedor.avarihotels.Bean.HotelListBean;
import com.valdedor.avarihotels.util.CommonObjects;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens a prebuilt SQLite file copied from assets instead of creating a schema in onCreate.
 */
public class DBHelper extends SQLiteOpenHelper  {
	 static private  String DB_NAME = "com.interactivecells.avari.db3";
	 private SQLiteDatabase myDataBase;
	 private final Context myContext;
	 String DB_PATH = "";
	 
	/** 
	  * Constructor
	  * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
	  * @param context 
	  */
	public DBHelper(Context context) {
		super(context,DB_NAME, null, 1);
		this.myContext = context;
		// SDK_INT is an int, so this is SDK_INT >= 5 and is true on all current devices; the else
		// path uses the fixed /data/data layout.
		if (Build.VERSION.SDK_INT >= 4.1) {
   			DB_PATH =context.getApplicationInfo().dataDir + "/databases/";
		}
		else
		{
		   DB_PATH = "/data/data/" + context.getPackageName() + "/databases/";
		}

	}	
	
	
	/***
	  * Creates a empty database on the system and rewrites it with your own database.
	  * */
	public void createDataBase() throws IOException
	{
		boolean dbExist = checkDataBase();
		if(dbExist)
		{
			Log.v("database", "database exist");
		}
		else
		{
			Log.v("database", "database not exist");
			// Creates the databases folder and an empty file so the asset copy has a place to
			// write over.
			this.getReadableDatabase();
			try
			{
				copyDataBase();	
			}
			catch (IOException e)
			{
			// A failed copy is raised as an Error, which ordinary Exception handlers do not catch.
			throw new Error("Error copying database");
	    	}
	    }
	}
	 
	 // Logs the rows of the Hotel table
	 public void getdata() {
	     String selectQuery = "SELECT * FROM Hotel";
	     SQLiteDatabase database = this.getWritableDatabase();
	     Cursor cursor = database.rawQuery(selectQuery, null);
	     if (cursor.moveToFirst()) {
	         do {
	             String cusid = cursor.getString(0);
	             Log.i("customer_id", "" + cusid);
	             String usernam = cursor.getString(1);
	             Log.i("user_name", "" + usernam);
	             String status = cursor.getString(5);
	             Log.i("lat", "" + status);
	             
	         } while (cursor.moveToNext());
	     }
	     cursor.close();
	 }
	
	
	 // Retrieve hotels from the given table
	 public void GetEntities(String table)
	 {
	  Cursor cursor = getdata(table);
	  // The shared list is cleared first, so an empty table leaves it empty.
	  CommonObjects.hotels.clear();
	  

	   if (cursor.moveToFirst()) {

	   do {
		   try {
	  		HotelListBean item=new HotelListBean();
			  item.setId(cursor.getInt(0));
			  Log.v("id", "" + cursor.getInt(0));
			  item.setCityhotel(cursor.getString(1));
			  Log.v("city", "" + cursor.getString(1));
	  			// Columns are read by index, so the table's column order must match these
	  			// positions.
	  			item.setLat(cursor.getFloat(5));
			  Log.v("lat", "" + cursor.getFloat(5));
	  			item.setLng(cursor.getFloat(6));
			  Log.v("lng", "" + cursor.getFloat(6));

	  			item.setIdhoteliear(cursor.getInt(10));
			  Log.v("idhotliear", "" + cursor.getString(10));
	  			item.setUan(cursor.getString(11));
	  			item.setEmail(cursor.getString(12));
	  			item.setFax(cursor.getString(13));
	  			item.setAddress(cursor.getString(14));
	  			
	  			// Rows whose read throws are dropped silently while the rest are still added.
	  			CommonObjects.hotels.add(item);

		   }
		   catch (Exception e)
		   {
		   }

		   
	   } while (cursor.moveToNext());
	  }
	  cursor.close();

	 }

	 public void GetCity(String table)
	 {
		 Cursor cursor = getdata(table);
		 // Clears the shared city list before refilling it from the table's first two columns.
		 CommonObjects.city.clear();


		 if (cursor.moveToFirst()) {

			 do {
				 try {
					 CityBean item=new CityBean();
					 item.setId(cursor.getInt(0));
					 Log.v("id", "" + cursor.getInt(0));
					 item.setCityname(cursor.getString(1));
					 Log.v("city", "" + cursor.getString(1));

					 CommonObjects.city.add(item);

				 }
				 catch (Exception e)
				 {
				 }


			 } while (cursor.moveToNext());
		 }
		 cursor.close();

	 }
	 //get latlong value according to hotel id
	 public  String getlat(int id ,String table)
	 {
		 String latlong="";
		 // Values are joined into the SQL text, so table must be a known table name.
		 String selectQuery = "SELECT Lattitude,Longitude FROM "+table+" where idHotel='"+id+"';";
		 SQLiteDatabase database = this.getWritableDatabase();
		 Cursor cursor = database.rawQuery(selectQuery, null);
		 if (cursor.moveToFirst()) {

			 HotelListBean item=new HotelListBean();


			   item.setLat(cursor.getFloat(0));
			 Log.v("lat", "" + cursor.getFloat(0));

			   item.setLng(cursor.getFloat(1));
			 Log.v("lng", "" + cursor.getFloat(1));


			 // Returns "lat , lng" as stored text, or an empty string when no row matches.
			 latlong=cursor.getString(0)+" , "+cursor.getString(1);
			 Log.v("data", "" + latlong);

		 }
		 cursor.close();
		 return latlong;
	 }

	 public void GetCityHotels(String table,int id)
	 {
		 String query="SELECT Name,Address FROM "+table+" where idCity='"+id+"';";
		 // Reads the rows of the given city only.
		 Cursor cursor = executeQuery(query);
		 CommonObjects.cityarea.clear();


		 if (cursor.moveToFirst()) {

			 do {
				 try {
					 CityAreaBean item=new CityAreaBean();
					 // Name and Address of each row become name and location.
					 item.setName(cursor.getString(0));
					 item.setLocation(cursor.getString(1));
					 CommonObjects.cityarea.add(item);

				 }
				 catch (Exception e)
				 {

				 }

			 } while (cursor.moveToNext());
		 }
		 cursor.close();

	 }
	 //get contact us value according to hotel id
	 public String[] contactus(String table,int id)
	 {
		 String data[]=null;
		 String query="SELECT Name,UAN,Email,Fax,Address FROM "+table+" where idHotel='"+id+"';";
		 SQLiteDatabase database = this.getWritableDatabase();
		 Cursor cursor = database.rawQuery(query, null);
		 // Defaults stay empty strings if no row matches.
		 String nam="",add="",uan="",email="",fax="";
		 if (cursor.moveToFirst()) {
			nam=cursor.getString(0);
			add=cursor.getString(4);
			 uan= cursor.getString(1);
			 email=cursor.getString(2);
			 fax=cursor.getString(3);

		 }
		 cursor.close();
		 // Order is name, address, UAN, email, fax, unlike the SELECT order.
		 data=new String[]{nam,add,uan,email,fax};
		 return  data;
	 }
	
	/**
	 * Check if the database already exist to avoid re-copying the file each time you open the application.
	 * @return true if it exists, false if it doesn't
	 */
	private boolean checkDataBase()
	{
		SQLiteDatabase checkDB = null;
		try
		{
			// Any open failure, including a missing file, counts as no database.
			checkDB = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READONLY);
		} 
		catch(SQLiteException e)
		{
		}
		if(checkDB != null)
		{
			checkDB.close();
		}
		return checkDB != null ? true : false;
	}
	

	
	/**
	 * Copies your database from your local assets-folder to the just created empty database in the system folder, from where it can be accessed and handled.
	 * This is done by transfering bytestream.
	 * */
	private void copyDataBase() throws IOException
	{
		//Open your local db as the input stream
		InputStream myInput = myContext.getAssets().open(DB_NAME);
		// Path to the just created empty db
		String outFileName = DB_PATH + DB_NAME;
		//Open the empty db as the output stream
		OutputStream myOutput = new FileOutputStream(outFileName);
		//transfer bytes from the inputfile to the outputfile
		byte[] buffer = new byte[1024];
		int length;
		// Copies in 1024-byte chunks until read returns -1 at end of stream.
		while ((length = myInput.read(buffer))>0)
		{myOutput.write(buffer, 0, length);}
		//Close the streams
		myOutput.flush();
		myOutput.close();
		myInput.close();
	}
	public  Cursor getdata(String table) {
		String selectQuery = "SELECT  * FROM " + table;
		return executeQuery(selectQuery);
	}
	/**
	 * Each call opens a cursor that the caller must close.
	 */
	public Cursor executeQuery(String query)
	{
		   
		    SQLiteDatabase database = this.getWritableDatabase();
		    return database.rawQuery(query, null);   
	}
	
	public void openDataBase() throws SQLException
	{
		try
		{
			String myPath = DB_PATH + DB_NAME;
    		// Open failures are swallowed, leaving myDataBase null; close handles that.
    		myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		}
		catch (Exception sqle)
		{
		}
		
	}
	@Override
	public synchronized void close() 
	{
	    if(myDataBase != null)
		    myDataBase.close();
	    super.close();
	}



	/**
	 * Schema comes from the asset file, so create and upgrade do nothing; version stays 1.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
}
