/*
 * get picks an adapter for each service method. Rx types of a parameterized ApiResponse get
 * ApiResponseCallAdapter, and everything else goes to the stock RxJava 2 factory. The adapter
 * builds one Observable and converts it to the declared type.
 */
package com.syvifen.dragon.retrofit

import com.syvifen.dragon.core.api.ApiResponse
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Call adapter for Observable, Flowable and Single of ApiResponse: the call runs on the
 * subscribing thread and every outcome, HTTP errors and failures included, arrives as one
 * ApiResponse item. Every other return type is handed on to Retrofit's RxJava 2 adapter.
 */
class RxJavaCallAdapterFactory private constructor() : CallAdapter.Factory() {

    private val rxJava2 = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        // Both the Rx type and ApiResponse must carry a type argument; a raw Observable or a raw
        // ApiResponse falls through to the stock factory.
        if (rawType in ADAPTED && returnType is ParameterizedType) {
            val itemType = getParameterUpperBound(0, returnType)
            if (getRawType(itemType) == ApiResponse::class.java && itemType is ParameterizedType) {
                // The adapter gets the type inside ApiResponse, e.g. List<String> for
                // Single<ApiResponse<List<String>>>, and Retrofit converts the body to that type.
                return ApiResponseCallAdapter<Any>(getParameterUpperBound(0, itemType), rawType)
            }
        }
        return rxJava2.get(returnType, annotations, retrofit)
    }

    private class ApiResponseCallAdapter<R>(
        bodyType: Type,
        private val rawType: Class<*>
    ) : CallAdapter<R, Any> {

        // A Unit body is read as Void, so an empty body does not fail the conversion.
        private val responseType: Type = if (bodyType == Unit::class.java) Void::class.java else bodyType

        override fun responseType(): Type = responseType

        override fun adapt(call: Call<R>): Any {
            // One Observable pipeline serves all three types; only the final conversion differs.
            val observable = ApiResponseObservable(CallExecuteObservable(call))
            return when (rawType) {
                // LATEST keeps only the newest unrequested item when the subscriber is slow.
                Flowable::class.java -> observable.toFlowable(BackpressureStrategy.LATEST)
                // singleOrError fails if the Observable completes with no item or emits more than
                // one.
                Single::class.java -> observable.singleOrError()
                else -> observable
            }
        }
    }

    companion object {
        private val ADAPTED = setOf(Observable::class.java, Flowable::class.java, Single::class.java)

        @JvmStatic
        fun create(): RxJavaCallAdapterFactory = RxJavaCallAdapterFactory()
    }
}
