/*
 * Stand-in for the maker's app framework (com.viterbi.common, not served): receives the parsed
 * answer of a request; a failure shows its message as a toast unless overridden.
 */
package com.viterbi.common.api;

import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;

public abstract class SimpleMyCallBack {

    public abstract void onNext(Object o);

    public void onError(APIException e) {
        ToastUtils.showShort(e.getMessage());
    }
}
