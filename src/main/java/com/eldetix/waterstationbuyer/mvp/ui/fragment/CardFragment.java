/*
 * Displays one water card's holder, number, balance and date, read from a parcelable that
 * newInstance puts in the fragment's arguments. A bean with id -1 stands for having no card: every
 * label except the number is hidden, and the number shows a no-record message. For other cards,
 * the date, its label and the ivRrs image are shown only when the social-card flag is 0.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.CardBean;

import common.AppComponent;
import common.WEFragment;

/**
 * <pre>
 *     desc   : WateraCardListBean
 * </pre>
 */
public class CardFragment extends WEFragment {
    /**
     * Read from the "param" argument in onCreate. initView needs it to be non-null, so the
     * fragment must be created with arguments, as newInstance does.
     */
    private CardBean.WateraCardListBean mBean;
    TextView tvCardHolder;
    TextView tvCardNumber;
    TextView tvMoney;
    TextView tvDate;
    TextView mTvTabCardHolder;
    TextView mTvTabBalance;
    TextView mTvTabDate;
    TextView mTvMoneyUnit;
    ImageView mIvRrs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mBean = getArguments().getParcelable("param");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card;
    }

    @Override
    protected void setView(View view) {
        tvCardHolder = view.findViewById(R.id.tv_card_holder);
        tvCardNumber = view.findViewById(R.id.tv_card_number);
        tvMoney = view.findViewById(R.id.tv_money);
        tvDate = view.findViewById(R.id.tv_date);
        mTvTabCardHolder = view.findViewById(R.id.tv_tabCardHolder);
        mTvTabBalance = view.findViewById(R.id.tv_tabBalance);
        mTvTabDate = view.findViewById(R.id.tv_tabDate);
        mTvMoneyUnit = view.findViewById(R.id.tv_moneyUnit);
        mIvRrs = view.findViewById(R.id.ivRrs);
    }

    @Override
    protected void initView() {
        // For the -1 placeholder, the views are made INVISIBLE rather than GONE, so the layout
        // keeps its size.
        if (mBean.getId() == -1){
            mTvTabCardHolder.setVisibility(View.INVISIBLE);
            mTvTabBalance.setVisibility(View.INVISIBLE);
            mTvTabDate.setVisibility(View.INVISIBLE);
            mTvMoneyUnit.setVisibility(View.INVISIBLE);
            tvCardHolder.setVisibility(View.INVISIBLE);
            tvMoney.setVisibility(View.INVISIBLE);
            tvDate.setVisibility(View.INVISIBLE);
            tvCardNumber.setText("暂无办卡记录");
        }else {
            tvCardHolder.setText(mBean.getAlias());
            tvCardNumber.setText(mBean.getCardNo());
            // String.valueOf shows the balance in its raw numeric form, with no currency
            // formatting.
            tvMoney.setText(String.valueOf(mBean.getBalance()));
            //0:人人水卡 1：社会卡
            boolean b = mBean.getIsSocialCard() == 0;
            if (b) {
                // The date text is set only for flag 0; for other cards it keeps its layout value
                // and is hidden below.
                tvDate.setText(mBean.getCreatedAt());
            }
            tvDate.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
            mTvTabDate.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
            mIvRrs.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * No component is built, so nothing is injected into this fragment.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

    }

    /**
     * Stores the bean as a parcelable under "param", the key that onCreate reads back.
     */
    public static CardFragment newInstance(CardBean.WateraCardListBean bean){
        Bundle args = new Bundle();
        args.putParcelable("param",bean);
        CardFragment fragment = new CardFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void setListener() {

    }
}
