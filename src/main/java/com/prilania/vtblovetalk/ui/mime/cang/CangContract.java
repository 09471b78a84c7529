/*
 * Pairs the presenter call that requests generated text from three strings with the view callback
 * that receives a title and the result.
 */
package com.prilania.vtblovetalk.ui.mime.cang;

import com.prilania.commonlibrary.base.BasePresenter;
import com.prilania.commonlibrary.base.BaseView;

public interface CangContract {


    interface Presenter extends BasePresenter {
        void createShi(String name,String style,String size);
    }

    interface View extends BaseView {
        void showShi(String title,String content);
    }

}
