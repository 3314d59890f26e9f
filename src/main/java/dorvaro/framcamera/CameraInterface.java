package dorvaro.framcamera;

/**
 * Which camera took the last photo: {@link #FACING_BACK} or {@link #FACING_FRONT} when a camera of
 * this screen's own was used, {@link #SYSTEM_CAMERA} when the photo came from the device's camera
 * app, which already stores it upright.
 */
public class CameraInterface {

    public static final int SYSTEM_CAMERA = -1;
    public static final int FACING_BACK = 0;
    public static final int FACING_FRONT = 1;

    public static int cameraPosition = SYSTEM_CAMERA;
}
