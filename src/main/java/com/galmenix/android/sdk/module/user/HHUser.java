package com.galmenix.android.sdk.module.user;

import java.io.Serializable;

/**
 * A user of the SDK's server, known by its numeric id.
 */
public class HHUser implements Serializable {
    public long uuid;
}
