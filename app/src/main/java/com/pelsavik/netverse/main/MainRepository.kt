/*
 * Forwards the NetCoin detail request to NetverseService and asserts the response is non-null, so
 * a null response throws NullPointerException.
 */
package com.pelsavik.netverse.main

import com.pelsavik.netverse.netcoin.model.NetCoinResponse
import com.pelsavik.netverse.server.NetverseService

class MainRepository (private val netverseService: NetverseService) {
        suspend fun getDetailNetCoin(): NetCoinResponse = netverseService.getDetailNetCoin()!!
    }
