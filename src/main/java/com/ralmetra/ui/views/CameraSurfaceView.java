/*
 * Provides a SurfaceView that shows a camera preview and takes pictures, configured by XML
 * attributes that the constructor reads before calling initCamera. The facing attribute becomes a
 * camera index, and two more attributes choose file or memory output and the rotation angle.
 * setCameraParams picks picture and preview sizes no smaller than the longer screen side, and
 * focusAt builds a focus area around a point before asking for autofocus. When a picture arrives,
 * pictureCallback decodes and rotates it, gives responseListener either a saved file path or the
 * Bitmap, and then stops the preview. Surface, touch, measure, init and release callbacks forward
 * to JniLib1554947135.cV or cZ.
 */
package com.ralmetra.ui.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.bangcle.andJni.JniLib1554947135;
import com.ralmetra.R;
import com.ralmetra.ui.listeners.ResponseListener;
import com.ralmetra.utils.ScreenMetrics;
import com.ralmetra.utils.Utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 自定义相机，集成了SurfaceView、Camera，可实现自定义的相机功能
 */
public class CameraSurfaceView extends SurfaceView implements Camera.AutoFocusCallback, SurfaceHolder.Callback {

    private static final String TAG = "CameraSurfaceView";
    /**
     * startPreview and pictureCallback call this without a null check, so the camera must be
     * opened before either runs; focusAt returns false while it is null.
     */
    private Camera camera;
    private SurfaceHolder holder;
    private Context context;
    /**
     * Angle in degrees that rotateBitmap applies to every taken picture; defaults to 0 when the
     * attribute is absent.
     */
    private int orientation;
    /**
     * When true, each picture is written as a JPEG and the listener gets the path; when false, the
     * listener gets the rotated Bitmap itself.
     */
    private boolean saveToFile;
    private int cameraId;
    /**
     * Must be set through setOnCameraResponseListener before a picture is taken. Otherwise the
     * callback's call on it throws, the exception is only printed, and the preview is still
     * stopped.
     */
    private ResponseListener responseListener;

    private int cameraIndex;
    /**
     * Holds a camera index from getCameraIdForFacing, or -1 when no camera has the requested
     * facing; setCameraParams turns on auto focus only when it is 0.
     */
    private int openType;

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CameraSurfaceView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.context = context;

        Resources.Theme theme = context.getTheme();
        TypedArray typedArray = theme.obtainStyledAttributes(
                attributeSet, R.styleable.CameraSurfaceView, defStyle, 0);
        // The attribute value is treated as a Camera.CameraInfo facing constant and converted to
        // the index of the first matching camera, so openType stores an index, not the facing.
        openType = getCameraIdForFacing(typedArray.getInt(R.styleable.CameraSurfaceView_openType, 0));
        //collectionType:True-保存到文件,False-保存到内存
        saveToFile = typedArray.getBoolean(R.styleable.CameraSurfaceView_collectionType, true);
        orientation = typedArray.getInt(R.styleable.CameraSurfaceView_orientation, 0);
        // All needed values have already been copied into fields, so the TypedArray can be
        // released before initCamera runs.
        typedArray.recycle();

        initCamera();
    }

    /**
     * 设置相机参数，适配分辨率，设置拍照活动方向
     *
     * @param camera
     * @param width
     * @param height
     */
    private void setCameraParams(Camera camera, int width, int height) {
        Log.i(TAG, "setCameraParams  width=" + width + "  height=" + height);

        Camera.Parameters parameters = this.camera.getParameters();

        parameters.setPictureFormat(PixelFormat.JPEG);

        //设置照片质量
        parameters.setJpegQuality(100);

        ScreenMetrics metrics = ScreenMetrics.instance(context);

        List<Camera.Size> sizes = parameters.getSupportedPictureSizes();
        // The longer screen side is the threshold for both the picture size and the preview size.
        // For example, a 1080x1920 screen gives 1920, so a 1920x1080 size qualifies and 1280x720
        // does not.
        int scaleSize = Math.max(metrics.width, metrics.height);
        int i =0;
        int availableWidth = 0;
        int availableHeight = 0;
        int size = sizes.size();
        // If the screen size is 0 or no supported size reaches the threshold, the camera keeps its
        // current picture size.
        if (scaleSize > 0) {
            // Takes the first qualifying entry in the order the camera reports them, which need
            // not be the smallest qualifying size.
            for (i = 0; i < size; i++) {
                // 选择第一个不小于屏幕尺寸的分辨率
                if (scaleSize <= Math.max(sizes.get(i).width, sizes.get(i).height)) {
                    availableWidth = sizes.get(i).width;
                    availableHeight = sizes.get(i).height;
                    parameters.setPictureSize(availableWidth, availableHeight);
                    break;
                }
            }
        }

        // Same selection for the preview size, reusing the threshold and the width and height
        // variables; a failed search leaves the preview size unchanged.
        List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
        int previewSize = previewSizes.size();
        if (scaleSize > 0) {
            for (i = 0; i < previewSize; i++) {
                // 选择第一个不小于屏幕尺寸的分辨率
                if (scaleSize <= Math.max(previewSizes.get(i).width, previewSizes.get(i).height)) {
                    availableWidth = previewSizes.get(i).width;
                    availableHeight = previewSizes.get(i).height;
                    parameters.setPreviewSize(availableWidth, availableHeight);
                    break;
                }
            }
        }

        // Auto focus mode is set only when openType is 0, that is, when camera index 0 matched the
        // requested facing.
        if (openType == 0) {
            //设置自动对焦
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }

        //设置旋转角度
        camera.setDisplayOrientation(90);
        // The picture format, quality and size changes take effect only when this call applies
        // them; the display orientation above is set directly on the camera.
        camera.setParameters(parameters);
    }

    private boolean requestAutoFocus(final Camera.AutoFocusCallback autoFocusCallback) {
        return JniLib1554947135.cZ(this, autoFocusCallback, 164);
    }

    /**
     * 准备相机
     */
    private void prepareCamera() {
        JniLib1554947135.cV(this, 165);
    }

    /**
     * 获取手机摄像头ID
     *
     * @param facing
     * @return
     */
    public int getCameraIdForFacing(int facing) {
        // Stays -1 when no camera matches, including on a device that reports zero cameras.
        int cameraId = -1;
        // Search for requested camera
        int numberOfCameras = Camera.getNumberOfCameras();
        // One CameraInfo is reused, and getCameraInfo overwrites it on each pass.
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, info);
            // Stops at the first camera with the requested facing, so the lowest matching index
            // wins.
            if (info.facing == facing) {
                cameraId = i;
                break;
            }
        }
        return cameraId;
    }

    /**
     * 旋转图片
     *
     * @param angle
     * @param bitmap
     * @return Bitmap
     */
    public Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        //旋转图片动作
        Matrix matrix = new Matrix();
        // createBitmap applies this rotation and returns a new bitmap sized to the rotated bounds.
        // For example, 90 degrees turns a 4000x3000 image into 3000x4000.
        matrix.postRotate(angle);
        System.out.println("angle2=" + angle);
        //创建新的图片
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 获取输出文件路径
     *
     * @param postfix
     * @return
     */
    protected String getOutputFilePath(String postfix) {
        // The file name is the current time in milliseconds, so two pictures taken in the same
        // millisecond get the same path.
        String fileName = String.valueOf((new Date()).getTime());
        // The DCIM/Camera folder may not exist yet; pictureCallback creates it before writing.
        String path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera";
        Log.i(TAG, "系统相册路径：" + path);
        return path + File.separator + fileName + postfix;
    }

    /**
     * 初始化相机
     */
    public void initCamera() {
        JniLib1554947135.cV(this, 156);
    }

    /**
     * 聚焦
     *
     * @return
     */
    protected boolean focusAt(Point point) {
        // Returns false when there is no camera or when reading or applying parameters throws;
        // otherwise the result comes from requestAutoFocus.
        if (camera == null) {
            return false;
        }
        Camera.Parameters parameters;
        try {
            parameters = camera.getParameters();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // Focus areas are available only from API level 14, so older releases skip straight to
        // plain autofocus.
        if (Build.VERSION.SDK_INT >= 14) {
            int maxNumFocusAreas = parameters.getMaxNumFocusAreas();
            // A camera that supports no focus areas gets plain autofocus with no area set.
            if (maxNumFocusAreas <= 0) {
                return requestAutoFocus(this);
            }
            Log.i(TAG, "onCameraFocus:" + point.x + "," + point.y);
            List<Camera.Area> areas = new ArrayList<>();
            // Builds a 600x600 square centred on the point in the camera's -1000..1000 area space,
            // so the point must already be in that space. For example, (900, -800) gives left 600,
            // top -1100 clamped to -1000, right 1200 clamped to 1000, and bottom -500.
            int left = point.x - 300;
            int top = point.y - 300;
            int right = point.x + 300;
            int bottom = point.y + 300;
            left = left < -1000 ? -1000 : left;
            top = top < -1000 ? -1000 : top;
            right = right > 1000 ? 1000 : right;
            bottom = bottom > 1000 ? 1000 : bottom;
            // A single area with weight 100 replaces any focus areas set before.
            areas.add(new Camera.Area(new Rect(left, top, right, bottom), 100));
            parameters.setFocusAreas(areas);
            try {
                camera.setParameters(parameters);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return requestAutoFocus(this);
    }

    /**
     * 开启相机预览
     */
    public void startPreview() {
        // Needs an opened camera and does no null check.
        camera.startPreview();
    }

    /**
     * 释放相机资源
     */
    public void releaseCamera() {
        JniLib1554947135.cV(this, 157);
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        // focusAt passes this view as the callback to requestAutoFocus; this method forwards the
        // success flag and camera, with 158, to cV.
        JniLib1554947135.cV(this, success, camera, 158);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        JniLib1554947135.cV(this, widthMeasureSpec, heightMeasureSpec, 159);
    }

    /**
     * Runs on each captured JPEG; filePath keeps the most recently saved path from one picture to
     * the next.
     */
    private Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        private String filePath;

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            try {
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                Bitmap resizedBitmap = rotateBitmap(orientation, bitmap);

                if(saveToFile){
                    // Writes only when external storage is mounted; otherwise it shows a toast and
                    // the listener is not called.
                    if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
                        filePath = getOutputFilePath(".jpg");
                        File file = new File(filePath);
                        // Creates the missing folder and an empty file before opening the stream;
                        // if a file with that name already exists, the stream overwrites it.
                        if (!file.exists()) {
                            File parent = file.getParentFile();
                            if (parent != null && !parent.exists()) {
                                parent.mkdirs();
                            }
                            file.createNewFile();
                        }
                        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                        // The finally block closes the stream even when compress or flush throws,
                        // and the exception then reaches the outer catch.
                        try {
                            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                            bos.flush();
                        } finally {
                            bos.close();
                        }
                        // In file mode the bitmap is recycled and only the path is passed on. In
                        // memory mode the Bitmap is passed on as it is, and the listener owns it.
                        resizedBitmap.recycle();
                        responseListener.onResult(filePath);
                    } else {
                        Utils.showToast(context, "没有检测到内存卡");
                    }
                }else{
                    responseListener.onResult(resizedBitmap);
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Stops the preview after every picture, whether it succeeded or failed, so the
                // preview must be started again before the next shot.
                CameraSurfaceView.this.camera.stopPreview();
            }
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return JniLib1554947135.cZ(this, event, 160);
    }

    /**
     * Replaces any earlier listener; only one receives results.
     */
    public void setOnCameraResponseListener(ResponseListener listener) {
        responseListener = listener;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The surface changed, created and destroyed callbacks each forward their arguments to cV,
        // with 161, 162 and 163 respectively.
        JniLib1554947135.cV(this, holder, format, width, height, 161);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        JniLib1554947135.cV(this, holder, 162);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        JniLib1554947135.cV(this, holder, 163);
    }
}
