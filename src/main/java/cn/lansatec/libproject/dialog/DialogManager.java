package cn.lansatec.libproject.dialog;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class DialogManager {
    public static final String TAG = "DIALOG";

    /**
     * Display dialog.
     *
     * @param dialogFragment the dialog fragment
     * @param fragmentManager the fragment manager
     * @param tag the dialog tag
     */
    public static void displayDialog(DialogFragment dialogFragment, FragmentManager fragmentManager, String tag) {
        // Showing a fragment that is already added throws, so this check makes repeated calls do
        // nothing.
        if (!dialogFragment.isAdded() && !dialogFragment.isVisible()) {
            dialogFragment.show(fragmentManager, tag);
        }
    }

    /**
     * Display dialog.
     *
     * @param dialogFragment the dialog fragment
     * @param fragmentManager the fragment manager
     */
    public static void displayDialog(DialogFragment dialogFragment, FragmentManager fragmentManager) {
        // There is no isAdded check here, so callers must not pass a dialog that is already
        // showing.
        dialogFragment.show(fragmentManager, TAG);
    }

    /**
     * This dismisses the dialog if it was present.
     *
     * @param fragmentManager the fragment manager
     * @param tag the dialog tag
     */
    public static void dismissDialog(FragmentManager fragmentManager, String tag) {
        // The transaction is begun before the lookup and committed only if a fragment was found.
        // Otherwise it is discarded.
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        DialogFragment dialogFragment = (DialogFragment) fragmentManager.findFragmentByTag(tag);
        if (dialogFragment != null) {
            dialogFragment.dismiss();
            // Besides dismiss(), the explicit remove is committed with state loss allowed, so the
            // dialog is removed even after the state has been saved.
            fragmentTransaction.remove(dialogFragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * This dismisses the dialog if it was present.
     *
     * @param fragmentManager the fragment manager
     */
    public static void dismissDialog(FragmentManager fragmentManager) {
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Uses the shared TAG, which is the one the untagged displayDialog shows under.
        DialogFragment dialogFragment = (DialogFragment) fragmentManager.findFragmentByTag(TAG);
        if (dialogFragment != null) {
            dialogFragment.dismiss();
            fragmentTransaction.remove(dialogFragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
