/*
 * Downloads an APK from a URL passed in the start intent, saves it to local storage and shows
 * progress in a notification. onCreate posts a 0% notification, and onStartCommand stores the URL
 * and starts the request. The progress listener updates notification 0, and onNext writes the body
 * to disk. A successful save posts a sticky InstallEvent, and the service stops itself after a
 * save attempt or a request error.
 */
package com.eldetix.waterstationbuyer.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.IBinder;
import android.text.TextUtils;

import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.constant.CommonConstant;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.event.InstallEvent;
import com.eldetix.waterstationbuyer.retrofit.DownloadFileRetrofit;
import com.eldetix.waterstationbuyer.util.NotificationHelper;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * @Class: DownloadService 下载服务
 */
public class DownloadService extends Service {

    /**
     * Overwritten by each start command, so a later start replaces the URL that reallyDownload
     * uses.
     */
    String downloadUrl;

    /**
     * Binding is not supported; the service is driven only by start intents.
     */
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //创建通知，显示下载进度
        createNotification();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent must carry extras whose "KEY_CONTENT" string is the APK URL.
        downloadUrl = intent.getExtras().getString("KEY_CONTENT");
        reallyDownload();
        // START_REDELIVER_INTENT：service进程被kill后重新创建时，会重新传递最后的intent
        return START_REDELIVER_INTENT;
    }

    /**
     * 创建通知
     */
    private void createNotification() {
        NotificationHelper.publishNotification(DownloadService.this, 0, "com.eldetix.waterstationbuyer", BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher), R.mipmap.ic_launcher, "正在下载" + getString(R.string.app_name) + "...", "0%");
    }

    private void reallyDownload() {
        Timber.e("downloadUrl: " + downloadUrl);
        // Builds a download Retrofit against BASE_URL with a progress listener, requests
        // downloadUrl through RrsApi, and subscribes on the IO scheduler so the network call runs
        // off the main thread.
        DownloadFileRetrofit.Companion.getInstance()
                .createDownRetrofit(UrlConstant.BASE_URL, (bytesRead, contentLength, done) -> {
                    Timber.e("bytesRead = " + bytesRead + ", contentLength = " + contentLength + ", done = " + done);
                    // Percent received, using long arithmetic; e.g. 5,242,880 of 10,485,760 bytes
                    // gives 524,288,000 / 10,485,760 = 50. An unknown or zero length gives 0
                    // instead of dividing by zero.
                    int progress = contentLength > 0 ? (int) (bytesRead * 100L / contentLength) : 0;
                    Timber.e("apk下载进度 progress: " + progress);
                    // Reuses id 0, so each update replaces the notification posted in onCreate.
                    NotificationHelper.publishProgressNotification(DownloadService.this, 0, "com.eldetix.waterstationbuyer", BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher), R.mipmap.ic_launcher, "正在下载" + getString(R.string.app_name) + "...", progress + "%", 100, progress, false);
                })
                .create(RrsApi.class)
                .downloadApk(downloadUrl)
                .subscribeOn(Schedulers.io())
                //进行订阅
                .subscribeWith(new DisposableSubscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        saveApk(responseBody);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Replaces the progress notification, which shares id 0, with a failure
                        // message before stopping.
                        NotificationHelper.publishNotification(DownloadService.this, 0, "com.eldetix.waterstationbuyer", BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher), R.mipmap.ic_launcher, getString(R.string.app_name) + "下载失败", "");
                        stopSelf();
                        if (throwable == null || TextUtils.isEmpty(throwable.getMessage())) {
                            return;
                        }
                        Timber.e(throwable, "DownloadService onError");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Reads the whole body into memory with bytes() and writes it to PATH_SAVE/rrs_lenong.apk,
     * creating the directory and file first if they are missing.
     */
    private void saveApk(ResponseBody responseBody) {
        BufferedSink sink = null;
        try {
            String path = CommonConstant.PATH_SAVE;
            File dir = new File(path);
            if (!dir.exists()) {
                if (!dir.mkdirs()) {
                    throw new IllegalStateException("Unable to create directory: " +
                            dir.getAbsolutePath());
                }
            }
            File destinationFile = new File(path, "rrs_lenong.apk");
            if (!destinationFile.exists()) {
                if (!destinationFile.createNewFile()) {
                    throw new IllegalStateException("Unable to create directory: " +
                            destinationFile.getAbsolutePath());
                }
            }
            //输出流
            sink = Okio.buffer(Okio.sink(destinationFile));
            sink.write(responseBody.bytes());
            sink.flush();
            sink.close();
            // Sticky, so an install subscriber that registers after this post still receives the
            // event once the file is written and closed.
            EventBus.getDefault().postSticky(new InstallEvent(true));
        } catch (IOException e) {
            // An IO failure is only printed, and no InstallEvent is posted.
            e.printStackTrace();
        } finally {
            if (sink != null) {
                try {
                    // Covers the path where writing threw before the close in the try block.
                    sink.close();
                } catch (IOException ignored) {
                }
            }
            // Stops the service whether or not the save succeeded.
            stopSelf();
        }
    }
}
