/*
 * Builds KKEditAssetViewModel instances for Dagger from three providers: a SavedStateHandle and
 * two use cases. Each get() asks every provider for a value and passes the three values, in
 * constructor order, to newInstance, which creates a fresh view model. create() is a static way to
 * build this factory.
 */
package org.lansaza.konsole.presentation.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lansaza.domain.db.GetPackageAsset;
import org.lansaza.domain.packages.UpdatePackageAsset;

public final class KKEditAssetViewModel_Factory implements Factory<KKEditAssetViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetPackageAsset> getPackageAssetProvider;

  private final Provider<UpdatePackageAsset> updatePackageAssetProvider;

  public KKEditAssetViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPackageAsset> getPackageAssetProvider,
      Provider<UpdatePackageAsset> updatePackageAssetProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getPackageAssetProvider = getPackageAssetProvider;
    this.updatePackageAssetProvider = updatePackageAssetProvider;
  }

  @Override
  public KKEditAssetViewModel get() {
    // Nothing is cached here: two calls give two view model objects, each with whatever its
    // providers return at that moment.
    return newInstance(savedStateHandleProvider.get(), getPackageAssetProvider.get(), updatePackageAssetProvider.get());
  }

  public static KKEditAssetViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPackageAsset> getPackageAssetProvider,
      Provider<UpdatePackageAsset> updatePackageAssetProvider) {
    return new KKEditAssetViewModel_Factory(savedStateHandleProvider, getPackageAssetProvider, updatePackageAssetProvider);
  }

  public static KKEditAssetViewModel newInstance(SavedStateHandle savedStateHandle,
      GetPackageAsset getPackageAsset, UpdatePackageAsset updatePackageAsset) {
    // This is a positional call, so the argument order must follow the constructor's parameters.
    return new KKEditAssetViewModel(savedStateHandle, getPackageAsset, updatePackageAsset);
  }
}
