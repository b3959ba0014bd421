package com.valdedor.avarihotels.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdedor.avarihotels.R;

/**
 * A tab's container: shows the tab's first screen in container_framelayout and keeps the tab's
 * stack of screens in its child fragment manager.
 */
public abstract class BaseContainerFragment extends Fragment {

	/**
	 * 1 when the last popFragment found nothing to pop, so back leaves the tab; 0 after a pop.
	 */
	public static int popfrag = 0;

	/**
	 * The screen the tab opens on.
	 */
	protected abstract Fragment firstFragment();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		return inflater.inflate(R.layout.container_fragment, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The tab host detaches and attaches the container; the child stack stays as it was.
		if (getChildFragmentManager().findFragmentById(R.id.container_framelayout) == null) {
			// This is not added to the back stack, so popFragment never removes the first screen.
			replaceFragment(firstFragment(), false, "");
		}
	}

	public void replaceFragment(Fragment fragment, boolean addToBackStack, String tag) {
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		if (addToBackStack) {
			// The entry has a null name; removeall pops all entries whatever their name.
			transaction.addToBackStack(null);
		}
		transaction.replace(R.id.container_framelayout, fragment, tag);
		transaction.commit();
		// This runs the commit at once, so findFragmentById sees the new screen when this returns.
		getChildFragmentManager().executePendingTransactions();
	}

	public boolean popFragment() {
		boolean isPop = false;
		// The count excludes the first screen, which was added without the back stack.
		if (getChildFragmentManager().getBackStackEntryCount() > 0) {
			isPop = true;
			popfrag = 0;
			// popBackStack is asynchronous; the screen changes when the main thread next runs
			// pending work.
			getChildFragmentManager().popBackStack();
		} else {
			// popfrag is static, so all tab containers share it.
			popfrag = 1;
		}
		return isPop;
	}

	/**
	 * Pops every pushed screen, back to the tab's first one.
	 */
	public void removeall() {
		// A null name with INCLUSIVE pops every entry. The first screen was never on the stack, so
		// it stays.
		getChildFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}
}
