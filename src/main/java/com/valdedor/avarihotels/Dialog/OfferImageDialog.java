/*
 * Shows a single offer image in a popup, loaded from the path passed to the constructor into a
 * SmartImageView. The image's size uses the full reference values, 600 of 600 wide and 976 of 976
 * high.
 */
package com.valdedor.avarihotels.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.valdedor.avarihotels.R;
import com.valdedor.avarihotels.util.CommonObjects;
import com.loopj.android.image.SmartImageView;

public class OfferImageDialog extends Dialog {

	SmartImageView imgoffer;

	Context context;

	String offerimage;

	public OfferImageDialog(Context context, int theme, String imagepath) {
		super(context, theme);

		this.context = context;
		this.offerimage = imagepath;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_imageview);

		LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(CommonObjects.getPercOnWidth(
				600f, 600f), CommonObjects.getPercOnHeight(976f,
				976f));

		imgoffer = (SmartImageView) findViewById(R.id.img_offer);

		imgoffer.setLayoutParams(parms);

		// The image is fetched from offerimage only when the popup is created, not when it is
		// constructed.
		imgoffer.setImageUrl(offerimage);

	}

}
