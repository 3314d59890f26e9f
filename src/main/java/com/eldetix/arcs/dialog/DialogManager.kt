/*
 * Shows and dismisses DialogFragments through a FragmentManager, either by a tag given by the
 * caller or by the shared default TAG. Dismissing finds the fragment by its tag, dismisses it, and
 * removes it in a transaction.
 */
package com.eldetix.arcs.dialog

import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentTransaction

object DialogManager {

    /**
     * Used as the default tag by the overloads that take no tag; it can only be read from outside.
     */
    var TAG = "DIALOG"
        private set

    fun displayDialog(df: DialogFragment, fm: FragmentManager, tag: String) {
        // Skips showing while this instance is already added, so repeated calls do not
        // add it twice.
        if (df.isAdded) {
            return
        }
        df.show(fm, tag)
    }

    fun displayDialog(df: DialogFragment, fm: FragmentManager) {
        df.show(fm, TAG)
    }

    fun dismissDialog(fm: FragmentManager, tag: String) {
        val transaction: FragmentTransaction = fm.beginTransaction()
        val fragment = fm.findFragmentByTag(tag) as DialogFragment?
        if (fragment != null) {
            fragment.dismiss()
            transaction.remove(fragment)
            // commitAllowingStateLoss does not throw if the state has already been saved, so
            // dismissing still works late in the lifecycle.
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * If fm is null, no fragment is found and nothing happens.
     */
    fun dismissDialog(fm: FragmentManager?) {
        val transaction: FragmentTransaction? = fm?.beginTransaction()
        val fragment = fm?.findFragmentByTag(TAG) as DialogFragment?
        if (fragment != null) {
            fragment.dismiss()
            transaction?.remove(fragment)
            transaction?.commitAllowingStateLoss()
        }
    }
}
