/*
 * Adds the UploadWallpAssetsWork assisted factory to a map of worker factories, keyed by a string
 * equal to the worker's fully qualified class name.
 */
package org.lansaza.konsole.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface UploadWallpAssetsWork_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.lansaza.konsole.worker.UploadWallpAssetsWork")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      UploadWallpAssetsWork_AssistedFactory factory);
}
