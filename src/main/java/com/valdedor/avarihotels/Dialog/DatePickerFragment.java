/*
 * Date-picking dialog fragment. Its onDateSet callback receives the chosen year, month and day but
 * does nothing with them.
 */
package com.valdedor.avarihotels.Dialog;

import android.app.DatePickerDialog;
import android.app.DialogFragment;
import android.content.Context;
import android.widget.DatePicker;

public class DatePickerFragment extends DialogFragment implements
		DatePickerDialog.OnDateSetListener {

	/**
	 * The framework recreates the fragment through this one.
	 */
	public DatePickerFragment() {
	}

	/**
	 * The context argument is ignored.
	 */
	public DatePickerFragment(Context applicationContext) {

	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
	}

}
