/*
 * Home screen that lists the tips read from assets and sends clicks on five entries to their
 * screens. The talk, search and acrostic entries open their activities without extras. The privacy
 * and agreement entries open the same agreement activity, with a bundle that names which text to
 * show and carries the app and company names from BuildConfig.
 */
package com.prilania.vtblovetalk.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.prilania.vtblovetalk.BuildConfig;
import com.prilania.vtblovetalk.R;
import com.prilania.vtblovetalk.ui.adapter.IntroductionAdapter;
import com.prilania.vtblovetalk.ui.mime.cang.CangActivity;
import com.prilania.vtblovetalk.ui.mime.search.SearchActivity;
import com.prilania.vtblovetalk.ui.mime.talk.TalkActivity;
import com.prilania.vtblovetalk.utils.VTBStringUtils;
import com.prilania.vtblovetalk.widget.view.ItemDecorationPading;

/**
 * The home screen: an entry to each screen, and the tips list.
 */
public class MainActivity extends WrapperBaseActivity {
    @BindView(R.id.recycler)
    RecyclerView rv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initView() {
        // Vertical list spaced by 10; ItemDecorationPading takes raw pixels, not dp.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.addItemDecoration(new ItemDecorationPading(10));
        // The tips come from the assets under myljb/gong through VTBStringUtils.getWord, and each
        // one is drawn with an item_word row.
        rv.setAdapter(new IntroductionAdapter(mContext, VTBStringUtils.getWord(this, "myljb/gong"), R.layout.item_word));
    }

    @Override
    public void bindEvent() {
        // This activity is the single click listener for all five entries, and onClick tells them
        // apart by view id.
        for (int id : new int[]{R.id.tv_talk, R.id.tv_search, R.id.tv_cang, R.id.tv_privacy, R.id.tv_agreement}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Any id not listed falls through and does nothing.
        switch (v.getId()) {
            case R.id.tv_talk:
                skipAct(TalkActivity.class, null);
                break;
            case R.id.tv_search:
                skipAct(SearchActivity.class, null);
                break;
            case R.id.tv_cang:
                skipAct(CangActivity.class, null);
                break;
            case R.id.tv_privacy:
                skipAct(UserPrivacyOrAgreementActivity.class, privacyBundle(UserPrivacyOrAgreementActivity.PRIVACY.privacy));
                break;
            case R.id.tv_agreement:
                skipAct(UserPrivacyOrAgreementActivity.class, privacyBundle(UserPrivacyOrAgreementActivity.PRIVACY.agreement));
                break;
        }
    }

    /**
     * Builds the extras for the agreement screen; the same three keys are used for both types.
     */
    private Bundle privacyBundle(UserPrivacyOrAgreementActivity.PRIVACY type) {
        Bundle bundle = new Bundle();
        // Stores the enum constant's name as a string, either privacy or agreement, rather than
        // the enum itself.
        bundle.putString("type", type.name());
        bundle.putString("replayAppName", BuildConfig.APP_NAME);
        bundle.putString("replayCompanyName", BuildConfig.COMPANY);
        return bundle;
    }
}
