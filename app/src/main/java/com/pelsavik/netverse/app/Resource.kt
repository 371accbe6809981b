/*
 * Models a request's outcome as one of three states. Because of out T, Loading and Failure, typed
 * Resource<Nothing>, fit any Resource<T>.
 */
package com.pelsavik.netverse.app

/**
 * The state of a view-model request as its LiveData delivers it: loading, the result, or the
 * error that ended it.
 */
sealed class Resource<out T> {
    object Loading : Resource<Nothing>()
    data class Success<out T>(val data: T) : Resource<T>()
    data class Failure(val throwable: Throwable) : Resource<Nothing>()
}
