/*
 * Shows the user's photovoltaic devices in a list and lets them open a device's statistics, add a
 * device, or unbind one. The list is fetched from the presenter on every resume and when the empty
 * view is tapped, and displayPhotovoltaicInfo then replaces the adapter's data. A long press opens
 * a bottom popup whose unbind action sends the row's inverterSn and position to the presenter, and
 * unbindDeviceSuc removes that row. initView and setListener use the adapter built in initData and
 * the RecyclerView found in setView, so both must run after those.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jess.arms.utils.UiUtils
import com.eldetix.arcs.callback.IItemViewOnClickCallBack
import com.eldetix.arcs.dialog.DialogUtils
import com.eldetix.waterstationbuyer.R
import com.eldetix.waterstationbuyer.bean.GfDetailBean
import com.eldetix.waterstationbuyer.di.component.DaggerPhotovoltaicComponent
import com.eldetix.waterstationbuyer.di.module.PhotovoltaicModule
import com.eldetix.waterstationbuyer.mvp.contract.PhotovoltaicContract
import com.eldetix.waterstationbuyer.mvp.presenter.PhotovoltaicPresenter
import com.eldetix.waterstationbuyer.mvp.ui.adapter.GfDetailAdapter

import common.AppComponent
import common.RRSBackActivity

import io.reactivex.functions.Consumer

/**
 * 光伏机管理
 */
class PhotovoltaicActivity : RRSBackActivity<PhotovoltaicPresenter>(), PhotovoltaicContract.View {
    private lateinit var rvPhotovoltaic: RecyclerView
    /**
     * Only the adapter's starting list; after setNewData the adapter may hold a different list, so
     * read rows through mAdapter.
     */
    private val mList by lazy {
        ArrayList<GfDetailBean>()
    }
    private lateinit var mAdapter: GfDetailAdapter
    private lateinit var emptyView: View

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPhotovoltaicComponent
                .builder()
                .appComponent(appComponent)
                .photovoltaicModule(PhotovoltaicModule(this))
                .build()
                .inject(this)
    }

    override fun initTitle(): String = "电站列表"

    override fun getLayoutId(): Int = R.layout.activity_photovoltaic

    override fun initFunc() {
        super.initFunc()
        mTvFunc.visibility = View.VISIBLE
        mTvFunc.text = "添加设备"
        mTvFunc.setTextColor(resources.getColor(R.color.colorBluePrimary))
    }

    override fun doFunc() {
        launchActivity(Intent(this, BindPhotovoltaicActivity::class.java))
    }

    override fun setView() {
        super.setView()
        rvPhotovoltaic = findViewById(R.id.rv_photovoltaic)
    }

    override fun initData() {
        mAdapter = GfDetailAdapter(R.layout.item_gf_detail, mList)
    }

    override fun initView() {
        rvPhotovoltaic.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The RecyclerView is passed as parent only for layout params (attachToRoot is false); the
        // adapter shows this view while it has no items.
        emptyView = LayoutInflater.from(this).inflate(R.layout.recyclerview_empty_photovoltaic, rvPhotovoltaic, false)
        emptyView.findViewById<TextView>(R.id.tvDesc).text = "暂时没有相关数据, 点击刷新"
        mAdapter.emptyView = emptyView
        rvPhotovoltaic.adapter = mAdapter
        // A plain tap opens statistics for that row; getItem can return null, so a null inverterSn
        // may be passed on.
        rvPhotovoltaic.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
                val bean = mAdapter.getItem(pos)
                GfStatisticsActivity.actionStart(this@PhotovoltaicActivity, bean?.inverterSn)
            }
        })
    }

    override fun setListener() {
        super.setListener()
        // The adapter reports long presses here with the row view and its position.
        mAdapter.setLongClickCallback(object : IItemViewOnClickCallBack {
            override fun doOnClick(view: View?, position: Int) {
                unbindPop(view, position)
            }
        })
        // Tapping the empty view is the retry path when a load returned nothing.
        singleClick(emptyView, Consumer<Any> {
            queryPhotovoltaicInfo()
        })
    }

    /**
     * Querying here also refreshes the list after returning from BindPhotovoltaicActivity.
     */
    override fun onResume() {
        super.onResume()
        queryPhotovoltaicInfo()
    }

    /**
     * 查询所有光伏机列表
     */
    private fun queryPhotovoltaicInfo() {
        mPresenter.queryPhotovoltaicInfo()
    }

    /**
     * 弹解绑设备框
     */
    private fun unbindPop(view: View?, position: Int) {
        // Built anew on each long press and inflated without a parent.
        val v = LayoutInflater.from(this).inflate(R.layout.dialog_unbind_device, null, false)
        val tvUnBind = v.findViewById<TextView>(R.id.tvUnbind)
        val popupWindow = PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        tvUnBind.setOnClickListener {
            // Closes the popup first; position is the one captured at long-press time.
            popupWindow.dismiss()
            //解绑光伏机
            unbindDevice(position)
        }
        //可触
        popupWindow.isFocusable = true
        // Together with isFocusable, a tap outside or the back key closes the popup, which fires
        // the dismiss listener below.
        popupWindow.isOutsideTouchable = true
        //设置动画
        popupWindow.animationStyle = R.style.popup_bottom_anim
        //设置popup消失监听
        popupWindow.setOnDismissListener {
            // Sets the pressed row back to full opacity; view may be null, so the safe call skips
            // it then.
            view?.run {
                alpha = 1f
            }
        }
        //设置popup背景
        popupWindow.setBackgroundDrawable(ColorDrawable(0xb0000000.toInt()))
        //在底部显示
        popupWindow.showAtLocation(findViewById<View>(R.id.clGfDetailContent), Gravity.BOTTOM, 0, 0)
    }

    /**
     * 解绑设备
     */
    private fun unbindDevice(position: Int) {
        val bean = mAdapter.getItem(position)
        // The position goes to the presenter and comes back in unbindDeviceSuc, so the same row is
        // removed.
        mPresenter.unbindDevice(bean?.inverterSn, position)
    }

    override fun unbindDeviceSuc(position: Int) {
        // Removes just that row without querying the list again.
        mAdapter.remove(position)
    }

    override fun displayPhotovoltaicInfo(list: MutableList<GfDetailBean>) {
        // Replaces all rows; an empty list brings back the empty view.
        mAdapter.setNewData(list)
    }

    override fun showLoading() {
    }

    /**
     * showLoading does nothing, while this closes any progress dialog from DialogUtils.
     */
    override fun hideLoading() {
        DialogUtils.dismissProgressDialog()
    }

    override fun launchActivity(intent: Intent) {
        UiUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
