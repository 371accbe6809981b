/*
 * Wraps a request outcome as Success with data, Loading, or Error with a message, and each
 * subclass fixes status to the matching ApiStatus.
 */
package com.pelsavik.netverse.app

sealed class NetworkResult<T : Any?>(
    val status: ApiStatus,
    val data: T? = null,
    val message: String? = null
) {

    data class Success<T>(val _data: T?) : NetworkResult<T>(ApiStatus.SUCCESS, _data, null)
    data class Loading<T>(val isLoading: Boolean) : NetworkResult<T>(ApiStatus.LOADING)
    data class Error<T>(val exception: String) : NetworkResult<T>(ApiStatus.ERROR, message = exception)
}
