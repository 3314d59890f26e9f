/*
 * Presents a menu of eight rows, each of which opens a web page with a screen title. setView binds
 * the rows from the inflated view and points every click at onViewClicked. onViewClicked maps the
 * clicked view's id to a title and URL and passes them to WebViewCommonActivity. No injection,
 * data loading or extra listeners are set up, and the other lifecycle hooks are empty.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.jess.arms.base.BaseFragment;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewCommonActivity;

public class KejixingnongFragment extends BaseFragment {
    LinearLayout llZhifuwenku;
    LinearLayout llDianshiketang;
    LinearLayout llGuangbojiangtang;
    LinearLayout llZhengcefuchi;
    LinearLayout llJiaoyupeixun;
    LinearLayout llDongtaizixun;
    LinearLayout llJiagehangqing;
    LinearLayout llJiagechaxun;

    /**
     * The arguments are an empty Bundle; the fragment reads no parameters.
     */
    public static KejixingnongFragment newInstance() {
        Bundle args = new Bundle();
        KejixingnongFragment fragment = new KejixingnongFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Empty: this fragment has no injected dependencies.
     */
    @Override
    protected void ComponentInject() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_kejixingnong;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setView(View view) {
        super.setView(view);
        // Each row must be found before its listener is attached below; all eight rows share one
        // handler through a method reference.
        llZhifuwenku = view.findViewById(R.id.ll_zhifuwenku);
        llDianshiketang = view.findViewById(R.id.ll_dianshiketang);
        llGuangbojiangtang = view.findViewById(R.id.ll_guangbojiangtang);
        llZhengcefuchi = view.findViewById(R.id.ll_zhengcefuchi);
        llJiaoyupeixun = view.findViewById(R.id.ll_jiaoyupeixun);
        llDongtaizixun = view.findViewById(R.id.ll_dongtaizixun);
        llJiagehangqing = view.findViewById(R.id.ll_jiagehangqing);
        llJiagechaxun = view.findViewById(R.id.ll_jiagechaxun);
        llZhifuwenku.setOnClickListener(this::onViewClicked);
        llDianshiketang.setOnClickListener(this::onViewClicked);
        llGuangbojiangtang.setOnClickListener(this::onViewClicked);
        llZhengcefuchi.setOnClickListener(this::onViewClicked);
        llJiaoyupeixun.setOnClickListener(this::onViewClicked);
        llDongtaizixun.setOnClickListener(this::onViewClicked);
        llJiagehangqing.setOnClickListener(this::onViewClicked);
        llJiagechaxun.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void setListener() {

    }

    /**
     * Title and URL start empty and are set by the matching case; an id outside the eight cases
     * leaves both empty, and the launch below still runs.
     */
    public void onViewClicked(View view) {

        String screenTitle = "";
        String nextUrl = "";
        switch (view.getId()) {
            case R.id.ll_zhifuwenku://致富案例
                screenTitle = "致富案例";
                nextUrl = "http://nc.mofcom.gov.cn/list/zfal/1/cateinfo.html";
                break;
            case R.id.ll_dianshiketang://电视课堂
                screenTitle = "电视课堂";
                nextUrl = "http://203.0.113.10/index.php?s=/Weixin/video";
                break;
            case R.id.ll_guangbojiangtang://广播讲堂
                screenTitle = "广播讲堂";
                nextUrl = "http://203.0.113.10/index.php?s=/Weixin/audio";
                break;
            case R.id.ll_zhengcefuchi://政策扶持
                screenTitle = "政策法规";
                nextUrl = "http://nc.mofcom.gov.cn/channel/information/zxPolicy.shtml";
                break;
            case R.id.ll_jiaoyupeixun://教育培训
                screenTitle = "农技百科";
                nextUrl = "http://nc.mofcom.gov.cn/channel/information/zxNjbk.shtml";
                break;
            case R.id.ll_dongtaizixun://动态资讯
                screenTitle = "农业资讯";
                nextUrl = "http://nc.mofcom.gov.cn/channel/information/zxIndex.shtml";
                break;
            case R.id.ll_jiagehangqing://价格行情
                screenTitle = "价格行情";
                nextUrl = "http://nc.mofcom.gov.cn/channel/gxdj/jghq/index.shtml";
                break;
            case R.id.ll_jiagechaxun://价格查询
                screenTitle = "价格查询";
                nextUrl = "http://nc.mofcom.gov.cn/channel/gxdj/jghq/jg_list.shtml";
                break;
        }
        // One launch call serves every row; only the title and URL differ, and the last two
        // arguments are the same for all.
        WebViewCommonActivity.launchWithTitle(getActivity(), nextUrl, screenTitle, true, 0);
    }
}
