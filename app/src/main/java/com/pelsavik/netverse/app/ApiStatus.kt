/*
 * Lists the three states a NetworkResult can report for a request.
 */
package com.pelsavik.netverse.app

enum class ApiStatus {
    SUCCESS,
    ERROR,
    LOADING
}
