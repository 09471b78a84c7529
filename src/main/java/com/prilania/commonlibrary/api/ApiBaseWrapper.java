/*
 * Forwards the form-post request to getServiceTwo's service and returns its Observable after
 * applySchedulers.
 */
package com.prilania.commonlibrary.api;

import io.reactivex.rxjava3.core.Observable;

/**
 * describe:这里是用网络请求去获取数据
 */

public class ApiBaseWrapper extends Api {
    public Observable<String> getShi(String url,String id,String zhenbi,String style,String size) {
        return applySchedulers(getServiceTwo().getShi(url,id,zhenbi,style,size));
    }
}
