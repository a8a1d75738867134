/*
 * Supplies KKEditDevPageViewModel by pulling one instance from each of five use-case providers on
 * every get call and passing them, in a fixed order, to the module's provideKKEditProfileViewModel
 * method. The constructor and create only store the module and providers, so nothing is resolved
 * until get runs. The static provideKKEditProfileViewModel lets a caller that already holds the
 * use cases skip the providers. It also rejects a null result from the module.
 */
package org.lansaza.konsole.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.prefs.GetPrefUserInfo;
import org.lansaza.domain.prefs.SavePrefUserInfo;
import org.lansaza.domain.userInfo.UpdateUserInfo;
import org.lansaza.domain.userInfo.UploadUserCover;
import org.lansaza.domain.userInfo.UploadUserPicture;
import org.lansaza.konsole.presentation.viewmodels.KKEditDevPageViewModel;

/**
 * Dagger factory for ViewModelsModule.provideKKEditProfileViewModel, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelsModule_ProvideKKEditProfileViewModelFactory implements Factory<KKEditDevPageViewModel> {
  // Module whose provider method builds the view model; it is kept so get can call that method
  // later.
  private final ViewModelsModule module;

  private final Provider<GetPrefUserInfo> getUserInfoProvider;

  private final Provider<UpdateUserInfo> updateUserInfoProvider;

  private final Provider<SavePrefUserInfo> savePrefUserInfoProvider;

  private final Provider<UploadUserCover> uploadUserCoverProvider;

  private final Provider<UploadUserPicture> uploadUserPictureProvider;

  // Stores references only and invokes no provider, so the cost of building each use case is
  // deferred to get.
  public ViewModelsModule_ProvideKKEditProfileViewModelFactory(ViewModelsModule module, Provider<GetPrefUserInfo> getUserInfoProvider, Provider<UpdateUserInfo> updateUserInfoProvider, Provider<SavePrefUserInfo> savePrefUserInfoProvider, Provider<UploadUserCover> uploadUserCoverProvider, Provider<UploadUserPicture> uploadUserPictureProvider) {
    this.module = module;
    this.getUserInfoProvider = getUserInfoProvider;
    this.updateUserInfoProvider = updateUserInfoProvider;
    this.savePrefUserInfoProvider = savePrefUserInfoProvider;
    this.uploadUserCoverProvider = uploadUserCoverProvider;
    this.uploadUserPictureProvider = uploadUserPictureProvider;
  }

  @Override
  public KKEditDevPageViewModel get() {
    // Asks every provider again on each call, so whether the use cases are shared or fresh depends
    // on the providers' scopes. The arguments follow the module method's order: user info, update,
    // save prefs, cover upload, picture upload.
    return provideKKEditProfileViewModel(module, getUserInfoProvider.get(), updateUserInfoProvider.get(), savePrefUserInfoProvider.get(), uploadUserCoverProvider.get(), uploadUserPictureProvider.get());
  }

  // Static entry point for building the factory; it is equivalent to calling the constructor.
  public static ViewModelsModule_ProvideKKEditProfileViewModelFactory create(ViewModelsModule module, Provider<GetPrefUserInfo> getUserInfoProvider, Provider<UpdateUserInfo> updateUserInfoProvider, Provider<SavePrefUserInfo> savePrefUserInfoProvider, Provider<UploadUserCover> uploadUserCoverProvider, Provider<UploadUserPicture> uploadUserPictureProvider) {
    return new ViewModelsModule_ProvideKKEditProfileViewModelFactory(module, getUserInfoProvider, updateUserInfoProvider, savePrefUserInfoProvider, uploadUserCoverProvider, uploadUserPictureProvider);
  }

  // A null return from the module method throws NullPointerException here instead of reaching the
  // caller.
  public static KKEditDevPageViewModel provideKKEditProfileViewModel(ViewModelsModule instance, GetPrefUserInfo getUserInfo, UpdateUserInfo updateUserInfo, SavePrefUserInfo savePrefUserInfo, UploadUserCover uploadUserCover, UploadUserPicture uploadUserPicture) {
    return Preconditions.checkNotNullFromProvides(instance.provideKKEditProfileViewModel(getUserInfo, updateUserInfo, savePrefUserInfo, uploadUserCover, uploadUserPicture));
  }
}
