/*
 * Lets the user open PhotoActivity to take a picture once the camera and storage permission checks
 * pass and an SD card is present, then shows the returned image file in an ImageView. takePhoto
 * runs the camera, write and read checks in that order, each with its own request code.
 * onRequestPermissionsResult resumes that chain at the step after the code that came back.
 * PhotoActivity is started with request code 1 and returns a "filePath" extra, which
 * onActivityResult decodes and displays, turning it 180 degrees when
 * CameraInterface.cameraPosition equals FACING_BACK.
 */
package dorvaro.framcamera;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.eldetix.waterstationbuyer.R;

import dorvaro.BaseActivity;
import dorvaro.SDCardReceiver;
import dorvaro.Utils.CheckPermission;

public class FrameCameraActivity extends BaseActivity {

    public ImageView photo;
    private final int CAMERA_REQUEST_CODE = 100;
    /**
     * The three permission codes must stay distinct, because onRequestPermissionsResult switches
     * on them to decide which check comes next.
     */
    private final int REQUEST_CAMERA_PERM = 101;
    private final int REQUEST_WRITE_PERM = 102;
    private final int REQUEST_READ_PERM = 103;
    /**
     * Path of the last photo returned by PhotoActivity; it is set only in onActivityResult.
     */
    private String filePath;

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_frame_camera);

        // setView must run after setContentView, or findViewById would find none of the layout's
        // views.
        setView();

    }

    private void setView() {

        // photo is kept as a field so onActivityResult can put the decoded picture into it; the
        // button's clicks go to takePhoto, not to onClick.
        photo = findViewById(R.id.imageView);

        // 拍照
        findViewById(R.id.button).setOnClickListener(this::takePhoto);
    }

    /**
     * Left empty, since the only button is wired to takePhoto by a method reference in setView.
     */
    @Override

    public void onClick(View v) {

    }

    /**
     * 拍照
     */

    public void takePhoto(View view) {

        // Each check gets its own request code; a false result shows the matching toast, and the
        // flow picks up again in onRequestPermissionsResult under that code.
        if (CheckPermission.checkPermission(this, Manifest.permission.CAMERA, REQUEST_CAMERA_PERM)) {

            if (CheckPermission.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_WRITE_PERM)) {

                if (CheckPermission.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_READ_PERM)) {

                    if (SDCardReceiver.hasSdcard()) {

                        Intent intent = new Intent(this, PhotoActivity.class);

                        // Request code 1 is what onActivityResult matches to recognise the reply
                        // from PhotoActivity.
                        startActivityForResult(intent, 1);

                    } else {
                        ToastUtils.showShort(getString(R.string.not_find_sdcard));
                    }

                } else {
                    ToastUtils.showShort(getString(R.string.external_storage));
                }

            } else {
                ToastUtils.showShort(getString(R.string.external_storage));
            }

        } else {
            ToastUtils.showShort(getString(R.string.camera_permissions));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Both tests must hold; any other result with code 1, such as a cancel, leaves the view
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 1) {

            // PhotoActivity passes the saved image location under the "filePath" key; a null value
            // skips the display entirely.
            filePath = data.getStringExtra("filePath");

            if (filePath != null) {

                Bitmap bm = BitmapFactory.decodeFile(filePath);

                // Pictures from the front-facing position are shown exactly as decoded.
                if (CameraInterface.cameraPosition == CameraInterface.FACING_FRONT) {

                    photo.setImageBitmap(bm);

                } else {

                    Matrix matrix = new Matrix();

                    matrix.reset();

                    if (CameraInterface.cameraPosition == CameraInterface.FACING_BACK) {

                        /*
                         * 180 为旋转180度
                         */

                        matrix.setRotate(180);

                        // createBitmap applies the matrix to a new bitmap, so the size is kept: a
                        // 640x480 decode comes back 640x480, upside down. The true flag smooths
                        // the resampling.
                        Bitmap b = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);

                        photo.setImageBitmap(b);

                    } else {

                        // Any position other than front or back shows the image unrotated.
                        photo.setImageBitmap(bm);

                    }

                }

            }

        }

    }

    @Override

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Each case continues the check chain from the permission that was just answered and ends
        // by starting PhotoActivity with code 1.
        switch (requestCode) {

            case REQUEST_CAMERA_PERM: {

                // After camera access is granted, this path runs only the write check and the SD
                // card test before opening PhotoActivity.
                if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (CheckPermission.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_WRITE_PERM)) {

                        if (SDCardReceiver.hasSdcard()) {

                            Intent intent = new Intent(this, PhotoActivity.class);

                            startActivityForResult(intent, 1);

                        } else {
                            ToastUtils.showShort(getString(R.string.not_find_sdcard));
                        }

                    } else {
                        ToastUtils.showShort(getString(R.string.sdPermissons));
                    }

                } else {
                    ToastUtils.showShort(getString(R.string.camera_permissions));
                }

                break;

            }

            case REQUEST_WRITE_PERM: {
                if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The read check uses code 103, so its answer arrives in the last case of this
                    // switch.
                    if (CheckPermission.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_READ_PERM)) {
                        if (SDCardReceiver.hasSdcard()) {
                            Intent intent = new Intent(this, PhotoActivity.class);
                            startActivityForResult(intent, 1);
                        } else {
                            ToastUtils.showShort(getString(R.string.not_find_sdcard));
                        }
                    } else {
                        ToastUtils.showShort(getString(R.string.external_storage));
                    }
                }
                break;
            }
            case REQUEST_READ_PERM:
                // Read is the last link in the chain; when it is granted, only the SD card test
                // remains before the camera screen opens.
                if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (SDCardReceiver.hasSdcard()) {
                        Intent intent = new Intent(this, PhotoActivity.class);
                        startActivityForResult(intent, 1);
                    } else {
                        ToastUtils.showShort(getString(R.string.not_find_sdcard));
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.sdPermissons));
                }
                break;
        }

    }

}
