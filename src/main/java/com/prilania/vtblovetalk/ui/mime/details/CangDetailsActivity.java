/*
 * Detail screen for an acrostic poem. It reads the title and content strings from the starting
 * intent's extras and shows them under an action bar that has a back arrow. A missing extra leaves
 * its text view empty.
 */
package com.prilania.vtblovetalk.ui.mime.details;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.vtblovetalk.R;

/**
 * Shows an acrostic poem: the bundle's title, and its content one line a row.
 */
public class CangDetailsActivity extends WrapperBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call binds the views and runs initView, so the extras are read at this point.
        setContentView(R.layout.activity_cang_details);
    }

    @Override
    public void initView() {
        initToolBar("藏头诗");
        // The title is the text the poem hides, which CangTest checks against the input it
        // entered.
        tvTitle.setText(getIntent().getStringExtra("title"));
        tvContent.setText(getIntent().getStringExtra("content"));
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClick(View v) {
    }
}
