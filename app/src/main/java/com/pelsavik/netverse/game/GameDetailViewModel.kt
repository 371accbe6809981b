/*
 * Loads a game's detail and the user's game data through GameRepository and publishes each outcome
 * as a Resource on its own LiveData. Callers set _gameId before calling getDetailGame, while
 * getUserGame needs no input. Each request runs on the IO dispatcher inside viewModelScope, so it
 * is cancelled when the ViewModel is cleared.
 */
package com.pelsavik.netverse.game

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelsavik.netverse.app.Resource
import com.pelsavik.netverse.game.model.GameDetailResponse
import com.pelsavik.netverse.game.model.UserGameResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GameDetailViewModel(private val repository: GameRepository) : ViewModel() {

    val _gameId = MutableLiveData<String>()
    val gameId: LiveData<String>
        get() = _gameId

    val _resultGameDetail by lazy { MutableLiveData<Resource<GameDetailResponse>>() }
    val _resultGameUser by lazy { MutableLiveData<Resource<UserGameResponse>>() }


    fun getDetailGame() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // If _gameId has no value yet, the !! throws here and the catch below posts a
                    // Failure instead of a Success.
                    val result = repository.getDetailGame(gameId.value!!)
                    _resultGameDetail.postValue(Resource.Success(result))
                } catch (e: Exception) {
                    _resultGameDetail.postValue(Resource.Failure(e))
                }
            }
        }
    }

    fun getUserGame() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val result = repository.getUserGame()
                    _resultGameUser.postValue(Resource.Success(result))
                } catch (e: Exception) {
                    _resultGameUser.postValue(Resource.Failure(e))
                }
            }
        }
    }
}
