/*
 * Hides or shows the given fragments in one committed transaction per call, optionally putting the
 * show on the back stack.
 */
package com.common.fragment.v4;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Working replacement for an outside library's fragment helper: hides or shows fragments, one
 * transaction per call.
 */
public class FragmentUtils {

    public static void hideFragments(FragmentManager fm, Fragment... fragments) {
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.hide(fragment);
        }
        transaction.commit();
    }

    public static void showFragments(FragmentManager fm, boolean addToBackStack, Fragment... fragments) {
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.show(fragment);
        }
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
