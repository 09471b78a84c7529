/*
 * Builds one Retrofit service the first time it is asked for, running on OkHttp with string
 * conversion and RxJava 3 call adapters, and offers a helper that sets the threads its observables
 * use. If the api.host system property is set at that first getServiceTwo call, an interceptor
 * sends every request to that host. The service is then cached on this Api instance, so later
 * changes to the property are not seen by it. applySchedulers runs the subscription on the io
 * scheduler and delivers results on Android's main thread.
 */
package com.prilania.commonlibrary.api;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.io.IOException;

public class Api {
    /** Set (e.g. http://127.0.0.1:8089), every request goes to that scheme, host and port, keeping its path. */
    public static final String HOST_PROPERTY = "api.host";

    /**
     * Created on the first getServiceTwo call and returned unchanged for the rest of this
     * instance's life.
     */
    private ApiBaseService serviceTwo;

    public ApiBaseService getServiceTwo() {
        if (serviceTwo == null) {
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            String host = System.getProperty(HOST_PROPERTY);
            if (host != null && !host.isEmpty()) {
                // HttpUrl.get throws IllegalArgumentException when the value is not an http or
                // https URL, so a bad property fails the first getServiceTwo call.
                final HttpUrl target = HttpUrl.get(host);
                client.addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // Only scheme, host and port are replaced, so the path and query that
                        // Retrofit built from the base URL reach the new host unchanged.
                        HttpUrl url = request.url().newBuilder()
                                .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                        return chain.proceed(request.newBuilder().url(url).build());
                    }
                });
            }
            // The scalars converter reads bodies as plain strings or primitives, and the RxJava3
            // adapter lets the service's methods return Observables.
            serviceTwo = new Retrofit.Builder()
                    .baseUrl("http://jiqie.com/")
                    .client(client.build())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(ApiBaseService.class);
        }
        return serviceTwo;
    }

    /**
     * The request leaves the main thread, and callbacks come back on it so they can touch views.
     * Service observables are wrapped with this before anyone subscribes.
     */
    protected <T> Observable<T> applySchedulers(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
