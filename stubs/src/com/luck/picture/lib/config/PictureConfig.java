// Stand-in for PictureSelector (android.support form), which no registry serves: picker
// constants.
package com.luck.picture.lib.config;

/**
 * Picker constants.
 */
public final class PictureConfig {

    /** Selection mode: one item. */
    public static final int SINGLE = 1;
    /** Selection mode: several items. */
    public static final int MULTIPLE = 2;

    /** The request code the picker is usually started with. */
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
