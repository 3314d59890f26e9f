package cn.lansatec.libproject.callback;

/**
 * Result of a liveness check started through {@code Bulider}: the best and the next face frames
 * with their info, the best face clipped, and whether the local check judged the face live.
 * Frames are null when no face was captured.
 */
public interface FrontLiveFace {
    void detectLiveFace(byte[] bestface, String bestInfo, byte[] nextface, String nextInfo,
                        byte[] clipedBestface, boolean isLive);
}
