/*
 * Passes the suspend call straight to NetverseService, so the caller chooses the thread.
 */
package com.pelsavik.netverse.netcoin

import com.pelsavik.netverse.netcoin.model.NetCoinResponse
import com.pelsavik.netverse.server.NetverseService

/**
 * Registers the user for NET.Coin; exceptions from the service propagate to the caller.
 */
class NetCoinRepository(private val netverseService: NetverseService) {
    suspend fun postRegisterNetCoin(): NetCoinResponse? = netverseService.postRegisterNetCoin()
}
