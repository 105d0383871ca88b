/*
 * Prepares Retrofit Observables so that requests run on the RxJava io scheduler and results arrive
 * on the Android main thread. The overloads add an RxLifecycle binding from an activity or
 * fragment provider, ending the stream at the provider's matching lifecycle event or at an event
 * the caller chooses. Each overload falls back to the plain scheduler-only version when the
 * provider is null, so callers without a lifecycle still get the same threading.
 */
package com.zenlarel.zjcdsportsite.http;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HttpRxObservable {
    public static  <T> Observable<BaseResult<T>> getObservable(Observable<BaseResult<T>> baseResultObservable){

        return baseResultObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /**
     * bindToLifecycle chooses the ending event from the activity's current state, while the next
     * two overloads end the stream at the event the caller passes.
     */
    public static  <T> Observable<BaseResult<T>> getObservable(Observable<BaseResult<T>> observable, LifecycleProvider<ActivityEvent> provide){
        if (provide != null) {
            return observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(provide.<BaseResult<T>>bindToLifecycle());

        }
        return getObservable(observable);
    }

    public static  <T> Observable<BaseResult<T>> getObservable(Observable<BaseResult<T>> observable, LifecycleProvider<ActivityEvent> provide, ActivityEvent event){
        if (provide != null) {
            return observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(provide.<BaseResult<T>>bindUntilEvent(event));

        }
        return getObservable(observable);
    }

    /**
     * Same behavior as the ActivityEvent overload, for FragmentEvent providers.
     */
    public static  <T> Observable<BaseResult<T>> getObservable(Observable<BaseResult<T>> observable, LifecycleProvider<FragmentEvent> provide, FragmentEvent event){
        if (provide != null) {
            return observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(provide.<BaseResult<T>>bindUntilEvent(event));
        }
        return getObservable(observable);
    }
}
