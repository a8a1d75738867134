/*
 * Builds KKPackAssetsViewModel instances for Dagger from eight providers: a SavedStateHandle, a
 * Gson instance, and six use cases. The use cases create, fetch, store and delete package assets,
 * and save and read a wallpaper worker id. The constructor and create() only keep the providers.
 * get() asks every provider for a value and feeds all eight to newInstance, which calls the view
 * model constructor. The factory keeps no other state, so each get() produces a separate view
 * model.
 */
package org.lansaza.konsole.presentation.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lansaza.domain.db.StorePackageAssets;
import org.lansaza.domain.packages.CreateAsset;
import org.lansaza.domain.packages.DeleteAsset;
import org.lansaza.domain.packages.GetPackageAssets;
import org.lansaza.domain.prefs.GetWallpaperWorkerId;
import org.lansaza.domain.prefs.SaveWallpaperWorkerId;

public final class KKPackAssetsViewModel_Factory implements Factory<KKPackAssetsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CreateAsset> createAssetProvider;

  private final Provider<GetPackageAssets> getPackageAssetsProvider;

  private final Provider<StorePackageAssets> storeAssetsProvider;

  private final Provider<DeleteAsset> deleteAssetProvider;

  private final Provider<SaveWallpaperWorkerId> saveWallpaperWorkerIdProvider;

  private final Provider<GetWallpaperWorkerId> getWallpaperWorkerIdProvider;

  public KKPackAssetsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Gson> gsonProvider, Provider<CreateAsset> createAssetProvider,
      Provider<GetPackageAssets> getPackageAssetsProvider,
      Provider<StorePackageAssets> storeAssetsProvider,
      Provider<DeleteAsset> deleteAssetProvider,
      Provider<SaveWallpaperWorkerId> saveWallpaperWorkerIdProvider,
      Provider<GetWallpaperWorkerId> getWallpaperWorkerIdProvider) {
    // The fields are final, assigned once here and never changed afterwards.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.gsonProvider = gsonProvider;
    this.createAssetProvider = createAssetProvider;
    this.getPackageAssetsProvider = getPackageAssetsProvider;
    this.storeAssetsProvider = storeAssetsProvider;
    this.deleteAssetProvider = deleteAssetProvider;
    this.saveWallpaperWorkerIdProvider = saveWallpaperWorkerIdProvider;
    this.getWallpaperWorkerIdProvider = getWallpaperWorkerIdProvider;
  }

  @Override
  public KKPackAssetsViewModel get() {
    // A single get() does eight provider lookups. If any one of them throws, the call aborts
    // before the view model is constructed.
    return newInstance(savedStateHandleProvider.get(), gsonProvider.get(), createAssetProvider.get(), getPackageAssetsProvider.get(), storeAssetsProvider.get(), deleteAssetProvider.get(), saveWallpaperWorkerIdProvider.get(), getWallpaperWorkerIdProvider.get());
  }

  /**
   * This is the static equivalent of the constructor and returns a new factory each time, not a
   * shared one.
   */
  public static KKPackAssetsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Gson> gsonProvider,
      Provider<CreateAsset> createAssetProvider,
      Provider<GetPackageAssets> getPackageAssetsProvider,
      Provider<StorePackageAssets> storeAssetsProvider, Provider<DeleteAsset> deleteAssetProvider,
      Provider<SaveWallpaperWorkerId> saveWallpaperWorkerIdProvider,
      Provider<GetWallpaperWorkerId> getWallpaperWorkerIdProvider) {
    return new KKPackAssetsViewModel_Factory(savedStateHandleProvider, gsonProvider, createAssetProvider, getPackageAssetsProvider, storeAssetsProvider, deleteAssetProvider, saveWallpaperWorkerIdProvider, getWallpaperWorkerIdProvider);
  }

  public static KKPackAssetsViewModel newInstance(SavedStateHandle savedStateHandle, Gson gson,
      CreateAsset createAsset, GetPackageAssets getPackageAssets, StorePackageAssets storeAssets,
      DeleteAsset deleteAsset, SaveWallpaperWorkerId saveWallpaperWorkerId,
      GetWallpaperWorkerId getWallpaperWorkerId) {
    // Callers that hold all eight dependencies can use this directly. Arguments map to constructor
    // parameters by position, so their order here must match the constructor.
    return new KKPackAssetsViewModel(savedStateHandle, gson, createAsset, getPackageAssets, storeAssets, deleteAsset, saveWallpaperWorkerId, getWallpaperWorkerId);
  }
}
