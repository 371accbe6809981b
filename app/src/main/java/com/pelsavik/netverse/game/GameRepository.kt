/*
 * Wraps NetverseService game calls, turning a null response into a NullPointerException through
 * !!, so callers get either a result or an exception.
 */
package com.pelsavik.netverse.game

import com.pelsavik.netverse.game.model.GameDetailResponse
import com.pelsavik.netverse.game.model.UserGameResponse
import com.pelsavik.netverse.server.NetverseService

class GameRepository(private val netverseService: NetverseService) {
    suspend fun getDetailGame(gameId: String): GameDetailResponse {
        return netverseService.getGameDetail(gameId)!!
    }
    suspend fun getUserGame(): UserGameResponse {
        return netverseService.getUserGame()!!
    }
}
