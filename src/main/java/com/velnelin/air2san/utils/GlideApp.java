package com.velnelin.air2san.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The app-level Glide entry point that Glide's processor derives from MyAppGlideModule, with the
 * one member the app calls.
 */
public final class GlideApp {
  private GlideApp() {
  }

  /**
   * Requests started here follow the fragment's lifecycle: paused when it stops, cleared when it is
   * destroyed.
   */
  @NonNull
  public static RequestManager with(@NonNull Fragment fragment) {
    return Glide.with(fragment);
  }
}
