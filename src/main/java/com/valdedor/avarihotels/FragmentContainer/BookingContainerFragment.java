/*
 * Opens its tab on a new HotelListFragment, placed by BaseContainerFragment only when the
 * container frame holds no screen yet.
 */
package com.valdedor.avarihotels.FragmentContainer;

import android.support.v4.app.Fragment;

import com.valdedor.avarihotels.Fragments.BaseContainerFragment;
import com.valdedor.avarihotels.Fragments.HotelListFragment;

public class BookingContainerFragment extends BaseContainerFragment {

	@Override
	protected Fragment firstFragment() {
		return new HotelListFragment();
	}
}
