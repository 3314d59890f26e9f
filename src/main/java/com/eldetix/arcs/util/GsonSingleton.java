package com.eldetix.arcs.util;

import com.eldetix.arcs.adapter.GsonAdapter;
import com.google.gson.Gson;

/**
 * One shared Gson for the app, built like the one the Retrofit converters use, so a bean written
 * here reads back the same way a backend answer does.
 */
public final class GsonSingleton {

    private GsonSingleton() {
    }

    /**
     * The holder class is initialised on the first getInstance call, once.
     */
    private static final class Holder {
        private static final Gson INSTANCE = GsonAdapter.buildGson();
    }

    public static Gson getInstance() {
        return Holder.INSTANCE;
    }
}
