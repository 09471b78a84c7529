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
     * Sent as form fields id, zhenbi, id1 and id2.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getShi(@Url String url, @Field("id") String id, @Field("zhenbi") String zhenbi, @Field("id1") String style, @Field("id2") String size);

}
