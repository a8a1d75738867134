/*
 * Fills KonsoleApp's workerFactory field with a HiltWorkerFactory taken from a provider.
 * KonsoleApp.onCreate runs this injection before super.onCreate. The field is lateinit, and
 * workManagerConfiguration reads it, so it must be set before WorkManager asks for its
 * configuration.
 */
package org.lansaza.konsole;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects the worker factory into KonsoleApp, in the style Dagger generates.
 */
public final class KonsoleApp_MembersInjector implements MembersInjector<KonsoleApp> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public KonsoleApp_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<KonsoleApp> create(Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new KonsoleApp_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(KonsoleApp instance) {
    // The provider is resolved on every injectMembers call.
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  /**
   * The annotation names the Kotlin field being written. Because the property is lateinit, Kotlin
   * exposes its backing field, which is what makes the direct assignment below possible.
   */
  @InjectedFieldSignature("org.lansaza.konsole.KonsoleApp.workerFactory")
  public static void injectWorkerFactory(KonsoleApp instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
