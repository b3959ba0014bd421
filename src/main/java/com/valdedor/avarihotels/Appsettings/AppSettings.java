/*
 * Wraps the private "Avari" shared preferences to store one boolean flag, FirstTime, which reads
 * false until setFirstTime writes it.
 */
package com.valdedor.avarihotels.Appsettings;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSettings {
	
	private SharedPreferences pref;
	private Context context;
	
	public AppSettings(Context mcontext){
		context=mcontext;
		pref=context.getSharedPreferences("Avari", Context.MODE_PRIVATE); 	
	}
	
	
	
	public boolean firstTime(){
		return pref.getBoolean("FirstTime", false);
	}
	public void setFirstTime(Boolean x){
		 SharedPreferences.Editor editor=pref.edit();
		 editor.putBoolean("FirstTime", x);
		 // commit writes synchronously, so the flag is saved before the method returns.
		 editor.commit();
	}


	
	
	
}
