package com.jallelio.myzap.data.di

import dagger.Module

/*
Includes all data layer modules.
*/
@Module(includes = [CipherModule::class, NetModule::class, RepositoryModule::class, DaoModule::class, ServiceModule::class])
class DataModule
