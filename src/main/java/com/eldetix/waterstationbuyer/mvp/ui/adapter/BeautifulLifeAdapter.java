/*
 * Shows one row per article type, each with a title and a horizontal nested RecyclerView of that
 * type's articles rendered by ArticlesAllAdapter. Tapping an article builds a detail URL from its
 * id, adds the member token when logged in, and opens it in WebViewCommonActivity.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BeautifulLifeBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.decoration.CommonSpaceItemDecoration;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewCommonActivity;

import java.util.List;

/**
 * 美好生活
 */
public class BeautifulLifeAdapter extends BaseQuickAdapter<BeautifulLifeBean.ArticleItemTypeListBean, BaseViewHolder> {
    public BeautifulLifeAdapter(int layoutResId, List<BeautifulLifeBean.ArticleItemTypeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BeautifulLifeBean.ArticleItemTypeListBean bean) {
        baseViewHolder.setText(R.id.tv_title, bean.getType());
        RecyclerView rv_articles = baseViewHolder.getView(R.id.rv_articles);
        // A fresh layout manager and adapter are set on every bind, so a recycled row always shows
        // the current type's list.
        rv_articles.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The tag keyed by R.id.rv_articles records that the 10dp spacing decoration was already
        // added; without it, each rebind of a recycled row would stack another gap.
        if (rv_articles.getTag(R.id.rv_articles) == null) {
            rv_articles.addItemDecoration(new CommonSpaceItemDecoration(SizeUtils.dp2px(10), 0));
            rv_articles.setTag(R.id.rv_articles, Boolean.TRUE);
        }
        ArticlesAllAdapter adapter = new ArticlesAllAdapter(R.layout.item_home_recommond_goods, bean.getArticleList());
        rv_articles.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //美好生活详情
                int articleId = bean.getArticleList().get(position).getArticleId();
                // articleId 42 gives the base URL plus "?articleId=42", and "&token=" plus the
                // token is appended only when logged in.
                String url = UrlConstant.H5_MALL_ARTICLE_DETAIL + "?articleId=" + articleId;
                if (MemberConstant.isLogin())
                    url = url + "&token=" + MemberConstant.getToken();
                // mContext is cast to Activity, so the adapter must be created with an Activity
                // context or this tap throws ClassCastException.
                WebViewCommonActivity.launchWithH5Title((Activity)mContext, url);
            }
        });
    }
}
