/*
 * Lets the user choose a room count from 0 to 10. The picker opens on the static
 * BookingFragment.NO_OF_ROOM, and every change writes back to that same field, so the count is
 * shared with the booking screen while the popup is open. OK only dismisses the popup. get reads
 * the picker's current value as text.
 */
package com.valdedor.avarihotels.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import com.valdedor.avarihotels.Fragments.BookingFragment;
import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.util.CommonObjects;

public class NumberPickerDialog extends Dialog {
	NumberPicker np;
	Button btnok;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		setContentView(R.layout.dialog_numberpicker);

		initcomponent();
		initcontrol();
	}

	/**
	 * Valid only after onCreate, because np is bound in initcomponent.
	 */
	public String get(){
		return String.valueOf(np.getValue());
	}

	private void initcontrol() {

		np.setMaxValue(10);
		np.setMinValue(0);
		np.setValue(BookingFragment.NO_OF_ROOM);
		// With wrapping on, scrolling up past 10 returns to 0, and scrolling down past 0 returns
		// to 10.
		np.setWrapSelectorWheel(true);
		np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal,
									  int newVal) {
				Log.v("value",""+oldVal);
				// Only changes update the shared count; the picker opens on it, so OK without
				// scrolling keeps the count shown.
				BookingFragment.NO_OF_ROOM=newVal;

			}
		});

		btnok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				dismiss();

			}
		});

	}

	private void initcomponent() {

		np = (NumberPicker) findViewById(R.id.numberPicker1);
		btnok = (Button) findViewById(R.id.button1);

		// The OK button is placed below the picker and centred horizontally. Its width and height
		// are scaled from 200 of 600 and 60 of 976.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				CommonObjects.getPercOnWidth(200.0f, 600f),
				CommonObjects.getPercOnHeight(60.0f, 976f));

		params.addRule(RelativeLayout.BELOW, R.id.numberPicker1);
		params.setMargins(0, 10, 0, 10);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		btnok.setGravity(Gravity.CENTER);
		btnok.setLayoutParams(params);

	}

	public NumberPickerDialog(Context context) {
		super(context);
	}

}
