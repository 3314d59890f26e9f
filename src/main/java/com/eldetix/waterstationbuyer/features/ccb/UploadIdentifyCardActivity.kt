/*
 * Lets the user pick a front and a back identity-card photo from the gallery, previews each one,
 * then uploads both in a single multipart request. Tapping a card image asks for camera and
 * storage permissions and opens PictureSelector with request code 5 or 6. onActivityResult uses
 * that code to decide which path field and preview to update. Submit checks that both paths are
 * set, then processes the files off the main thread, builds the parts and posts them with token
 * params and memberId. Every Rx subscription goes into one CompositeDisposable, which is disposed
 * in onDestroy.
 */
package com.eldetix.waterstationbuyer.features.ccb

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.eldetix.arcs.dialog.DialogUtils
import com.eldetix.arcs.util.BitmapUtils
import com.eldetix.arcs.util.GlideUtils
import com.eldetix.arcs.util.StatusBarUtil
import com.eldetix.waterstationbuyer.R
import com.eldetix.waterstationbuyer.api.RrsApi
import com.eldetix.waterstationbuyer.constant.MemberConstant
import com.eldetix.waterstationbuyer.constant.UrlConstant
import com.eldetix.waterstationbuyer.interceptor.ProgressRequestBody
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit
import com.eldetix.waterstationbuyer.util.CommonUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import timber.log.Timber

class UploadIdentifyCardActivity : AppCompatActivity() {

    lateinit var backText: TextView
    lateinit var titleText: TextView
    lateinit var positiveImage: ImageView
    lateinit var positiveAddImage: ImageView
    lateinit var navigateImage: ImageView
    lateinit var navigateAddImage: ImageView
    lateinit var submitButton: Button
    /**
     * An empty string means no photo has been chosen for that side. Only the select handlers
     * assign these fields, and uploadIdentifyCard refuses to submit while either one is empty.
     */
    private var pathPositive: String = ""
    private var pathNegative: String = ""
    /**
     * Numbers the multipart field names. performUpload resets it to 1, so the front becomes file1
     * and the back file2.
     */
    var count = 1
    /**
     * Stays null until addSubscribe first creates it.
     */
    var mCompositeSubscription: CompositeDisposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_identify_card)
        StatusBarUtil.initDefaultStatusBar(this)
        initView()
        setListener()
        subscribeObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        StatusBarUtil.releaseImmersionBar(this)
        // Disposing cancels any pending permission, image-processing or upload subscription, so
        // their callbacks no longer run after the screen is gone.
        unSubscribe()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If the pick is cancelled or returns no data, the earlier path and preview stay
        // unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                POSITIVE_PHOTO_REQUEST -> handleSelectPositivePhoto(data)
                NAVIGATE_PHOTO_REQUEST -> handleSelectNegativePhoto(data)
            }
        }
    }

    private fun initView() {
        backText = findViewById(R.id.tv_back)
        titleText = findViewById(R.id.tv_title)
        positiveImage = findViewById(R.id.positive_image)
        positiveAddImage = findViewById(R.id.positive_add_image)
        navigateImage = findViewById(R.id.negative_image)
        navigateAddImage = findViewById(R.id.negative_add_image)
        submitButton = findViewById(R.id.submit_button)

        titleText.text = "身份识别"
    }

    private fun setListener() {
        backText.setOnClickListener { finish() }

        // The request code chosen here is the only thing that tells onActivityResult which side
        // the returned photo belongs to.
        positiveImage.setOnClickListener { addPhoto(POSITIVE_PHOTO_REQUEST) }

        navigateImage.setOnClickListener { addPhoto(NAVIGATE_PHOTO_REQUEST) }

        submitButton.setOnClickListener { uploadIdentifyCard() }
    }

    fun showLoading() {
        DialogUtils.showProgressDialog(this, "提交中，请稍候...")
    }

    fun hideLoading() {
        DialogUtils.dismissProgressDialog()
    }

    private fun uploadIdentifyCard() {
        // The front is checked first, so if both photos are missing only the front prompt is
        // shown.
        if (TextUtils.isEmpty(pathPositive)) {
            ToastUtils.showShort(R.string.prompt_empty_card_positive)
            return
        }

        if (TextUtils.isEmpty(pathNegative)) {
            ToastUtils.showShort(R.string.prompt_empty_card_negative)
            return
        }

        performUpload()

    }

    private fun performUpload() {

        showLoading()

        val parts = ArrayList<MultipartBody.Part>()

        // Resetting here means a retry after a failure numbers the parts from file1 again, not
        // file3 onward.
        count = 1
        // step1 校验数据
        val dis = Flowable.just(pathPositive, pathNegative)
                .subscribeOn(Schedulers.io())
                .filter { !TextUtils.isEmpty(it) }
                .map { filePath ->
                    return@map File(BitmapUtils.saveBitmap(
                            BitmapUtils.getimage(filePath)))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<File>() {
                    // Runs on the main thread in emission order, and just emits the front path
                    // before the back path. So the first call adds file1 (front) and the second
                    // adds file2 (back), each time incrementing count.
                    override fun onNext(t: File?) {

                        t?.let {
                            // Declared as image/png whatever format the saved file really has.
                            val requestBody = RequestBody.create(MediaType.parse("image/png"), it)

                            // The progress listener only logs the percentage. It does not update
                            // the UI.
                            val progressRequestBody = ProgressRequestBody(requestBody, object : ProgressRequestBody.ProgressRequestListener {
                                override fun onProgress(progress: Int) {
                                    Flowable.just(progress)
                                            .subscribeOn(AndroidSchedulers.mainThread())
                                            .subscribe { Timber.i("progress:$it") }

                                }
                            })

                            val part =
                                    MultipartBody.Part.createFormData("file$count", "file$count.png", progressRequestBody)
                            // The list fills up across onNext calls and is read only in
                            // onComplete, once every file has been handled.
                            parts.add(part)
                            count++
                        }
                    }

                    override fun onComplete() {
                        // Both paths were checked before this point, so the list normally holds
                        // two parts. If it is empty, a toast is shown and no request is made.
                        if (parts.isNotEmpty()) {
                            addSubscribe(performUploadIdentify(parts))
                        } else {
                            ToastUtils.showShort("图片处理异常")
                        }
                    }

                    // A processing failure ends the chain: no upload is made and the dialog is
                    // dismissed. The toast appears only when the exception has a message.
                    override fun onError(t: Throwable?) {
                        t?.run {
                            if (!TextUtils.isEmpty(message)) {
                                ToastUtils.showShort(message)
                            }
                        }
                        hideLoading()
                    }
                })
        // Registered so that onDestroy can cancel processing that is still running.
        addSubscribe(dis)

    }

    /**
     * Combines the common token params with memberId into the map sent next to the file parts. The
     * caller must register the returned Disposable. Both branches dismiss the dialog. Success
     * reports back and closes the screen whatever isSuccess says. Failure keeps the screen open so
     * the user can retry, and falls back to a fixed message when the error has none.
     */
    private fun performUploadIdentify(parts:ArrayList<MultipartBody.Part>): Disposable {
        val map = mutableMapOf<String, String>()

        CommonUtils.addCommonWithTokenParams(this, map)

        val memberId = MemberConstant.getMemberIdByString()
        map["memberId"] = memberId

        val customRetrofit: CustomRetrofit = CustomRetrofit.instance
        val rrsApi = customRetrofit.getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi::class.java)
        return rrsApi.uploadIdentifyCard(parts, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    hideLoading()
                    // The result code is RESULT_OK even when isSuccess is false, so the caller has
                    // to read the KEY_CONTENT boolean to know the outcome.
                    setUploadIdentifyResult(it.isSuccess)
                    finish()
                }, Consumer {
                    hideLoading()
                    Timber.e(it)
                    ToastUtils.showShort(if (TextUtils.isEmpty(it.message)) "上传失败，请重试" else it.message)
                })
    }

    private fun setUploadIdentifyResult(uploadSuccess: Boolean) {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putBoolean("KEY_CONTENT", uploadSuccess)
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
    }

    /**
     * All three permissions are requested together. The single boolean is true only if every one
     * of them is granted. The gallery is limited to one image, and its result comes back through
     * onActivityResult under the given request code.
     */
    private fun addPhoto(requestCode: Int) {

        val disposable = RxPermissions(this)
                .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe { accept ->
                    if (accept) {
                        PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .selectionMode(PictureConfig.SINGLE)
                                .forResult(requestCode)

                    } else {
                        ToastUtils.showShort(R.string.prompt_config_camera_storage_permission)
                    }
                }
        addSubscribe(disposable)

    }

    private fun handleSelectPositivePhoto(data: Intent) {

        // No scheduler is set, so this runs synchronously on the main thread. Only the first
        // selected path is used.
        val paths = Flowable.fromIterable(PictureSelector.obtainMultipleResult(data))
                .map { v -> v.path }
                .toList()
                .blockingGet()
        if (paths != null && paths.size > 0) {
            pathPositive = paths[0]
            displayCardPhoto(pathPositive, positiveImage, positiveAddImage)
        } else {
            // With no selection the placeholder and add icon are shown again, but pathPositive
            // keeps any earlier value, so that photo would still be uploaded.
            Glide.with(this)
                    .load(R.drawable.ic_card_positive)
                    .into(positiveImage)
            positiveAddImage.visibility = View.VISIBLE
        }
    }

    private fun handleSelectNegativePhoto(data: Intent) {

        val paths = Flowable.fromIterable(PictureSelector.obtainMultipleResult(data))
                .map { v -> v.path }
                .toList()
                .blockingGet()
        // Same flow as the front side, but it writes pathNegative and updates the back-side views.
        if (paths != null && paths.size > 0) {
            pathNegative = paths[0]
            displayCardPhoto(pathNegative, navigateImage, navigateAddImage)
        } else {
            Glide.with(this)
                    .load(R.drawable.ic_card_positive)
                    .into(navigateImage)
            navigateAddImage.visibility = View.VISIBLE
        }

    }

    companion object {
        /**
         * Each side needs its own code, because onActivityResult tells them apart by this value
         * alone.
         */
        const val POSITIVE_PHOTO_REQUEST = 5
        const val NAVIGATE_PHOTO_REQUEST = 6
    }

    /**
     * An empty path shows the placeholder and the add icon. Otherwise the image at path is loaded
     * with the placeholder as the default, and the add icon is hidden.
     */
    private fun displayCardPhoto(path: String, ivInto: ImageView, ivAdd: ImageView) {

        if (TextUtils.isEmpty(path)) {
            Glide.with(this)
                    .load(R.drawable.ic_card_positive)
                    .into(ivInto)
            ivAdd.visibility = View.VISIBLE
        } else {
            Glide.with(this)
                    .applyDefaultRequestOptions(GlideUtils.getOptions(R.drawable.ic_card_positive))
                    .load(path)
                    .into(ivInto)
            ivAdd.visibility = View.GONE
        }
    }

    /**
     * Creates the container on first use, so every subscription made before onDestroy ends up in
     * the same CompositeDisposable.
     */
    protected fun addSubscribe(subscription: Disposable) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = CompositeDisposable()
        }
        mCompositeSubscription?.add(subscription)
    }

    protected fun unSubscribe() {
        // A disposed CompositeDisposable cannot be reused. Anything added afterwards is disposed
        // at once.
        mCompositeSubscription?.dispose()
    }

    private fun subscribeObserver() {
    }
}
