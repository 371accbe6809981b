/*
 * Declares a Koin module for four view models, each built from one constructor argument that Koin
 * resolves by type when requested.
 */
package com.pelsavik.netverse.di

import com.pelsavik.netverse.game.GameDetailViewModel
import com.pelsavik.netverse.main.MainViewModel
import com.pelsavik.netverse.netcoin.NetCoinRegisterViewModel
import com.pelsavik.netverse.profile.presenter.ProfileViewModel
import org.koin.dsl.module

val viewModelModule = module {
    // Registered with factory, so each lookup constructs a fresh instance instead of reusing a
    // cached one.
    factory { GameDetailViewModel(get()) }
    factory { NetCoinRegisterViewModel(get()) }
    factory { MainViewModel(get()) }
    factory { ProfileViewModel(get()) }
}
