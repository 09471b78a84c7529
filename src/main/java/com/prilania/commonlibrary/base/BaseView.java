/*
 * Contract for the loading indicator that a presenter calls around requests.
 */
package com.prilania.commonlibrary.base;

public interface BaseView {
    void showLoadingDialog();

    void hideLoading();
}
