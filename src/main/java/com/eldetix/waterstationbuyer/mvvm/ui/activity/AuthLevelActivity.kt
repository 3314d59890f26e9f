/*
 * Shows the member's certification star level and guides them through the steps to reach the next
 * one. AuthLevelModel supplies an AuthLevelBean through LiveData, and the observer stores it in
 * mAuthLevelBean. Each non-null arrival repaints the medal row, the upgrade checklist and the exam
 * button. SchoolFeatureModel supplies the subject and organization names used in the
 * business-school URL. SingleLoginViewModel returns a password that opens either the course list
 * or the exam page, depending on hiStudyType. That field must be set before singleLogin is called,
 * because the password observer reads it only when the result arrives.
 */
package com.eldetix.waterstationbuyer.mvvm.ui.activity

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.support.v4.app.ActivityCompat
import android.text.TextUtils
import android.view.View

import com.eldetix.arcs.base.BaseViewModelActivity
import com.eldetix.arcs.dialog.DialogManager
import com.eldetix.arcs.util.MD5Utils
import com.eldetix.arcs.util.SPUtils
import com.eldetix.waterstationbuyer.R
import com.eldetix.waterstationbuyer.bean.AuthLevelBean
import com.eldetix.waterstationbuyer.constant.MemberConstant
import com.eldetix.waterstationbuyer.constant.ReqCodeConst
import com.eldetix.waterstationbuyer.constant.UrlConstant
import com.eldetix.waterstationbuyer.databinding.AppActivityAuthLevelBinding
import com.eldetix.waterstationbuyer.dialog.DialogAuthZeroPro
import com.eldetix.waterstationbuyer.dialog.DialogStudyProgress
import com.eldetix.waterstationbuyer.mvp.ui.activity.VideoTipsActivity
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewCommonActivity
import com.eldetix.waterstationbuyer.mvvm.model.AuthLevelModel
import com.eldetix.waterstationbuyer.mvvm.model.SchoolFeatureModel
import com.eldetix.waterstationbuyer.mvvm.model.SingleLoginViewModel
import com.eldetix.waterstationbuyer.mvvm.ui.view.IAuthLevelView
import java.net.URLEncoder

/**
 * 认证星级
 */
class AuthLevelActivity : BaseViewModelActivity<AppActivityAuthLevelBinding, AuthLevelModel>(), IAuthLevelView {

    /**
     * Created in initViewModel together with mSingleLoginViewModel. setListener reads both
     * lateinit fields, so it would throw if it ran before initViewModel.
     */
    private lateinit var mSchoolFeatureModel: SchoolFeatureModel
    //SSO登陆接口
    private lateinit var mSingleLoginViewModel: SingleLoginViewModel
    //平台地址
    private val PLATFORM_URL = "http://learning.example/wx/school/toSpecialSubject.do"
    //验签KEY
    private val CORP_DATA_SECRET = "SSO_KEY_PLACEHOLDER"
    /**
     * Filled from the platSubject observer and null until that query answers. In that case
     * generatePlatformUrl encodes an empty string in their place.
     */
    private var PLATFORM_SUBJECT: String? = null
    private var ORGANIZE_NAME: String? = null
    private var EXAM_CODE: String? = null

    /**
     * Latest star data, null until the first non-null emission. Several methods dereference it
     * with !!, so they may run only after the observer has stored a value.
     */
    private var mAuthLevelBean: AuthLevelBean? = null

    //HiStudy操作类型
    var hiStudyType = 0

    private var mAuthFunc: AuthFunc = AuthFunc.EARNINTEGRAL

    /**
     * desc is the label text for the upgrade button.
     */
    enum class AuthFunc(val desc: String) {
        EARNINTEGRAL("获取积分"),
        BEGINSTUDY("开始学习"),
        BEGINTEST("马上考试")
    }

    /**
     * Querying in onStart rather than once at creation refreshes the level each time the screen
     * comes back to the foreground, for example after the exam web page closes.
     */
    override fun onStart() {
        super.onStart()
        mViewModel.queryOperatorStarLevel()
    }

    override fun initViewModel(): Class<AuthLevelModel> {
        mSchoolFeatureModel = ViewModelProviders.of(this).get(SchoolFeatureModel::class.java)
        mSingleLoginViewModel = ViewModelProviders.of(this).get(SingleLoginViewModel::class.java)
        return AuthLevelModel::class.java
    }

    override fun setListener() {
        super.setListener()
        // Exposes the activity to the layout under both binding variables. executePendingBindings
        // applies them immediately instead of on the next frame.
        mBinding.authLevelView = this
        mBinding.baseView = this
        mBinding.executePendingBindings()

        mViewModel.getLevelLiveData().observe(this, Observer { it ->//观察星级数据
            mAuthLevelBean = it
            // Null emissions are ignored, so the previous bean and the current display stay in
            // place.
            if (mAuthLevelBean != null) {
                //显示等级数据
                displayLevel()
            }
        })
        mSchoolFeatureModel.platSubject.observe(this, Observer {//观察小顺商学院科目
            it?.run {
                PLATFORM_SUBJECT = this.subjectName
                ORGANIZE_NAME = this.organizeName
            }
        })

        // Issued once per setListener call, unlike the star query, which repeats in every onStart.
        mSchoolFeatureModel.queryPlatformSubject()//小顺商学院科目数据

        mBinding.btnAuthFunc.setOnClickListener {
            if (mAuthLevelBean == null) {
                return@setOnClickListener
            }
            // ifExam 1 starts the SSO exam flow. Otherwise, starStatus 0 means the points and
            // course tasks are still open, and any other status means the exam is passed and
            // awaiting review.
            if (mAuthLevelBean!!.ifExam == 1) {//是否可以考试
                doExam()
            } else {
                mAuthLevelBean ?: return@setOnClickListener
                if (mAuthLevelBean!!.starStatus == 0) {
                    showMessage("完成积分和必修课任务后可参加考试")
                } else {
                    showMessage("您已通过考试，请等待审核")
                }
            }
        }
        mBinding.ivAuthPro.setOnClickListener {//认证星级说明
            startActivity(Intent(this, WebViewCommonActivity::class.java).apply {
                putExtra("KEY_URL", UrlConstant.AUTH_LEVEL_DETAIL)
                putExtra("KEY_TITLE", "认证星级说明")
            })
        }

        // hiStudyType 0 (set by doStudy) opens the course list, and 1 (set by doExam) opens the
        // exam; any other value does nothing. Both branches dereference the password with !!.
        mSingleLoginViewModel.password.observe(this, Observer {
            when (hiStudyType) {
                0 -> jumpStarCourse(it!!)
                1 -> authLevel(it!!)
            }
        })
    }

    override fun killSelf() {
        finish()
    }

    /**
     * 认证考试
     */
    private fun authLevel(pwd: String) {
        // Returns silently when there is no data yet, because getStarLevel dereferences the bean
        // with !!.
        mAuthLevelBean ?: return

        startActivity(Intent(this, WebViewCommonActivity::class.java).apply {
            val url = UrlConstant.getBaseUrlHistudy() +
                    "leNong/test?starLevel=${getStarLevel()}&phone=${MemberConstant.getMemberId()}&password=${pwd}"
            putExtra("KEY_URL", url)
            putExtra("KEY_TITLE", "认证考试")
        })
    }

    private fun getStarLevel(): String = with(mAuthLevelBean!!) {
        // Maps examStar 1 to 7 to a course name, for example 6 gives 乡镇合伙人学习课程. Zero, negative
        // values and anything above 7 fall to the zero-star course.
        when (this.examStar) {
            1 -> "一星级学习课程"
            2 -> "二星级学习课程"
            3 -> "三星级学习课程"
            4 -> "四星级学习课程"
            5 -> "五星级学习课程"
            6 -> "乡镇合伙人学习课程"
            7 -> "小顺讲师学习课程 "
            else -> "零星级学习课程"
        }
    }

    /**
     * 精品课程
     */
    private fun jumpStarCourse(pwd: String) {
        startActivity(Intent(this, WebViewCommonActivity::class.java).apply {
            putExtra("KEY_URL",
                    UrlConstant.getBaseUrlHistudy() + "leNong/starlist?phone=${MemberConstant.getMemberId()}&password=${pwd}")
            putExtra("KEY_TITLE", "精品课程")
        })
    }

    /**
     * 显示item等级数据
     */
    private fun displayLevel() {
        // getLevelColor(n) turns gold when starCourse is at least n. Each progress bar takes the
        // colour of the level after it, so it lights only once that next level is reached. With
        // starCourse 3, tvOne to tvThree and the first two bars are gold, and viewProThree (level
        // 4) stays white.
        mBinding.tvLevel.text = getLevelDesc()
        mBinding.tvOne.setTextColor(getLevelColor(1))
        mBinding.viewProOne.setBackgroundColor(getLevelColor(2))
        mBinding.tvTwo.setTextColor(getLevelColor(2))
        mBinding.viewProTwo.setBackgroundColor(getLevelColor(3))
        mBinding.tvThree.setTextColor(getLevelColor(3))
        mBinding.viewProThree.setBackgroundColor(getLevelColor(4))
        mBinding.tvFore.setTextColor(getLevelColor(4))
        mBinding.viewProFore.setBackgroundColor(getLevelColor(5))
        mBinding.tvFive.setTextColor(getLevelColor(5))
        mBinding.viewProFive.setBackgroundColor(getLevelColor(6))
        //乡镇合伙人
        mBinding.tvTown.setTextColor(getLevelColor(6))
        mBinding.viewProSix.setBackgroundColor(getLevelColor(7))
        //讲师
        mBinding.tvTeacher.setTextColor(getLevelColor(7))

        // Below 7 there is a higher level to work toward, so the upgrade panel is shown and
        // filled; at 7 or more it is hidden.
        if (mAuthLevelBean!!.starCourse < 7) {
            mBinding.clUpgrade.visibility = View.VISIBLE
            displayUpgrade()
        } else {
            mBinding.clUpgrade.visibility = View.GONE
        }

        // The town and teacher flags come from starStatus, not from starCourse.
        val isTown = mAuthLevelBean?.starStatus == 6
        val isTeacher = mAuthLevelBean?.starStatus == 7
        displayAuthing(isTown, isTeacher)

        //等级LOGO
        val levelLogoId = if (mAuthLevelBean!!.starCourse == 0) {
            R.drawable.ic_auth_zero
        } else {
            R.drawable.ic_bg_auth_level
        }
        mBinding.ivLevelLogo.setImageResource(levelLogoId)
    }

    /**
     * 显示认证流程
     */
    private fun displayUpgrade() {
        //根据认证状态配置图标
        if (mAuthLevelBean != null) {
            // starStatus 0 means the checklist is in progress. The points and course steps turn
            // green once needPoints or needCourse drops to zero or below, and the exam step stays
            // grey. Any other status turns all three green and shows the tvAuthing label.
            if (mAuthLevelBean!!.starStatus == 0) {
                //认证中
                mBinding.tvAuthing.visibility = View.GONE

                if (mAuthLevelBean!!.needPoints > 0) {
                    //获取积分
                    mBinding.iftvIntegral.setTextColor(resources.getColor(R.color.colorE4E4E4))
                } else {
                    mBinding.iftvIntegral.setTextColor(resources.getColor(R.color.color34C25C))
                }

                if (mAuthLevelBean!!.needCourse > 0) {
                    //完成必修课
                    mBinding.iftvClass.setTextColor(resources.getColor(R.color.colorE4E4E4))
                } else {
                    mBinding.iftvClass.setTextColor(resources.getColor(R.color.color34C25C))
                }

                mBinding.iftvExam.setTextColor(resources.getColor(R.color.colorE4E4E4))

            } else {
                //认证中
                mBinding.tvAuthing.visibility = View.VISIBLE

                mBinding.iftvIntegral.setTextColor(resources.getColor(R.color.color34C25C))
                mBinding.iftvClass.setTextColor(resources.getColor(R.color.color34C25C))
                mBinding.iftvExam.setTextColor(resources.getColor(R.color.color34C25C))
            }

            // The format arguments are needAllPoints and needPoints, in that order.
            mBinding.tvUpgradeDes.text = getString(R.string.auth_level_need_integral,
                    mAuthLevelBean!!.needAllPoints, mAuthLevelBean!!.needPoints)

            mBinding.tvClass.text = getString(R.string.auth_level_need_curse, getCourseStar())

            mBinding.tvExam.text = getString(R.string.auth_level_exam, getLevelExam())

            // An examPoint of "-1" stands for no score, so the score text is cleared.
            if (TextUtils.equals(mAuthLevelBean?.examPoint, "-1")) {
                mBinding.tvScore.text = ""
            } else {
                mBinding.tvScore.text = "分数:${mAuthLevelBean?.examPoint}"
            }

            // Greys out the button using the same ifExam test that the click handler checks.
            if (mAuthLevelBean!!.ifExam == 1) {//是否可以考试
                mBinding.btnAuthFunc.setBackgroundResource(R.drawable.shape_corner_22_ff6c13)
            } else {
                mBinding.btnAuthFunc.setBackgroundResource(R.drawable.shape_corner_22_e4)
            }
        }
    }

    /**
     * courseStar 1 to 7 indexes star_level from zero, so 3 selects item 2. Null or out-of-range
     * values give an empty string, and the array needs at least seven items.
     */
    private fun getCourseStar(): String = if ((mAuthLevelBean?.courseStar ?: 0) in 1..7) {
        resources.getStringArray(R.array.star_level)
                .get((mAuthLevelBean?.courseStar ?: 0) - 1)
    } else {
        ""
    }

    /**
     * 显示认证星级
     */
    private fun displayAuthing(isTown: Boolean, isTeacher: Boolean) {
        // Exactly one of the first five markers shows, on the slot one above the current
        // starCourse. starCourse 0 marks slot one and 4 marks slot five; any other value hides all
        // five.
        mBinding.ivAuthOne.visibility = if (mAuthLevelBean?.starCourse == 0) View.VISIBLE else View.GONE
        mBinding.ivAuthTwo.visibility = if (mAuthLevelBean?.starCourse == 1) View.VISIBLE else View.GONE
        mBinding.ivAuthThree.visibility = if (mAuthLevelBean?.starCourse == 2) View.VISIBLE else View.GONE
        mBinding.ivAuthFour.visibility = if (mAuthLevelBean?.starCourse == 3) View.VISIBLE else View.GONE
        mBinding.ivAuthFive.visibility = if (mAuthLevelBean?.starCourse == 4) View.VISIBLE else View.GONE

        // The town and teacher markers show a check when starStatus is 6 or 7 respectively, and
        // the plain icon otherwise.
        mBinding.ivAuthTown.setImageResource(if (mAuthLevelBean?.starStatus == 6) R.drawable.ic_star_check else R.drawable.ic_auth)
        mBinding.ivAuthTeacher.setImageResource(if (mAuthLevelBean?.starStatus == 7) R.drawable.ic_star_check else R.drawable.ic_auth)

        // Each of these markers is visible when its status matches or when starCourse is the level
        // just below it (5 or 6). INVISIBLE keeps its layout space.
        mBinding.ivAuthTown.visibility = if (isTown || mAuthLevelBean?.starCourse == 5) View.VISIBLE else View.INVISIBLE
        mBinding.ivAuthTeacher.visibility = if (isTeacher || mAuthLevelBean?.starCourse == 6) View.VISIBLE else View.INVISIBLE
    }

    private fun displayUpgradeButton(isOnly: Boolean) {
        mBinding.btnAuthFunc.setText(mAuthFunc.desc)
    }

    /**
     * 获取等级描述
     */
    private fun getLevelDesc(): String = if ((mAuthLevelBean?.starCourse ?: 0) in 1..7) {
        resources.getStringArray(R.array.auth_medal)
                .get((mAuthLevelBean?.starCourse ?: 0) - 1)
    } else {
        "未认证"
    }

    //考试等级描述
    private fun getLevelExam(): String = if ((mAuthLevelBean?.examStar ?: 0) in 1..7) {
        resources.getStringArray(R.array.star_level)
                .get((mAuthLevelBean?.examStar ?: 0) - 1)
    } else {
        ""
    }

    /**
     * 获取等级颜色
     */
    private fun getLevelColor(lev: Int) = if (mAuthLevelBean!!.starCourse >= lev) {
        ActivityCompat.getColor(this, R.color.colorFFC464)
    } else {
        ActivityCompat.getColor(this, R.color.colorWhite)
    }

    /**
     * 如何获取积分
     */
    override fun doGetIntegral() {
        // Operators get a different points-rules page.
        val url = if (MemberConstant.isOperator()) {
            UrlConstant.INTEGRAL_RULE_OPERATOR
        } else {
            UrlConstant.INTEGRAL_RULE
        }
        startActivity(Intent(this@AuthLevelActivity, WebViewCommonActivity::class.java).apply {
            putExtra("KEY_URL", url)
            putExtra("KEY_TITLE", "积分规则")
        })
    }

    /**
     * 开始学习
     */
    override fun doStudy() {
        // Decodes the stored login id and compares it with the stored video-tips value. A match
        // goes straight to SSO login. Otherwise VideoTipsActivity opens first, and its OK result
        // triggers singleLogin in onActivityResult. hiStudyType is set to 0 before either path, so
        // the returned password opens the course list.
        val id = SPUtils.get(this, "SP_LOGIN", "KEY_LOGIN_ID", "").toString()
        //解密登录ID
        val videoTips = MD5Utils.decode(id, "DECODE_KEY_PLACEHOLDER")

        val mVideoStr = SPUtils.get(this, "VIDEO_KEY", "VIDEORIPS", "").toString()
        hiStudyType = 0
        if (mVideoStr == videoTips) {
            singleLogin()
        } else {
            VideoTipsActivity.openAction(this@AuthLevelActivity, ReqCodeConst.VIDEO_TIPS_RZSJ)
        }
    }

    //SSO登陆
    private fun singleLogin() {
        mSingleLoginViewModel.singleLogin()
    }

    /**
     * 马上考试
     */
    private fun doExam() {
        // Must be set before singleLogin, because the password observer reads it only when the
        // password arrives.
        hiStudyType = 1
        //获取sso登陆密码
        singleLogin()
    }

    /**
     * Runs the exam flow directly, without the ifExam check that the button's click handler
     * applies.
     */
    override fun doAuthFunc() {
        doExam()
    }

    /**
     * 组装小顺商学院
     */
    private fun generatePlatformUrl(): String {
        // loginName and employeeCode both carry the member id. userName, subjectName and
        // organizeName are UTF-8 URL-encoded, with null turned into an empty string. The token is
        // the MD5 of member id, secret, member id, secret and operator name joined by "|". There
        // the raw name is used, so a null name becomes the text "null".
        return StringBuilder(PLATFORM_URL).append("?")
                .append("loginName=")
                .append(MemberConstant.getMemberIdByString())
                .append("&")
                .append("employeeCode=")
                .append(MemberConstant.getMemberIdByString())
                .append("&")
                .append("userName=")
                .append(URLEncoder.encode(MemberConstant.getOperatorName() ?: "", "UTF-8"))
                .append("&")
                .append("token=")
                .append(MD5Utils.MD5("${MemberConstant.getMemberIdByString()}|$CORP_DATA_SECRET|${MemberConstant.getMemberIdByString()}|$CORP_DATA_SECRET|${MemberConstant.getOperatorName()}"))//验签
                .append("&")
                .append("subjectName=")
                .append(URLEncoder.encode(PLATFORM_SUBJECT ?: "", "UTF-8"))
                .append("&")
                .append("organizeName=")
                .append(URLEncoder.encode(ORGANIZE_NAME ?: "", "UTF-8"))
                .toString()
    }

    /**
     * 显示零星级
     */
    override fun showZeroPrompt() {
        val dialog = DialogAuthZeroPro()
        DialogManager.displayDialog(dialog, supportFragmentManager)
    }

    /**
     * 显示课程学习进度
     */
    override fun showStudyProgress() {
        val dialog = DialogStudyProgress()
        // No dialog appears without data. The course list is passed to the dialog as a new mutable
        // list.
        if (mAuthLevelBean != null) {
            dialog.init(mAuthLevelBean!!.courseList.toMutableList())
            DialogManager.displayDialog(dialog, supportFragmentManager)
        }
    }

    /**
     * 视频提示返回后进行SSO登陆
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result, such as pressing back on the tips screen, ends the flow without SSO
        // login.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // Only the video-tips request code is handled; other codes are ignored.
            ReqCodeConst.VIDEO_TIPS_RZSJ -> singleLogin()
        }
    }

    /**
     * Opens the business-school page. The subject and organization parameters are empty if
     * platSubject has not arrived yet.
     */
    fun openRezsj() {
        startActivity(Intent(this, WebViewCommonActivity::class.java).apply {
            putExtra("KEY_URL", generatePlatformUrl())
            putExtra("KEY_TITLE", "小顺商学院")
        })
    }

    override fun getLayoutId(): Int = R.layout.app_activity_auth_level

    /**
     * The loading hooks do nothing, so this screen shows no progress indicator.
     */
    override fun hideLoading() {
    }

    override fun setTitle(): Int = R.string.auth_level

    override fun showLoading() {
    }
}
