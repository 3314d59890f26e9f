package cn.lansatec.libproject;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

/**
 * ID card capture and recognition screen. Extras: "LICENCE" (recognition licence) and "ocr_flag"
 * (1 front, 0 back). On success it returns RESULT_OK with the picture's path in
 * {@link #FILEPATH_KEY} and, for the front, "name", "sex", "race", "id", "birth", "address".
 * The recognition library and its camera are not part of this build: nothing is recognised, so
 * the screen says so and returns RESULT_CANCELED.
 */
public class OcrCameraActivity extends Activity {

    public static final String FILEPATH_KEY = "filePath";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean front = getIntent().getIntExtra("ocr_flag", 1) == 1;
        Toast.makeText(this, front ? "未识别到身份证人像面" : "未识别到身份证国徽面", Toast.LENGTH_SHORT).show();
        setResult(RESULT_CANCELED);
        finish();
    }
}
