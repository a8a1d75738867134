/*
 * Builds KKEditDevPageViewModel instances for Dagger from five providers of user-info use cases.
 * The constructor and create() only store the providers. The work happens in get(), which asks
 * each provider for one value and passes all five to newInstance, which calls the view model
 * constructor. No state is kept besides the providers, so the factory can serve any number of
 * get() calls.
 */
package org.lansaza.konsole.presentation.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lansaza.domain.prefs.GetPrefUserInfo;
import org.lansaza.domain.prefs.SavePrefUserInfo;
import org.lansaza.domain.userInfo.UpdateUserInfo;
import org.lansaza.domain.userInfo.UploadUserCover;
import org.lansaza.domain.userInfo.UploadUserPicture;

public final class KKEditDevPageViewModel_Factory implements Factory<KKEditDevPageViewModel> {
  private final Provider<GetPrefUserInfo> getUserInfoProvider;

  private final Provider<UpdateUserInfo> updateUserInfoProvider;

  private final Provider<SavePrefUserInfo> savePrefUserInfoProvider;

  private final Provider<UploadUserCover> uploadUserCoverProvider;

  private final Provider<UploadUserPicture> uploadUserPictureProvider;

  public KKEditDevPageViewModel_Factory(Provider<GetPrefUserInfo> getUserInfoProvider,
      Provider<UpdateUserInfo> updateUserInfoProvider,
      Provider<SavePrefUserInfo> savePrefUserInfoProvider,
      Provider<UploadUserCover> uploadUserCoverProvider,
      Provider<UploadUserPicture> uploadUserPictureProvider) {
    this.getUserInfoProvider = getUserInfoProvider;
    this.updateUserInfoProvider = updateUserInfoProvider;
    this.savePrefUserInfoProvider = savePrefUserInfoProvider;
    this.uploadUserCoverProvider = uploadUserCoverProvider;
    this.uploadUserPictureProvider = uploadUserPictureProvider;
  }

  @Override
  public KKEditDevPageViewModel get() {
    // Providers are read in the constructor's parameter order. A provider that throws stops
    // construction before the view model exists.
    return newInstance(getUserInfoProvider.get(), updateUserInfoProvider.get(), savePrefUserInfoProvider.get(), uploadUserCoverProvider.get(), uploadUserPictureProvider.get());
  }

  public static KKEditDevPageViewModel_Factory create(
      Provider<GetPrefUserInfo> getUserInfoProvider,
      Provider<UpdateUserInfo> updateUserInfoProvider,
      Provider<SavePrefUserInfo> savePrefUserInfoProvider,
      Provider<UploadUserCover> uploadUserCoverProvider,
      Provider<UploadUserPicture> uploadUserPictureProvider) {
    return new KKEditDevPageViewModel_Factory(getUserInfoProvider, updateUserInfoProvider, savePrefUserInfoProvider, uploadUserCoverProvider, uploadUserPictureProvider);
  }

  public static KKEditDevPageViewModel newInstance(GetPrefUserInfo getUserInfo,
      UpdateUserInfo updateUserInfo, SavePrefUserInfo savePrefUserInfo,
      UploadUserCover uploadUserCover, UploadUserPicture uploadUserPicture) {
    // UploadUserCover and UploadUserPicture are separate types, so swapping them here fails to
    // compile instead of wiring the wrong object.
    return new KKEditDevPageViewModel(getUserInfo, updateUserInfo, savePrefUserInfo, uploadUserCover, uploadUserPicture);
  }
}
