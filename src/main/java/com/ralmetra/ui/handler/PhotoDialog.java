/*
 * Photo helpers for a web screen. showPhotoDialog opens a bottom sheet with camera and album
 * options, and the shared clickListener turns a choice into an activity started for result with
 * PHOTOGRAPH_REQUEST or ALBUM_REQUEST. The static context and dialog fields link those two steps,
 * so showPhotoDialog must run before any click. The context must be an Activity, because the
 * listener casts it to one. The other methods rotate or mirror bitmaps, compress JPEGs to about
 * 100 KB as Base64, build timestamped file paths and check runtime permissions.
 */
package com.ralmetra.ui.handler;

import util.codec.base64.Base64Encoder;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bangcle.andJni.JniLib1554947135;
import com.ralmetra.R;
import com.ralmetra.log.LogUtil;
import com.ralmetra.ui.activity.BaseWebViewActivity;
import com.ralmetra.ui.activity.PhotoActivity;
import com.ralmetra.ui.views.CloudWebView;
import com.ralmetra.utils.CommomDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Date;

public class PhotoDialog {

	// 显示拍照/相册选择对话框
	public static void showPhotoDialog(Context context) {
		// Stored statically for clickListener. A second dialog replaces both this and the dialog
		// field, so the listener acts on the latest one.
		PhotoDialog.context = context;
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		View view = LayoutInflater.from(context).inflate(R.layout.alert_checkphoto, null);
		LinearLayout photographLayout = view.findViewById(R.id.checkPhoto_photograph);
		LinearLayout albumLayout = view.findViewById(R.id.checkPhoto_album);
		photographLayout.setOnClickListener(clickListener);
		albumLayout.setOnClickListener(clickListener);
		dialog = builder.create();
		dialog.setView(view);
		// The window is adjusted after show(): it is pinned to the bottom, stretched to full width
		// and given a transparent background, so only the inflated layout shows.
		dialog.show();
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		WindowManager.LayoutParams attributes = window.getAttributes();
		attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(attributes);
		window.setBackgroundDrawableResource(android.R.color.transparent);
	}

	// 拍照请求码
	public final static int PHOTOGRAPH_REQUEST = 1;
	// 选择相册请求码
	public final static int ALBUM_REQUEST = 2;

	protected String filePath;

	protected String fileName;

	protected String fileSuffix;

	private static Toast toast;

	private final String logTag = "JsCloud";
	
	public static AlertDialog dialog;
	
	public static Context context;
	
	public interface PhotoCallback {

		void onPhotoChosen();

	}

	public static void takePhoto(final Activity activity, final String suffix, final PhotoCallback callback) {
		JniLib1554947135.cV(activity, suffix, callback, 115);
	}

	/**
	 * Shared by both option views, it tells them apart by view id and cancels the dialog after
	 * either choice.
	 */
	static View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.checkPhoto_photograph) {
				Intent intent = new Intent(PhotoDialog.context, PhotoActivity.class);
				((Activity) PhotoDialog.context).startActivityForResult(intent, PHOTOGRAPH_REQUEST);
			} else if (v.getId() == R.id.checkPhoto_album) {
				startPhotoActivity(PhotoDialog.context, ALBUM_REQUEST);
			}
			dialog.cancel();
		}

	};

	// 开启拍照Activity
	public static void startPhotoActivity(Context context, int type) {
		JniLib1554947135.cV(context, type, 116);
	}

	// 开启对话框
	public static void showPromptDialog(final BaseWebViewActivity activity, final CloudWebView webView,
			final String msg) {
		new CommomDialog(activity, R.style.dialog, msg, new CommomDialog.OnCloseListener() {
			@Override
			public void onClick(Dialog dialog, boolean confirm) {
				JniLib1554947135.cV(this, dialog, confirm, 109);
			}
		}).setTitle("\u63d0\u793a").show();
	}

	// 以当前时间戳生成外部存储下的文件路径
	protected static String buildFilePath(String suffix) {
		// Example: at 1234 ms since the epoch with suffix ".jpg" this gives <external
		// storage>/1234.jpg. Nothing is inserted between the timestamp and the suffix, so the
		// suffix must carry its own dot. Two calls in the same millisecond with the same suffix
		// return the same path.
		String timestamp = String.valueOf(new Date().getTime());
		return Environment.getExternalStorageDirectory() + File.separator + timestamp + suffix;
	}

	// 保存拍照路径
	public static void setPhotoPath(String photoFilePath) {
		JniLib1554947135.cV(photoFilePath, 117);
	}

	public final int retryCount = 3;

	private final int sourceType = 1;

	/**
	 * 读取照片的旋转角度
	 * 
	 * @param path
	 *            照片路径
	 * @return 角度
	 */
	public int readRotationDegree(String path) {
		return JniLib1554947135.cI(this, path, 110);
	}

	/**
	 * 角度变换变化bitmap
	 * 
	 * @param angle
	 * @param bitmap
	 * @return Bitmap
	 */
	public Bitmap rotateBitmap(int angle, Bitmap bitmap) {
		// The rotation is about the origin, but createBitmap fits the result to its bounding box.
		// A 90 degree turn of a 100x50 bitmap therefore yields 50x100.
		Matrix matrix = new Matrix();
		matrix.postRotate(angle);
		System.out.println("angle2=" + angle);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	/**
	 * 压缩图片文件不能大于100kb，并转为Base64
	 * 
	 * @param bitmap
	 * @return String
	 */
	public static String bitmapToBase64(Bitmap bitmap) {
		String result = null;
		if (bitmap != null) {
			ByteArrayOutputStream baos = null;
			try {
				baos = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
				int options = 90;
				// 逐步降低质量，直到不大于100kb
				while (baos.toByteArray().length / 1024 > 100 && options > 0) {
					baos.reset();
					bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
					options -= 10;
					LogUtil.error(PhotoDialog.class.getSimpleName(),
							"options:" + options + "__size\uff1a" + baos.toByteArray().length / 1024);
				}
				// The final encoding uses the current options. That is 90 if full quality already
				// fit, 60 in the example above, and 0 if every quality down to 10 was too large.
				baos.reset();
				bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
				baos.flush();
				baos.close();
				// ByteArrayOutputStream.close leaves its buffer intact, so toByteArray still
				// returns the bytes. An IOException leaves result null, as does a null bitmap.
				result = Base64Encoder.encode(baos.toByteArray());
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (baos != null) {
					try {
						baos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			return result;
		}
		return null;
	}

	/**
	 * 获取拍照路径
	 *
	 * @param data
	 * @return
	 */
	public String getPhotoPath(Intent data) {
		return (String) JniLib1554947135.cL(this, data, 111);
	}

	public static DisplayMetrics getDisplayMetrics(Activity activity) {
		return (DisplayMetrics) JniLib1554947135.cL(activity, 113);
	}

	//水平镜像后旋转90度，绘制到原宽高的bitmap上
	protected Bitmap mirrorAndRotate(Bitmap bitmap){
		// Example: a 200x100 input becomes 100x200 after the mirror and the 90 degree turn. It is
		// then drawn stretched into a new 200x100 ARGB_8888 bitmap, so non-square images change
		// aspect.
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		Bitmap returnBm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(returnBm);
		Matrix matrix = new Matrix();
		matrix.postScale(-1F,1F);
		matrix.postRotate(90);
		Bitmap tempBm = Bitmap.createBitmap(bitmap,0,0,width,height,matrix,true);
		canvas.drawBitmap(tempBm,new Rect(0,0,tempBm.getWidth(),tempBm.getHeight()),new Rect(0,0,width,height),null);
		return returnBm;
	}

	
	public static String getDeviceInfo() {
		return (String) JniLib1554947135.cL(114);
	}
	
	//6.0权限检测，缺少权限时发起申请并返回false
	public boolean checkPermissions(Context context) {
		// Below Android 6.0 no runtime permission is checked, and the method returns true at once.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			String permissions = "";
			if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
				permissions = permissions + "android.permission.CAMERA,";
			}
			if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
				permissions = permissions + "android.permission.WRITE_EXTERNAL_STORAGE,";
			}
			// Missing permissions are joined into a comma list, the trailing comma is cut, and the
			// list is split back into an array. For example, if both are missing, two names are
			// requested with code 1. A false return means the Activity has to wait for the
			// permission result.
			if (permissions.length() > 0) {
				((Activity) context).requestPermissions(permissions.substring(0, permissions.length() - 1).split(","), 1);
				return false;
			}
		}
		return true;
	}

	//文件类型检测
	public boolean isImageFile(String filePath) {
		return JniLib1554947135.cZ(this, filePath, 112);
	}
}
