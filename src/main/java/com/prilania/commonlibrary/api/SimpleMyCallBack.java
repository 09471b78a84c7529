/*
 * Receiver for a request's result; by default onError shows the exception's message as a short
 * toast.
 */
package com.prilania.commonlibrary.api;

import com.prilania.commonlibrary.entitys.APIException;
import com.prilania.commonlibrary.utils.ToastUtils;

public abstract class SimpleMyCallBack<T> {
    public abstract void onNext(T t);

    public void onError(APIException e) {
        ToastUtils.showShort(e.getMessage());
    }
}
