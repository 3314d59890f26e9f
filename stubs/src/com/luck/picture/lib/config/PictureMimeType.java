// Stand-in for PictureSelector (android.support form), which no registry serves: the kinds of
// media a picker can open.
package com.luck.picture.lib.config;

/**
 * Media kinds for {@link com.luck.picture.lib.PictureSelector#openGallery(int)}.
 */
public final class PictureMimeType {

    private PictureMimeType() {
    }

    /** Images only. */
    public static int ofImage() {
        return 1;
    }
}
