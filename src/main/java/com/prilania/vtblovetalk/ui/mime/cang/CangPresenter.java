/*
 * Requests a page through mApiWrapper.getShi, showing the view's loading dialog before the request
 * starts. It sends the user's text, a fixed third value and the two selection keys. On success it
 * takes the text of the first link in the returned HTML and turns full-width commas and periods
 * into line breaks. It then passes that text to showShi, with the user's text as the title.
 */
package com.prilania.vtblovetalk.ui.mime.cang;

import com.prilania.commonlibrary.api.SimpleMyCallBack;
import com.prilania.commonlibrary.base.BaseCommonPresenter;
import com.prilania.commonlibrary.entitys.APIException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class CangPresenter extends BaseCommonPresenter<CangContract.View> implements CangContract.Presenter {

    public CangPresenter(CangContract.View view) {
        super(view);
    }

    @Override
    public void createShi(String name,String style,String size) {

        view.showLoadingDialog();
        // The third argument is the same fixed value on every request.
        newMyConsumer(mApiWrapper.getShi("http://jiqie.com/5/re34.php",name,"20191123",style,size),
                new SimpleMyCallBack<String>() {
                    @Override
                    public void onNext(String s) {

                        Document doc = Jsoup.parse(s);
                        // get(0) needs at least one <a> element in the page. Only the first link's
                        // text is used.
                        String outHtml = doc.select("a").get(0).text();

                        // For example, "A，B。" becomes " A\nB\n", starting with a space.
                        String result = " "+outHtml.replaceAll("，","\n").replaceAll("。","\n");

                        view.showShi(name,result);
                    }

                    @Override
                    public void onError(APIException e) {
                        // Errors are left to the base callback's handling, and showShi is not
                        // called.
                        super.onError(e);
                    }
                });
    }
}
