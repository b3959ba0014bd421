/*
 * Handles a back press by switching the main screen to "tab_1" through MainActivity's static
 * change method; the stored activity is never read.
 */
package com.valdedor.avarihotels.FragmentContainer;

import android.support.v4.app.FragmentActivity;

import com.valdedor.avarihotels.Interface.Onbackpressed;
import com.valdedor.avarihotels.MainActivity;

public class BackPressedListioner implements Onbackpressed {
	private final FragmentActivity activity;
	public BackPressedListioner(FragmentActivity activity) {
		this.activity = activity;
	}
	@Override
	public void doback() {
		MainActivity.change("tab_1");
	}

}
