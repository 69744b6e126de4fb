/*
 * Stand-in for the maker's app framework (com.viterbi.common, not served): a presenter with its
 * view, Gson and the API wrapper; newMyConsumer runs a request off the main thread and delivers
 * the answer, or the failure as an APIException, on it.
 */
package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.api.ApiWrapper;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.entitys.APIException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BaseCommonPresenter<V extends BaseView> implements BasePresenter {
    protected V view;
    protected Gson mGson = new Gson();
    protected ApiWrapper mApiWrapper = new ApiWrapper();

    public BaseCommonPresenter(V view) {
        this.view = view;
    }

    protected void newMyConsumer(Observable<Object> request, SimpleMyCallBack callBack) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    view.hideLoading();
                    callBack.onNext(o);
                }, e -> {
                    view.hideLoading();
                    callBack.onError(e instanceof APIException ? (APIException) e : new APIException(-1, String.valueOf(e.getMessage())));
                });
    }
}
