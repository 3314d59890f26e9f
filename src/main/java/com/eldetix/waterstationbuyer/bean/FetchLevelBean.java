/*
 * Adds an average volume as a float and a rank as an int to the status values passed to
 * BaseResultBean, both exposed through plain getters and setters.
 */
package com.eldetix.waterstationbuyer.bean;

public class FetchLevelBean extends BaseResultBean {
    public FetchLevelBean(boolean success, String msg, int result) {
        super(success, msg, result);
    }

    /**
     * A float keeps about seven significant digits, so an average such as 123.456789 is stored as
     * roughly 123.45679.
     */
    private float volumeNumAvg;
    private int fetchRank;

    public float getVolumeNumAvg() {
        return volumeNumAvg;
    }

    public void setVolumeNumAvg(float volumeNumAvg) {
        this.volumeNumAvg = volumeNumAvg;
    }

    public int getFetchRank() {
        return fetchRank;
    }

    public void setFetchRank(int fetchRank) {
        this.fetchRank = fetchRank;
    }
}
