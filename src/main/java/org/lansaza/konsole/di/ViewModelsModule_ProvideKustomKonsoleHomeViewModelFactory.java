/*
 * Builds KustomKonsoleViewModel from three use cases: the creator's packages, pack creation and
 * the stored user info. On each get call, the providers are drawn from and the results handed to
 * the module's provideKustomKonsoleHomeViewModel. Construction only records the module and
 * providers. The static provide method makes the same call for already-resolved arguments and
 * throws if the module returns null.
 */
package org.lansaza.konsole.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.auth.CreatePack;
import org.lansaza.domain.packages.GetKreatorPackages;
import org.lansaza.domain.prefs.GetPrefUserInfo;
import org.lansaza.konsole.presentation.viewmodels.KustomKonsoleViewModel;

/**
 * Dagger factory for ViewModelsModule.provideKustomKonsoleHomeViewModel, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelsModule_ProvideKustomKonsoleHomeViewModelFactory implements Factory<KustomKonsoleViewModel> {
  // Module whose method builds the view model; it is kept for every get call.
  private final ViewModelsModule module;

  private final Provider<GetKreatorPackages> getKreatorPackagesProvider;

  private final Provider<CreatePack> createPackProvider;

  private final Provider<GetPrefUserInfo> getPrefUserInfoProvider;

  public ViewModelsModule_ProvideKustomKonsoleHomeViewModelFactory(ViewModelsModule module, Provider<GetKreatorPackages> getKreatorPackagesProvider, Provider<CreatePack> createPackProvider, Provider<GetPrefUserInfo> getPrefUserInfoProvider) {
    this.module = module;
    this.getKreatorPackagesProvider = getKreatorPackagesProvider;
    this.createPackProvider = createPackProvider;
    this.getPrefUserInfoProvider = getPrefUserInfoProvider;
  }

  @Override
  public KustomKonsoleViewModel get() {
    // Providers are resolved here, per call, in the order the module method takes them: packages,
    // create pack, then user info.
    return provideKustomKonsoleHomeViewModel(module, getKreatorPackagesProvider.get(), createPackProvider.get(), getPrefUserInfoProvider.get());
  }

  public static ViewModelsModule_ProvideKustomKonsoleHomeViewModelFactory create(ViewModelsModule module, Provider<GetKreatorPackages> getKreatorPackagesProvider, Provider<CreatePack> createPackProvider, Provider<GetPrefUserInfo> getPrefUserInfoProvider) {
    return new ViewModelsModule_ProvideKustomKonsoleHomeViewModelFactory(module, getKreatorPackagesProvider, createPackProvider, getPrefUserInfoProvider);
  }

  public static KustomKonsoleViewModel provideKustomKonsoleHomeViewModel(ViewModelsModule instance, GetKreatorPackages getKreatorPackages, CreatePack createPack, GetPrefUserInfo getPrefUserInfo) {
    // A null return from the module throws NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideKustomKonsoleHomeViewModel(getKreatorPackages, createPack, getPrefUserInfo));
  }
}
