package org.lansaza.konsole.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.auth.CreatePack;
import org.lansaza.domain.packages.GetKreatorPackages;
import org.lansaza.domain.prefs.GetPrefUserInfo;
import org.lansaza.konsole.presentation.viewmodels.KustomKonsoleViewModel;

/**
 * Dagger factory for ViewModelsModule.provideKustomKonsolKHomeViewModel, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelsModule_ProvideKustomKonsolKHomeViewModelFactory implements Factory<KustomKonsoleViewModel> {
  private final ViewModelsModule module;

  private final Provider<GetKreatorPackages> getKreatorPackagesProvider;

  private final Provider<CreatePack> createPackProvider;

  private final Provider<GetPrefUserInfo> getPrefUserInfoProvider;

  public ViewModelsModule_ProvideKustomKonsolKHomeViewModelFactory(ViewModelsModule module, Provider<GetKreatorPackages> getKreatorPackagesProvider, Provider<CreatePack> createPackProvider, Provider<GetPrefUserInfo> getPrefUserInfoProvider) {
    this.module = module;
    this.getKreatorPackagesProvider = getKreatorPackagesProvider;
    this.createPackProvider = createPackProvider;
    this.getPrefUserInfoProvider = getPrefUserInfoProvider;
  }

  @Override
  public KustomKonsoleViewModel get() {
    return provideKustomKonsolKHomeViewModel(module, getKreatorPackagesProvider.get(), createPackProvider.get(), getPrefUserInfoProvider.get());
  }

  public static ViewModelsModule_ProvideKustomKonsolKHomeViewModelFactory create(ViewModelsModule module, Provider<GetKreatorPackages> getKreatorPackagesProvider, Provider<CreatePack> createPackProvider, Provider<GetPrefUserInfo> getPrefUserInfoProvider) {
    return new ViewModelsModule_ProvideKustomKonsolKHomeViewModelFactory(module, getKreatorPackagesProvider, createPackProvider, getPrefUserInfoProvider);
  }

  public static KustomKonsoleViewModel provideKustomKonsolKHomeViewModel(ViewModelsModule instance, GetKreatorPackages getKreatorPackages, CreatePack createPack, GetPrefUserInfo getPrefUserInfo) {
    return Preconditions.checkNotNullFromProvides(instance.provideKustomKonsolKHomeViewModel(getKreatorPackages, createPack, getPrefUserInfo));
  }
}
