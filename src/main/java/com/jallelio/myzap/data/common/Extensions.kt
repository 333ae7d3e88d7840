/*
 * Adds threading() to RxJava Flowable and Single, so that work subscribes on the io scheduler and
 * results arrive on the Android main thread.
 */
package com.jallelio.myzap.data.common

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * This function runs the Flowable in a separate thread.
 */
fun <T> Flowable<T>.threading(): Flowable<T> {
  return subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
}

/**
 * Same scheduling for single-value results.
 */
fun <T> Single<T>.threading(): Single<T> {
  return subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
}
