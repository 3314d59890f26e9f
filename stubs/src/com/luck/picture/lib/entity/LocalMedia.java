// Stand-in for PictureSelector (android.support form), which no registry serves: a picked item.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * One picked media item, as a local file path.
 */
public class LocalMedia implements Serializable {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
