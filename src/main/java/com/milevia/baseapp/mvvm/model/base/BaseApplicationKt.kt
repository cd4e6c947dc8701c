/*
 * Top-level lazy accessors for the application and its two shared ViewModels. Each one caches its
 * first read, so that read must come after BaseApplication.onCreate assigns them.
 */
@file:JvmName("BaseApplicationKt")

package com.milevia.baseapp.mvvm.model.base

import android.app.Application

import com.milevia.baseapp.mvvm.model.data.event.AppViewModel
import com.milevia.baseapp.mvvm.model.data.event.EventViewModel

val appContext: Application by lazy { BaseApplication.instance }
/** 应用级别 Activity 容器共享 ViewModel */
val appViewModel: AppViewModel by lazy { BaseApplication.appViewModelInstance }

/** 应用级别 Activity 事件总线 */
val eventBus: EventViewModel by lazy { BaseApplication.eventViewModelInstance }
