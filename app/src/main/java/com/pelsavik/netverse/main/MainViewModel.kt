/*
 * Exposes the NetCoin detail fetch to the UI as LiveData. getDetailNetCoin launches in
 * viewModelScope, runs the repository call on the IO dispatcher, and posts either Success with the
 * response or Failure with the caught exception. postValue is needed because the posting happens
 * off the main thread, and observers receive the latest posted result.
 */
package com.pelsavik.netverse.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelsavik.netverse.app.Resource
import com.pelsavik.netverse.netcoin.model.NetCoinResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel(
    private val mainRepository: MainRepository,
) : ViewModel() {

    val resulNetCoinDetail: MutableLiveData<Resource<NetCoinResponse>> by lazy {
        MutableLiveData<Resource<NetCoinResponse>>()
    }

    fun getDetailNetCoin() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val resultRepository = mainRepository.getDetailNetCoin()
                    resulNetCoinDetail.postValue(Resource.Success(resultRepository))
                } catch (e: Exception) {
                    resulNetCoinDetail.postValue(Resource.Failure(e))
                }
            }
        }
    }

}
