/*
 * Screen that sends up to 8 characters of the user's text, plus the keys of two choices picked
 * from popups, to CangPresenter. When the presenter calls showShi with a non-empty result, it
 * opens CangDetailsActivity with the returned title and text. Each choice starts as the first
 * entry of its DataProvider list and is replaced when the user picks from a SingleSelectedPop.
 * Submitting first goes through the event manager's statEventCommon, and the request is validated
 * and sent only from its eventFinish callback.
 */
package com.prilania.vtblovetalk.ui.mime.cang;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.viterbi.basecore.VTBEventMgr;
import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.commonlibrary.utils.LogUtil;
import com.prilania.commonlibrary.utils.ToastUtils;
import com.prilania.vtblovetalk.R;
import com.prilania.vtblovetalk.common.DataProvider;
import com.prilania.vtblovetalk.entitys.SingleSelectedEntity;
import com.prilania.vtblovetalk.ui.adapter.BaseAdapterOnClick;
import com.prilania.vtblovetalk.ui.mime.details.CangDetailsActivity;
import com.prilania.vtblovetalk.widget.pop.SingleSelectedPop;

public class CangActivity extends WrapperBaseActivity<CangContract.Presenter> implements CangContract.View {

    private String TAG = CangActivity.class.getSimpleName();

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;

    private SingleSelectedPop pop;

    /**
     * Current choices for the two pickers. initView seeds each from index 0, so both DataProvider
     * lists must be non-empty.
     */
    private SingleSelectedEntity selectedOne;
    private SingleSelectedEntity selectedTwo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cang);
    }

    @Override
    public void initView() {
        initToolBar("藏头诗");
        setToolBarBg(null);

        pop = new SingleSelectedPop(this);
        selectedOne = DataProvider.getListOne().get(0);
        tvOne.setText(selectedOne.getName());

        selectedTwo = DataProvider.getListTwo().get(0);
        tvTwo.setText(selectedTwo.getName());

        createPresenter(new CangPresenter(this));

        VTBEventMgr.getInstance().statEventBanner(this, layout_ad);

        VTBEventMgr.getInstance().statEventActivity(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void bindEvent() {
        // The activity itself is the listener, and onClick dispatches on the view id.
        tvSubmit.setOnClickListener(this);
        rlOne.setOnClickListener(this);
        rlTwo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rl_one:
                // The popup receives the current choice so it can mark it. Picking an item stores
                // that item and updates the label shown beside it.
                pop.showPop(rlOne, DataProvider.getListOne(), selectedOne, new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View view, int pos, Object object) {
                        selectedOne = (SingleSelectedEntity) object;
                        tvOne.setText(selectedOne.getName());
                    }
                });
                break;
            case R.id.rl_two:
                pop.showPop(rlTwo, DataProvider.getListTwo(), selectedTwo, new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View view, int pos, Object object) {
                        selectedTwo = (SingleSelectedEntity) object;
                        tvTwo.setText(selectedTwo.getName());
                    }
                });
                break;
            case R.id.tv_submit:
                //互动点击-事件触发
                VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback(){
                    @Override
                    public void eventFinish() {
                        startGeneratorCangtoushi();
                    }
                });
                break;
        }
    }

    private void startGeneratorCangtoushi(){
        String content = etContent.getText().toString();
        // Empty text, or text longer than 8 chars, is rejected with a toast and no request is
        // made. length() counts UTF-16 units, so 8 Chinese characters pass and 9 do not.
        if(TextUtils.isEmpty(content) || content.length() > 8){
            ToastUtils.showShort("请最多输入8个字符作内容");
            return;
        }

        // The text goes in as name, and the two selection keys fill the contract's style and size
        // parameters in that order.
        presenter.createShi(content,selectedOne.getKey(),selectedTwo.getKey());
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showShi(String title,String content) {

        LogUtil.e("--------------",content);
        // An empty result opens nothing.
        if(!TextUtils.isEmpty(content)){
            Bundle bundle = new Bundle();
            bundle.putString("title",title);
            bundle.putString("content",content);
            // The title and text are passed under the bundle keys "title" and "content".
            skipAct(CangDetailsActivity.class,bundle);
        }
    }
}
