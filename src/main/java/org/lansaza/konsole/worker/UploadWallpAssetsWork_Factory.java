/*
 * Builds UploadWallpAssetsWork objects by combining a caller-supplied Context and WorkerParameters
 * with a CreateWallpaperAsset taken from a Provider. Because get asks the provider again on every
 * call, whether workers share one CreateWallpaperAsset depends on how that provider is bound.
 */
package org.lansaza.konsole.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import org.lansaza.domain.packages.CreateWallpaperAsset;

public final class UploadWallpAssetsWork_Factory {
  private final Provider<CreateWallpaperAsset> createWallpaperAssetProvider;

  public UploadWallpAssetsWork_Factory(
      Provider<CreateWallpaperAsset> createWallpaperAssetProvider) {
    this.createWallpaperAssetProvider = createWallpaperAssetProvider;
  }

  public UploadWallpAssetsWork get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, createWallpaperAssetProvider.get());
  }

  public static UploadWallpAssetsWork_Factory create(
      Provider<CreateWallpaperAsset> createWallpaperAssetProvider) {
    return new UploadWallpAssetsWork_Factory(createWallpaperAssetProvider);
  }

  /**
   * Constructs the worker directly from an existing CreateWallpaperAsset. get calls this after the
   * provider lookup, and callers that already hold the dependency can call it themselves.
   */
  public static UploadWallpAssetsWork newInstance(Context context, WorkerParameters workerParams,
      CreateWallpaperAsset createWallpaperAsset) {
    return new UploadWallpAssetsWork(context, workerParams, createWallpaperAsset);
  }
}
