/*
 * Shows a fixed-size, non-cancelable dialog that lists courses in a RecyclerView. Tapping a course
 * stores it and asks SingleLoginViewModel for a single login. When the view model's password
 * LiveData emits, the dialog opens WebViewCommonActivity on a play URL. That URL is built from the
 * stored course, the member id and the password, and the dialog then closes through DialogManager.
 * init must be called before the view is created, because the lazy adapter captures the list
 * reference on first use.
 */
package com.eldetix.waterstationbuyer.dialog

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.eldetix.arcs.dialog.DialogManager
import com.eldetix.waterstationbuyer.R
import com.eldetix.waterstationbuyer.bean.Course
import com.eldetix.waterstationbuyer.constant.MemberConstant
import com.eldetix.waterstationbuyer.constant.UrlConstant
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewCommonActivity
import com.eldetix.waterstationbuyer.mvvm.model.SingleLoginViewModel
import com.eldetix.waterstationbuyer.mvvm.ui.adapter.SpacesItemDecoration
import com.eldetix.waterstationbuyer.mvvm.ui.adapter.StudyProgressRecyclerAdapter

class DialogStudyProgress : DialogFragment() {

    /**
     * Created on first access in initRecyclerView, so it keeps whatever list mCourseList
     * referenced then; a later init call does not reach the adapter.
     */
    val mAdapter by lazy { StudyProgressRecyclerAdapter(mCourseList, context!!) }
    lateinit var rcProgress: RecyclerView
    lateinit var tvOk: TextView
    var mCourseList: MutableList<Course> = mutableListOf()
    /**
     * Assigned on each item tap before singleLogin is requested, and read by the password
     * observer, so it must be set before any password value is delivered.
     */
    lateinit var mCourse: Course

    /**
     * Stores the caller's list reference rather than a copy.
     */
    fun init(courseList: MutableList<Course>) {
        mCourseList = courseList
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_study_progress, container, false)
        initView(view)
        initRecyclerView()
        setListener()
        return view
    }

    private fun initView(view: View) {
        rcProgress = view.findViewById(R.id.rv_progress)
        tvOk = view.findViewById(R.id.tv_ok)
    }

    fun initRecyclerView() {
        // Puts an 8 dp gap between items.
        rcProgress.addItemDecoration(SpacesItemDecoration(SizeUtils.dp2px(8f)))
        rcProgress.layoutManager = LinearLayoutManager(context)
        rcProgress.adapter = mAdapter
    }

    /**
     * Fixes the window at 300 × 240 dp on a transparent background and blocks outside-touch and
     * back-press dismissal, so only tvOk or the password observer closes it.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(resources.getColor(android.R.color.transparent)))
        val params = window.attributes

        params.width = SizeUtils.dp2px(300f)
        params.height = SizeUtils.dp2px(240f)
        window.attributes = params
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
    }

    private fun setListener() {
        tvOk.setOnClickListener { dismiss() }
        mAdapter.setOnItemClickListener(object : StudyProgressRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(course: Course) {
                mCourse = course
                // The login result comes back asynchronously through the password LiveData
                // observed below, not as a return value.
                mSingleLoginViewModel.singleLogin()
            }
        })

        // Each emission opens the stored course only when its courseId is non-empty, and the
        // dialog is dismissed in both cases.
        mSingleLoginViewModel.password.observe(this as LifecycleOwner, Observer {
            if (!TextUtils.isEmpty(mCourse.courseId)) {
                jumpCourse(it!!)
            }
            DialogManager.dismissDialog(fragmentManager)
        })
    }

    private fun jumpCourse(password: String) {
        val intent = Intent(activity, WebViewCommonActivity::class.java)
        // For example, courseId 12 yields base + "single/play?courseId=12&isLeNong=leNong&phone="
        // + member id + "&password=" + password.
        val url = UrlConstant.getBaseUrlHistudy() + "single/play" + "?courseId=" +
                mCourse.courseId + "&isLeNong=leNong" + "&phone=" + MemberConstant.getMemberId() +
                "&password=" + password
        intent.putExtra("KEY_URL", url)
        intent.putExtra("KEY_TITLE", mCourse.courseName)
        startActivity(intent)

    }

    /**
     * Scoped to this fragment, so the same instance serves every tap while the fragment lives.
     */
    private val mSingleLoginViewModel: SingleLoginViewModel by lazy {
        ViewModelProviders.of(this).get(SingleLoginViewModel::class.java)
    }

}
