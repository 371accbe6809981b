/*
 * Declares a Koin module that builds four repositories, each from one constructor argument that
 * Koin resolves by type through get().
 */
package com.pelsavik.netverse.di

import com.pelsavik.netverse.game.GameRepository
import com.pelsavik.netverse.main.MainRepository
import com.pelsavik.netverse.netcoin.NetCoinRepository
import com.pelsavik.netverse.profile.presenter.ProfileRepository
import org.koin.dsl.module

val repositoryModule = module {
    // Because this uses factory, every injection creates a new instance rather than sharing one.
    factory { GameRepository(get()) }
    factory { NetCoinRepository(get()) }
    factory { MainRepository(get()) }
    factory { ProfileRepository(get()) }
}
