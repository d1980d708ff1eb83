/*
 * An empty AppGlideModule marked @GlideModule, so Glide's annotation processor generates the app
 * API.
 */
package com.velnelin.air2san.utils

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule()
