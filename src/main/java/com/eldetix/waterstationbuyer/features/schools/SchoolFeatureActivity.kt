/*
 * Shows the learning feature menu, where each do* callback from the bound layout opens
 * SchoolEntryActivity with a title and article type, another activity, or a web page with a built
 * URL. Two SharedPreferences flags set the visibility of the training and village interaction
 * icons, and their URLs are read from prefs on each click. The course entry either starts single
 * login at once or first shows VideoTipsActivity and starts it after a RESULT_OK return. The
 * password that single login posts is observed in setListener and opens the course page.
 * setListener also queries platform subject data, which generatePlatformUrl uses.
 */
package com.eldetix.waterstationbuyer.features.schools

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.view.View
import com.eldetix.arcs.base.BaseViewModelActivity
import com.eldetix.arcs.util.MD5Utils
import com.eldetix.arcs.util.SPUtils
import com.eldetix.waterstationbuyer.BR
import com.eldetix.waterstationbuyer.R
import com.eldetix.waterstationbuyer.constant.MemberConstant
import com.eldetix.waterstationbuyer.constant.ReqCodeConst
import com.eldetix.waterstationbuyer.constant.TypeConstant
import com.eldetix.waterstationbuyer.constant.UrlConstant
import com.eldetix.waterstationbuyer.databinding.ActivitySchoolFeatureBinding
import com.eldetix.waterstationbuyer.mvp.ui.activity.SchoolSearchConditionActivity
import com.eldetix.waterstationbuyer.mvp.ui.activity.VideoTipsActivity
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewCommonActivity
import com.eldetix.waterstationbuyer.mvvm.model.SchoolFeatureModel
import com.eldetix.waterstationbuyer.mvvm.model.SingleLoginViewModel
import com.eldetix.waterstationbuyer.mvvm.ui.activity.AuthLevelActivity
import com.eldetix.waterstationbuyer.mvvm.ui.activity.KjxnActivity
import com.eldetix.waterstationbuyer.mvvm.ui.view.ISchoolFeatureView
import org.greenrobot.eventbus.EventBus
import java.net.URLEncoder

/**
 * 学习功能界面的ui控制类
 */

class SchoolFeatureActivity : BaseViewModelActivity<ActivitySchoolFeatureBinding, SchoolFeatureModel>(),
        ISchoolFeatureView {
    private var EXAM_CODE: String? = null

    /**
     * Joined twice into the string whose MD5 becomes the token in generatePlatformUrl.
     */
    private val CORP_DATA_SECRET = "SSO_KEY_PLACEHOLDER"
    /**
     * Set by the platSubject observer and null until that query answers, so encodeParam sends an
     * empty value until then.
     */
    private var PLATFORM_SUBJECT: String? = null
    private var ORGANIZE_NAME: String? = null

    /**
     * Created on first use, in setListener or singleLogin; ViewModelProviders scopes it to this
     * activity.
     */
    private val mSingleLoginViewModel: SingleLoginViewModel by lazy {
        ViewModelProviders.of(this).get(SingleLoginViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_school_feature

    override fun setFeature(): Int = R.string.ic_search
    override fun killSelf() {
        finish()
    }

    override fun setTitle(): Int = R.string.schoolFeature

    // 线下培训的地址
    private var mTrainingUrl = ""

    override fun initViewModel(): Class<SchoolFeatureModel> = SchoolFeatureModel::class.java
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    // 去登陆的返回值
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the tips screen continues to single login, and cancel or
        // any other result does nothing.
        if (resultCode != RESULT_OK) return
        if (requestCode == ReqCodeConst.VIDEO_TIPS_JPKC)
            singleLogin()
    }

    override fun initData() {
        super.initData()
        // A flag of 1 shows the offline training icon. Any other value, including the default 0
        // when unset, hides it but keeps its space.
        val showTrain = SPUtils.get(this, "xsgj_offline_training", 0) as Int
        if (showTrain == 1){
            mBinding.functionImageView9.run {
                visibility = View.VISIBLE
            }
        }else{
            mBinding.functionImageView9.run {
                visibility = View.INVISIBLE
            }
        }
    }

    override fun initView() {
        super.initView()
        mBinding.setVariable(BR.featureView, this)
        mBinding.setVariable(BR.schoolView, this)
        mBinding.executePendingBindings()
        // Same rule as the training flag, here for the village interaction icon.
        val showInteraction = SPUtils.get(this, "xsgj_village_interaction", 0) as Int
        if (showInteraction == 1){
            mBinding.functionImageView10.run {
                visibility = View.VISIBLE
            }
        }else{
            mBinding.functionImageView10.run {
                visibility = View.INVISIBLE
            }
        }
    }

    override fun setListener() {
        super.setListener()
        mViewModel.platSubject.observe(this, Observer {
            // Null values are ignored, so earlier names are kept.
            if (it != null) {
                PLATFORM_SUBJECT = it.subjectName
                ORGANIZE_NAME = it.organizeName
            }
        })
        // 请求平台参数
        mViewModel.queryPlatformSubject()

        // 获取去星播课堂的验证值
        mSingleLoginViewModel.password.observe(this, Observer {
            // Each posted password opens the course page, so every single login leads to one
            // navigation.
            jumpStarCourse(it!!)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 跳转精品课程 星播课堂
     */
    private fun jumpStarCourse(password: String) {
        val intent = Intent(this@SchoolFeatureActivity, WebViewCommonActivity::class.java)
        // The member id is sent as phone, and the password is added as it is, without URL
        // encoding.
        val url = UrlConstant.getBaseUrlHistudy() + "leNong/starlist?phone=" +
                MemberConstant.getMemberId()+"&password=" + password
        intent.putExtra("KEY_URL", url)
        intent.putExtra("KEY_TITLE", "精品课程")
        startActivity(intent)
    }

    override fun doXsyb() {
        SchoolEntryActivity.actionStart(this, R.string.xiaoshun_template, TypeConstant.TYPE_SCHOOL_XSYB)
    }

    // 精品课程
    override fun doJpkc() {
        //跳转到易播登录界返回再跳转外部h5
        var userName = SPUtils.get(this@SchoolFeatureActivity, "SP_LOGIN", "KEY_LOGIN_ID", "").toString()
        // The stored login id is passed through MD5Utils.decode with a fixed key and compared to
        // the value stored under VIDEO_KEY. If they are equal, login starts directly. Otherwise
        // VideoTipsActivity opens for a result, and onActivityResult calls singleLogin on
        // RESULT_OK.
        var result = MD5Utils.decode(userName, "DECODE_KEY_PLACEHOLDER")
        var name = SPUtils.get(this@SchoolFeatureActivity, "VIDEO_KEY", "VIDEORIPS", "").toString()
        if (name == result) {
          singleLogin()
        } else {
            VideoTipsActivity.openAction(this@SchoolFeatureActivity, ReqCodeConst.VIDEO_TIPS_JPKC)
        }
    }

    private fun singleLogin(){
        // 去星播课堂登陆
        mSingleLoginViewModel.singleLogin()
    }

    // 认证商家
    override fun doRzsj() {
        startActivity(Intent(this, AuthLevelActivity::class.java))
    }

    fun openJpkc() {
            val intent = Intent(this, WebViewCommonActivity::class.java)
            // Subject and organize names are empty here if the platSubject query has not answered
            // yet.
            intent.putExtra("KEY_URL", generatePlatformUrl())
            intent.putExtra("KEY_TITLE", "精品课程")
            startActivity(intent)

    }

    override fun doLnxw() {
        // The literal types 1, 4 and 2 in these calls go unchanged to
        // SchoolInternalFragment.setArticleType through SchoolEntryActivity.
        SchoolEntryActivity.actionStart(this, R.string.ln_news, 1)
    }

    override fun doZfqm() {
        SchoolEntryActivity.actionStart(this, R.string.rich_trick, 4)
    }

    // 生活百科
    override fun doShbk(){
        SchoolEntryActivity.actionStart(this, R.string.life_encyclopedia, 2)
    }

    override fun doKjxn() {
        startActivity(Intent(this, KjxnActivity::class.java))
    }

    override fun doJkys() {
        SchoolEntryActivity.actionStart(this, R.string.healthy_care, TypeConstant.TYPE_SCHOOL_JKYS)
    }

    // 线下培训
    override fun doTraiining() {
        mTrainingUrl = SPUtils.get(this, "xsgj_offline_training_url", "") as String
        // An empty or unset URL makes the click do nothing.
        if (mTrainingUrl.isEmpty()) return
        // 跳转H5
        val intent = Intent(this, WebViewCommonActivity::class.java)
        // The token joins with the right separator: a base "list?" becomes "list?token=T", and
        // "list" becomes "list?token=T".
        intent.putExtra("KEY_URL", mTrainingUrl + (if (mTrainingUrl.endsWith("?")) "token=" else "?token=") + MemberConstant.getUrlEncodeOldToken())
        intent.putExtra("KEY_TITLE", getString(R.string.histudy_traning))
        startActivity(intent)
    }


    // 村庄互动
    override fun doInteraction() {
        var mInteractionUrl= SPUtils.get(this, "xsgj_village_interaction_url", "") as String
        if (mInteractionUrl.isEmpty()) return
        // 跳转H5
        val intent = Intent(this, WebViewCommonActivity::class.java)
        // Same token joining rule as offline training.
        intent.putExtra("KEY_URL", mInteractionUrl + (if (mInteractionUrl.endsWith("?")) "token=" else "?token=") + MemberConstant.getUrlEncodeOldToken())
        intent.putExtra("KEY_TITLE", getString(R.string.histudy_interaction))
        startActivity(intent)
    }
    // 打开搜索条件界面
    override fun executeFunction() {
        startActivity(Intent(this, SchoolSearchConditionActivity::class.java))
    }

    /**
     * 生成精品课程平台的网页地址
     */
    private fun generatePlatformUrl(): String {
        // For member id 42 and operator N, the hashed string is "42|K|42|K|N", with K being
        // CORP_DATA_SECRET. The MD5 of that string becomes the token parameter.
        val originString = MemberConstant.getMemberIdByString() + "|" + CORP_DATA_SECRET + "|" + MemberConstant.getMemberIdByString() + "|" + CORP_DATA_SECRET + "|" + MemberConstant.getOperatorName()
        // The operator, subject and organize names are URL-encoded through encodeParam. The member
        // id values are added as they are.
        return "http://learning.example/wx/portal/toSpecialSubject.do?loginName=" + MemberConstant.getMemberIdByString() + "&employeeCode=" + MemberConstant.getMemberIdByString() + "&userName=" + encodeParam(MemberConstant.getOperatorName()) + "&token=" + MD5Utils.MD5(originString) + "&subjectName=" + encodeParam(PLATFORM_SUBJECT) + "&organizeName=" + encodeParam(ORGANIZE_NAME)
    }

    /**
     * Null becomes an empty string before UTF-8 form encoding, which turns spaces into '+'.
     */
    private fun encodeParam(value: String?): String = URLEncoder.encode(value ?: "", "UTF-8")
}
