package com.prilania.commonlibrary.base;

import com.prilania.commonlibrary.api.ApiBaseWrapper;
import com.prilania.commonlibrary.api.SimpleMyCallBack;
import com.prilania.commonlibrary.entitys.APIException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public class BaseCommonPresenter<V extends BaseView> {
    protected V view;
    protected ApiBaseWrapper mApiWrapper = new ApiBaseWrapper();

    public BaseCommonPresenter(V view) {
        this.view = view;
    }

    /**
     * Hands each value to the callback, an error (also one thrown by its onNext) as an APIException,
     * and closes the loading dialog when the call ends either way.
     */
    protected <T> void newMyConsumer(Observable<T> observable, final SimpleMyCallBack<T> callBack) {
        observable.subscribe(new Consumer<T>() {
            @Override
            public void accept(T t) {
                callBack.onNext(t);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                view.hideLoading();
                callBack.onError(new APIException(throwable));
            }
        }, new Action() {
            @Override
            public void run() {
                view.hideLoading();
            }
        });
    }
}
