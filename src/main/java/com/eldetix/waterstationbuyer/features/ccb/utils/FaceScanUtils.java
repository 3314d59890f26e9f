package com.eldetix.waterstationbuyer.features.ccb.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the page's list of liveness actions into the action codes of the face library.
 */
public class FaceScanUtils {

    /**
     * The page sends each action as its numeric code, e.g. {"1", "3"} gives {1, 3}. Empty or
     * non-numeric entries are left out, and a null list gives an empty order.
     */
    public static int[] generatingActionOrder(String[] actionList) {
        if (actionList == null) {
            return new int[0];
        }
        List<Integer> codes = new ArrayList<>();
        for (String action : actionList) {
            if (TextUtils.isEmpty(action)) {
                continue;
            }
            try {
                codes.add(Integer.parseInt(action.trim()));
            } catch (NumberFormatException e) {
                // not an action code
            }
        }
        int[] order = new int[codes.size()];
        for (int i = 0; i < order.length; i++) {
            order[i] = codes.get(i);
        }
        return order;
    }
}
