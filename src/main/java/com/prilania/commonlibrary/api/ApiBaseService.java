package com.prilania.commonlibrary.api;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * describe:最基础的网络请求
 */
public interface ApiBaseService {

    /**
     * Sent as form fields id, zhenbi, id1, id2; the parameter names differ from the field names.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getShi(@Url String url, @Field("id") String id, @Field("zhenbi") String journey, @Field("id1") String mlog, @Field("id2") String data);

}
