/*
 * Exists only to include BuildTypeNetModule, whose provider yields no logging interceptor.
 */
package com.jallelio.myzap.data.di

import dagger.Module

@Module(includes = [BuildTypeNetModule::class])
class NetModule
