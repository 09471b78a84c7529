/*
 * Activity base that binds ButterKnife views and runs the subclass's initView and then bindEvent
 * whenever setContentView(int) is called. Subclasses therefore call setContentView from onCreate,
 * after super.onCreate has set mContext. It also keeps an optional presenter and gives the action
 * bar a title and a back arrow that finishes the activity. A single progress dialog is made on
 * first use and shown or dismissed on demand, and other activities can be started with optional
 * extras.
 */
package com.prilania.commonlibrary.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

public abstract class WrapperBaseActivity<P extends BasePresenter> extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set to this activity in onCreate; it is null until super.onCreate has run.
     */
    protected Context mContext;
    protected P presenter;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before subclass onCreate code continues, so initView can already use it when
        // setContentView runs.
        mContext = this;
    }

    /**
     * Binds the views, then sets the screen up through initView() and bindEvent().
     */
    @Override
    public void setContentView(int layoutResID) {
        // Views must be inflated before ButterKnife can bind them, and bound before initView reads
        // them.
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    /**
     * Only stores the presenter it is given; nothing here creates one.
     */
    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    /**
     * Titles the action bar and gives it a back arrow that closes the screen.
     */
    protected void initToolBar(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    protected void setToolBarBg(Drawable background) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(background);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the item the up arrow sends, the arrow that initToolBar enables.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showLoadingDialog() {
        // Created once and reused, so repeated calls show the same dialog.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
        }
        loadingDialog.show();
    }

    /**
     * Does nothing if showLoadingDialog has never been called.
     */
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void skipAct(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        // With a null bundle, the activity is started with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
