/*
 * postRegisterNetCoin starts a coroutine in viewModelScope and switches to the IO dispatcher.
 * There it posts either Success with the repository result or Failure with the caught exception.
 * Observers see only the latest value, and a running call is cancelled together with the
 * ViewModel.
 */
package com.pelsavik.netverse.netcoin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelsavik.netverse.app.Resource
import com.pelsavik.netverse.netcoin.model.NetCoinResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Posts the NET.Coin registration; the result or the error arrives in resultNetCoinRegister.
 */
class NetCoinRegisterViewModel(
    private val netCoinRepository: NetCoinRepository,
) : ViewModel() {

    /**
     * Created on first access. No Loading value is ever posted, so it stays empty until the first
     * call ends.
     */
    val resultNetCoinRegister: MutableLiveData<Resource<NetCoinResponse?>> by lazy {
        MutableLiveData<Resource<NetCoinResponse?>>()
    }

    fun postRegisterNetCoin() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // postValue is used because this block runs off the main thread. A null reply
                    // still arrives as Success.
                    resultNetCoinRegister.postValue(Resource.Success(netCoinRepository.postRegisterNetCoin()))
                } catch (e: Exception) {
                    resultNetCoinRegister.postValue(Resource.Failure(e))
                }
            }
        }
    }
}
