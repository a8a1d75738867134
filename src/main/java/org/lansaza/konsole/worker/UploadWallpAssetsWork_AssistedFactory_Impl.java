/*
 * Implements the assisted factory by handing each create call to UploadWallpAssetsWork_Factory,
 * which adds the CreateWallpaperAsset dependency to the caller's context and parameters. The
 * static create wraps a single implementation instance in a Provider, so every get on that
 * provider returns the same factory object.
 */
package org.lansaza.konsole.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UploadWallpAssetsWork_AssistedFactory_Impl implements UploadWallpAssetsWork_AssistedFactory {
  private final UploadWallpAssetsWork_Factory delegateFactory;

  UploadWallpAssetsWork_AssistedFactory_Impl(UploadWallpAssetsWork_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UploadWallpAssetsWork create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<UploadWallpAssetsWork_AssistedFactory> create(UploadWallpAssetsWork_Factory delegateFactory) {
    return InstanceFactory.create(new UploadWallpAssetsWork_AssistedFactory_Impl(delegateFactory));
  }
}
