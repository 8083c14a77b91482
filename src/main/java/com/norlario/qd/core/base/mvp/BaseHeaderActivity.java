/*
 * Base screen that wraps a subclass layout in a shared header. onCreate inflates the header frame,
 * places initLayout() inside it and wires the back control to finish. It then builds the presenter
 * before the three setup hooks run. The header title follows the activity title through
 * onTitleChanged.
 */
package com.norlario.qd.core.base.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norlario.qd.core.R;

/**
 * A screen with the app's header (back control, title, right button) above the content of
 * initLayout(). onCreate calls init(), initView() and initListener() in that order.
 */
public abstract class BaseHeaderActivity extends AppCompatActivity {

    protected Activity activity;
    protected BasePresenter presenter;
    protected TextView baseTitle;
    /** The header's right button, hidden until a screen shows it. */
    protected View rightBaseBtn3;
    protected TextView rightBaseText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core_activity_base_header);
        FrameLayout content = findViewById(R.id.base_content);
        // The subclass layout is attached into base_content, so its root takes that frame's layout
        // params.
        getLayoutInflater().inflate(initLayout(), content, true);
        activity = this;
        baseTitle = findViewById(R.id.base_title);
        rightBaseBtn3 = findViewById(R.id.right_base_btn3);
        rightBaseText = findViewById(R.id.right_base_text);
        findViewById(R.id.base_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Made before init so the hooks can use it; it may be null for a screen without a
        // presenter.
        presenter = createPresenter();
        init();
        initView();
        initListener();
    }

    /** Shows the title in the header. */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // baseTitle stays null until onCreate has found it, so a title set earlier is not shown
        // here.
        if (baseTitle != null) baseTitle.setText(title);
    }

    protected abstract BasePresenter createPresenter();

    protected abstract int initLayout();

    protected void init() {
    }

    protected void initView() {
    }

    protected void initListener() {
    }
}
