/*
 * Shows talk categories as swipeable tabs, one page per category listing that category's
 * subtitles. initView creates the DAO and calls initTabs, which shows a loading dialog and reads
 * every category and its subtitles on an IO thread. That work fills mTitle and fragmentList in
 * step, so index i in both lists belongs to the same category. The pager adapter is attached only
 * after the result arrives on the main thread, because MyAdapter reads both lists directly.
 * onDestroy disposes the subscription so that a load still in progress no longer calls back into
 * the activity.
 */
package com.prilania.vtblovetalk.ui.mime.talk;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.viterbi.basecore.VTBEventMgr;
import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.vtblovetalk.R;
import com.prilania.vtblovetalk.entitys.TalkEntity;
import com.prilania.vtblovetalk.greendao.daoUtils.TalkDaoUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TalkActivity extends WrapperBaseActivity {
    @BindView(R.id.tabLayout)
    TabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Kept parallel to mTitle; both are built on the background thread and read by MyAdapter only
     * after the load has finished.
     */
    private List<Fragment> fragmentList;
    private List<String> mTitle;
    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;
    private TalkDaoUtils dao;
    private Disposable disposable;
    private String TAG = TalkActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talk);
    }

    @Override
    public void initView() {
        initToolBar("恋爱话术大全");
        dao = new TalkDaoUtils(this);
        initTabs();
        VTBEventMgr.getInstance().statEventBanner(this, layout_ad);
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing drops the pending callback, so accept does not run against the views of an
        // activity that is being destroyed.
        disposable.dispose();
        hideLoadingDialog();
    }

    private void initTabs() {
        showLoadingDialog();
        // Load the categories from the database off the main thread, then bind the pager.
        disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Both lists are created inside subscribe, so they exist only once the background
                // work has started; MyAdapter must not be used before accept.
                mTitle = new ArrayList<>();
                fragmentList = new ArrayList<>();
                List<TalkEntity> entity = dao.getAllTalk();
                // A null result from getAllTalk leaves both lists empty, which gives a pager with
                // zero pages.
                if (entity != null) {
                    for (int i = 0; i < entity.size(); i++) {
                        mTitle.add(entity.get(i).getTitle());
                        // Each category costs one more DAO query by its title, so five categories
                        // mean six queries in total, all on the IO thread.
                        fragmentList.add(TalkFragment.newInstance(dao.getAllSubTitles(entity.get(i).getTitle())));
                    }
                }
                // Only the signal matters: accept ignores the empty-string payload, and no
                // onComplete is sent.
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String recepted) throws Exception {
                        // Runs on the main thread, where the dialog and the views may be touched.
                        hideLoadingDialog();

                        vp.setAdapter(new MyAdapter(getSupportFragmentManager()));
                        tab.setupWithViewPager(vp);
                    }
                });

    }


    @Override
    public void bindEvent() {
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Pages map one-to-one onto the indices of fragmentList and mTitle. With categories A, B and
     * C, position 1 yields B's fragment and the tab label B.
     */
    public class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle.get(position);
        }
    }
}
