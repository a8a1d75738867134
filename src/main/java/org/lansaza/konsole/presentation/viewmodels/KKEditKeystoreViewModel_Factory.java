/*
 * Builds KKEditKeystoreViewModel instances for Dagger from four keystore use-case providers:
 * listing, uploading, deleting and getting a download URL. The providers are stored once. Each
 * get() reads one value from every provider and passes them to newInstance, which runs the view
 * model constructor, so every call gives a distinct view model object.
 */
package org.lansaza.konsole.presentation.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lansaza.domain.keystore.DeleteKeystore;
import org.lansaza.domain.keystore.GetKeystoreDownloadUrl;
import org.lansaza.domain.keystore.GetKeystores;
import org.lansaza.domain.keystore.UploadKeystore;

public final class KKEditKeystoreViewModel_Factory implements Factory<KKEditKeystoreViewModel> {
  private final Provider<GetKeystores> getKeystoresProvider;

  private final Provider<UploadKeystore> uploadKeystoreProvider;

  private final Provider<DeleteKeystore> deleteKeystoreProvider;

  private final Provider<GetKeystoreDownloadUrl> getKeystoreDownloadUrlProvider;

  public KKEditKeystoreViewModel_Factory(Provider<GetKeystores> getKeystoresProvider,
      Provider<UploadKeystore> uploadKeystoreProvider,
      Provider<DeleteKeystore> deleteKeystoreProvider,
      Provider<GetKeystoreDownloadUrl> getKeystoreDownloadUrlProvider) {
    this.getKeystoresProvider = getKeystoresProvider;
    this.uploadKeystoreProvider = uploadKeystoreProvider;
    this.deleteKeystoreProvider = deleteKeystoreProvider;
    this.getKeystoreDownloadUrlProvider = getKeystoreDownloadUrlProvider;
  }

  @Override
  public KKEditKeystoreViewModel get() {
    // Values are fetched left to right in constructor order. If any provider throws, the later
    // ones are not asked and no view model is built.
    return newInstance(getKeystoresProvider.get(), uploadKeystoreProvider.get(), deleteKeystoreProvider.get(), getKeystoreDownloadUrlProvider.get());
  }

  public static KKEditKeystoreViewModel_Factory create(
      Provider<GetKeystores> getKeystoresProvider,
      Provider<UploadKeystore> uploadKeystoreProvider,
      Provider<DeleteKeystore> deleteKeystoreProvider,
      Provider<GetKeystoreDownloadUrl> getKeystoreDownloadUrlProvider) {
    return new KKEditKeystoreViewModel_Factory(getKeystoresProvider, uploadKeystoreProvider, deleteKeystoreProvider, getKeystoreDownloadUrlProvider);
  }

  public static KKEditKeystoreViewModel newInstance(GetKeystores getKeystores,
      UploadKeystore uploadKeystore, DeleteKeystore deleteKeystore,
      GetKeystoreDownloadUrl getKeystoreDownloadUrl) {
    // This can be used without the factory when all four dependencies already exist.
    return new KKEditKeystoreViewModel(getKeystores, uploadKeystore, deleteKeystore, getKeystoreDownloadUrl);
  }
}
