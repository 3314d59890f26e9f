/*
 * Lets the user start a school article search from typed text, a fixed list of hot tags, or a
 * history of past searches, and passes the chosen term to SchoolSearchListActivity as the
 * "condition" extra. Every search path goes through jump2SearchList, which first records the term
 * with saveData and then launches the list screen. The history lives in mRecordArray, which is
 * stored as JSON in shared preferences under SEARCH_RECORD_KEY and reloaded in onResume each time
 * the screen shows. The record tag adapter is built over that same list object, so the list is
 * cleared and refilled in place rather than replaced.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.GsonSingleton;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import common.AppComponent;
import common.RRSBackActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SchoolSearchConditionActivity extends RRSBackActivity {

    EditText etSearch;
    IconFontTextView itvSearch;
    TagFlowLayout tflHot;
    TagFlowLayout tflRecord;
    IconFontTextView itvRemove;

    private String[] mHotArray;
    private TagAdapter<String> mHotAdapter;
    private TagAdapter<String> mRecordAdapter;
    /**
     * Search history, newest first. It is passed by reference to mRecordAdapter and is only
     * mutated, never reassigned.
     */
    private ArrayList<String> mRecordArray = new ArrayList<>();

    private static final String SEARCH_RECORD_KEY = "SEARCH_RECORD_KEY";

    @Override
    protected void setListener() {
        // position indexes mHotArray directly, the same array the hot adapter was built from;
        // returning true consumes the tag click.
        tflHot.setOnTagClickListener((view, position, parent) -> {
            jump2SearchList(mHotArray[position]);
            return true;
        });
        // Only the keyboard's search action with non-empty text starts a search, but every action
        // returns true, so other editor actions are consumed as well.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String s = etSearch.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    jump2SearchList(s);
                }
            }
            return true;
        });
    }

    private void jump2SearchList(String s) {
        saveData(s, 1);

        Intent intent = new Intent(this, SchoolSearchListActivity.class);
        intent.putExtra("condition", s);
        launchActivity(intent);
    }

    /*根据状态更新数据*/
    private void saveData(String item, int state) {// state: 1加入状态,2删除状态
        //加入标记数据
        switch (state) {
            // Adding: a term already in the history returns before anything is persisted, so its
            // position is unchanged. Otherwise it goes to index 0, and when five are already held
            // the oldest, at the end, is dropped first; [e,d,c,b,a] plus f gives [f,e,d,c,b]. The
            // history view picks this up when onResume reloads it.
            case 1: {
                // 加入时先判断有无重复的，有重直接不加
                if (mRecordArray.contains(item)) {
                    return;
                }
                if (mRecordArray.size() < 5) {
                    mRecordArray.add(0, item);
                } else {
                    mRecordArray.remove(mRecordArray.size() - 1);
                    mRecordArray.add(0, item);
                }
                break;
            }
            // Removing comes from the long-press confirm dialog, which needs the tag view
            // refreshed at once, so the adapter is notified before the list is persisted.
            case 2:
                mRecordArray.remove(item);
                mRecordAdapter.notifyDataChanged();
                break;
        }

        //持久化数据
        String recordJson;
        // The whole list is rewritten on each change that reaches here, so preferences hold the
        // current history as a JSON string array.
        recordJson = GsonSingleton.getInstance().toJson(mRecordArray);

        SPUtils.Companion.put(SchoolSearchConditionActivity.this, SEARCH_RECORD_KEY, recordJson);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        mHotArray = getResources().getStringArray(R.array.school_hot_search);
        mHotAdapter = new TagAdapter<String>(mHotArray) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = new TextView(SchoolSearchConditionActivity.this);
                tv.setBackground(getResources().getDrawable(R.drawable.ic_bg_card_inquiry_normal));
                tv.setGravity(Gravity.CENTER);
                tv.setText(s);
                return tv;
            }
        };
        tflHot.setMaxSelectCount(1);
        tflHot.setAdapter(mHotAdapter);

        mRecordAdapter = new TagAdapter<String>(mRecordArray) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = new TextView(SchoolSearchConditionActivity.this);
                tv.setBackground(getResources().getDrawable(R.drawable.ic_bg_card_inquiry_checked));
                tv.setGravity(Gravity.CENTER);
                tv.setText(s);
                setRecordListener(tv);
                return tv;
            }
        };
        tflRecord.setMaxSelectCount(1);
        tflRecord.setAdapter(mRecordAdapter);
    }

    /**
     * 界面显示时更新
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Reloading from preferences picks up terms added by a search made just before the user
        // left this screen.
        getRecordArray();
        mRecordAdapter.notifyDataChanged();
    }

    private void getRecordArray() {
        mRecordArray.clear();
        // An empty default means nothing has been stored yet, so the history stays empty after the
        // clear.
        String jsonStr = SPUtils.Companion.get(this, SEARCH_RECORD_KEY, "").toString();
        if (!TextUtils.isEmpty(jsonStr)) {
            Type listType = new TypeToken<ArrayList<String>>() {
            }.getType();
            ArrayList<String> recordArr = GsonSingleton.getInstance().fromJson(jsonStr, listType);

            mRecordArray.addAll(recordArr);
        }
    }

    private void setRecordListener(TextView tv) {
        // Tapping a record searches it again. saveData treats it as a duplicate, so the history
        // order stays the same.
        tv.setOnClickListener(v -> jump2SearchList(tv.getText().toString()));
        tv.setOnLongClickListener(v -> {
            // The first callback runs on confirm and deletes the record through state 2; the
            // second runs on cancel and does nothing.
            DialogUtils dialogUtils = new DialogUtils(
                    () -> saveData(tv.getText().toString(), 2),
                    () -> {
                    });
            dialogUtils.show(this, "提示", "确定删除该搜索记录吗？", false, true, null);
            return true;
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    /**
     * 添加控件
     */
    @Override
    protected void setView() {
        super.setView();
        etSearch = findViewById(R.id.et_search);
        itvSearch = findViewById(R.id.itv_search);
        tflHot = findViewById(R.id.tfl_hot);
        tflRecord = findViewById(R.id.tfl_record);
        itvRemove = findViewById(R.id.itv_remove);


        itvSearch.setOnClickListener(this::onViewClicked);
        itvRemove.setOnClickListener(this::onViewClicked);
    }

    /**
     * Both header icons route here. The remove icon clears only the input text, not the stored
     * history.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itv_search:
                String s = etSearch.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    jump2SearchList(s);
                }
                break;
            case R.id.itv_remove:
                etSearch.setText("");
                break;
        }
    }

    @Override
    protected String initTitle() {
        return "小顺商学院";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_search_condition;
    }
}
