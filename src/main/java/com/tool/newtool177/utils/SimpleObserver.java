/*
 * Base for subscribers that only care about items. Subclasses write onNext, errors are printed,
 * and subscribe and completion events do nothing.
 */
package com.tool.newtool177.utils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * An Observer that only needs onNext; an error is logged.
 */
public abstract class SimpleObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public abstract void onNext(T t);

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
