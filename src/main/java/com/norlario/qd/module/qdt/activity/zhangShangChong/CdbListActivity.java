/*
 * A header screen that shows only the blank layout and builds no presenter, so its title is all it
 * displays.
 */
package com.norlario.qd.module.qdt.activity.zhangShangChong;

import com.norlario.qd.core.base.mvp.BaseHeaderActivity;
import com.norlario.qd.core.base.mvp.BasePresenter;
import com.norlario.qd.module.qdt.R;

/**
 * 类描述：充电宝列表, titled from its "name" extra.
 */
public class CdbListActivity extends BaseHeaderActivity {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int initLayout() {
        return R.layout.qdt_activity_blank;
    }

    @Override
    protected void initView() {
        // getStringExtra returns null when the launching intent has no "name" extra, and that null
        // goes straight to setTitle.
        setTitle(getIntent().getStringExtra("name"));
    }
}
