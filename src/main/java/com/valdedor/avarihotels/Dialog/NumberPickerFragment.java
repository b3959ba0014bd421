/*
 * Builds a local number picker limited to 100 through 250, starting at 150, with wrapping off and
 * descendant focus blocked. onCreateDialog returns null, and the picker is not attached anywhere.
 */
package com.valdedor.avarihotels.Dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.NumberPicker;

public class NumberPickerFragment extends DialogFragment implements
		DialogInterface.OnCancelListener {

	protected final String CLS = getClass().getSimpleName();

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		NumberPicker np = new NumberPicker(getActivity());

		np.setMaxValue(250);
		np.setMinValue(100);
		np.setValue(150);
		np.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		np.setWrapSelectorWheel(false);

		return null;
	}

}
