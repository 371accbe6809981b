/*
 * Forwards the net-coin registration request to the injected VplayServices and returns its Call
 * unchanged.
 */
package com.pelsavik.netverse.server

import com.pelsavik.netverse.netcoin.model.NetCoinResponse

import retrofit2.Call

class RemoteDataSource(private val vplayServices: VplayServices) {
    suspend fun postRegisterNetCoin(): Call<NetCoinResponse>? {
        return vplayServices.postRegisterNetCoin()
    }
}
