/*
 * Displays the privacy policy or the user agreement, chosen by the "type" intent extra. initView
 * picks an asset file, reads it on a worker thread, and swaps the *** and ### placeholders for the
 * app and company names passed as extras. It then loads the text into the WebView on the UI
 * thread.
 */
package com.prilania.commonlibrary.baseUi;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.blankj.utilcode.util.ResourceUtils;
import com.prilania.commonlibrary.R;
import com.prilania.commonlibrary.R2;
import com.prilania.commonlibrary.base.WrapperBaseActivity;

public class UserPrivacyOrAgreementActivity extends WrapperBaseActivity {

    @BindView(R2.id.tv_content)
    WebView tvContent;
    private String content = "";
    private String type = "";
    private String replayCompanyName = "演示企业";///替换公司名称
    private String replayAppName =  "";///替换app名称
    private String fileName = "";
    String data = "";
    private  String channel_type = "huawei";
    private String dataInfo = "";

    /**
     * Matched by name() against the type extra, so callers pass "privacy" or "agreement".
     */
    public  enum  PRIVACY{
        privacy,agreement
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_pravicy_or_agreement);


    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        // Without a type no asset can be chosen, so the screen closes.
        if(type == null || type.isEmpty()){
            finish();
            return;
        }
        channel_type = getIntent().getStringExtra("channelType");
        if(type.equals(PRIVACY.privacy.name())) {
            // Only the privacy branch uses the channel; with no channelType extra it reads
            // web/privacy_huawei.html.
            if (channel_type == null || channel_type.isEmpty()) {
                channel_type = "huawei";
            }
        }
        replayCompanyName = getIntent().getStringExtra("replayCompanyName");
        replayAppName = getIntent().getStringExtra("replayAppName");
        if(type.equals(PRIVACY.privacy.name())) {
            initToolBar("隐私政策");
            fileName = "web/privacy_"+channel_type+".html";
        }else if(type.equals(PRIVACY.agreement.name())) {
            initToolBar("用户协议");
            fileName = "useragreement.txt";
        }

        // Asset reading runs off the main thread, and the WebView is touched only inside
        // runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                data =  ResourceUtils.readAssets2String(fileName);
                // replaceAll takes a regex, so the asterisks are escaped; e.g. "Welcome to ***"
                // with app name X becomes "Welcome to X".
                String dataApp = data.replaceAll("\\*\\*\\*",replayAppName);
                dataInfo = dataApp.replaceAll("###",replayCompanyName);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvContent.getSettings().setDefaultTextEncodingName("utf-8");
                        tvContent.loadDataWithBaseURL(null, dataInfo, "text/html", "utf-8", null);
                    }
                });
            }
        }).start();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClick(View v) {

    }
}
