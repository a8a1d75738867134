/*
 * Wires this app's object graph for Hilt. A root singleton component holds the networking,
 * preferences, Room database and repository bindings, and child components for retained
 * activities, activities, fragments, views, view models and services are made by builders that
 * pass each child references to its ancestors. Every binding is produced by a nested
 * SwitchingProvider whose integer id selects one case of a switch. Most providers are wrapped in
 * DoubleCheck or SingleCheck so that one instance is cached for the owning component's lifetime.
 * View models are found by class-name keys, and the application gets a worker factory that can
 * build the upload worker.
 */
package org.lansaza.konsole;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.lansaza.api.ApiService;
import org.lansaza.api.data.db.KustomDB;
import org.lansaza.api.data.db.dao.KreatorPackageDao;
import org.lansaza.api.data.db.dao.PackageAssetDao;
import org.lansaza.api.di.ApiModule;
import org.lansaza.api.di.ApiModule_ProvideApi$api_stagingReleaseFactory;
import org.lansaza.api.di.ApiModule_ProvideAuthSourceApiFactory;
import org.lansaza.api.di.ApiModule_ProvideBaseUrlFactory;
import org.lansaza.api.di.ApiModule_ProvideGsonConverterFactoryFactory;
import org.lansaza.api.di.ApiModule_ProvideGsonFactory;
import org.lansaza.api.di.ApiModule_ProvideHttpBuilderFactory;
import org.lansaza.api.di.ApiModule_ProvideKeystoreApiFactory;
import org.lansaza.api.di.ApiModule_ProvideKreatorPackagesApiFactory;
import org.lansaza.api.di.ApiModule_ProvidePrefsSourceApiFactory;
import org.lansaza.api.di.ApiModule_ProvideRetrofit$api_stagingReleaseFactory;
import org.lansaza.api.di.ApiModule_ProvideRetrofitBuilderFactory;
import org.lansaza.api.di.ApiModule_ProvideSharedPreferencesFactory;
import org.lansaza.api.di.ApiModule_ProvideUserInfoApiFactory;
import org.lansaza.api.di.RoomModule;
import org.lansaza.api.di.RoomModule_ProvideKreatorPackageDaoFactory;
import org.lansaza.api.di.RoomModule_ProvidePackageAssetDaoFactory;
import org.lansaza.api.di.RoomModule_ProvideRoomFactory;
import org.lansaza.api.di.RoomModule_ProvideRoomSourceApiFactory;
import org.lansaza.data.api.AuthSourceApi;
import org.lansaza.data.api.keystore.KeystoreSourceApi;
import org.lansaza.data.api.local.PreferencesSourceApi;
import org.lansaza.data.api.local.RoomSourceApi;
import org.lansaza.data.api.packages.KreatorPackagesSourceApi;
import org.lansaza.data.api.userInfo.UserInfoSourceApi;
import org.lansaza.data.di.DataModule;
import org.lansaza.data.di.DataModule_ProvideAuthRepositoryFactory;
import org.lansaza.data.di.DataModule_ProvideKeystoreRepositoryFactory;
import org.lansaza.data.di.DataModule_ProvideKreatorPackagesRepositoryFactory;
import org.lansaza.data.di.DataModule_ProvidePrefRepositoryFactory;
import org.lansaza.data.di.DataModule_ProvideRoomRepositoryFactory;
import org.lansaza.data.di.DataModule_ProvideUserInfoRepositoryFactory;
import org.lansaza.domain.api.AuthRepositoryApi;
import org.lansaza.domain.api.keystore.KeystoreRepositoryApi;
import org.lansaza.domain.api.local.PrefsRepositoryApi;
import org.lansaza.domain.api.local.RoomRepositoryApi;
import org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi;
import org.lansaza.domain.api.userInfo.UserInfoRepositoryApi;
import org.lansaza.domain.auth.CreatePack;
import org.lansaza.domain.auth.GetUserInfo;
import org.lansaza.domain.auth.LoginUserWithGoogle;
import org.lansaza.domain.db.GetDBPackageDetail;
import org.lansaza.domain.db.GetPackageAsset;
import org.lansaza.domain.db.StorePackageAssets;
import org.lansaza.domain.di.DomainModule;
import org.lansaza.domain.di.DomainModule_ProvideClearAccessTokenFactory;
import org.lansaza.domain.di.DomainModule_ProvideClearRefreshTokenFactory;
import org.lansaza.domain.di.DomainModule_ProvideClearUserInfoFactory;
import org.lansaza.domain.di.DomainModule_ProvideCreateAssetFactory;
import org.lansaza.domain.di.DomainModule_ProvideCreatePackFactory;
import org.lansaza.domain.di.DomainModule_ProvideCreateWallpaperAssetFactory;
import org.lansaza.domain.di.DomainModule_ProvideDeleteAssetFactory;
import org.lansaza.domain.di.DomainModule_ProvideDeleteKeystoreFactory;
import org.lansaza.domain.di.DomainModule_ProvideGetAccessTokenFactory;
import org.lansaza.domain.di.DomainModule_ProvideGetAllDbPackagesFactory;
import org.lansaza.domain.di.DomainModule_ProvideGetApkDownloadUrlFactory;
import org.lansaza.domain.di.DomainModule_ProvideGetDBPackageDetailsFactory;
import org.lansaza.domain.di.DomainModule_ProvideGetKeystoreDownloadUrlFactory;
import org.lansaza.domain.di.DomainModule_ProvideGetKeystoresFactory;
import org.lansaza.domain.di.DomainModule_ProvideGetKreatorPackagesFactory;
import org.lansaza.domain.di.DomainModule_ProvideGetLastPackageUpdateFactory;
import org.lansaza.domain.di.DomainModule_ProvideGetPackageAssetFactory;
import org.lansaza.domain.di.DomainModule_ProvideGetPackageAssetsFactory;
import org.lansaza.domain.di.DomainModule_ProvideGetPackageDetailsFactory;
import org.lansaza.domain.di.DomainModule_ProvideGetPrefUserInfoFactory;
import org.lansaza.domain.di.DomainModule_ProvideGetUserInfoFactory;
import org.lansaza.domain.di.DomainModule_ProvideGetWallpaperWorkerIdFactory;
import org.lansaza.domain.di.DomainModule_ProvideLoginUserWithGoogleFactory;
import org.lansaza.domain.di.DomainModule_ProvidePublishPackageFactory;
import org.lansaza.domain.di.DomainModule_ProvideSaveAccessTokenFactory;
import org.lansaza.domain.di.DomainModule_ProvideSaveLastPackageUpdateFactory;
import org.lansaza.domain.di.DomainModule_ProvideSavePrefUserInfoFactory;
import org.lansaza.domain.di.DomainModule_ProvideSaveRefreshTokenFactory;
import org.lansaza.domain.di.DomainModule_ProvideSaveWallpaperWorkerIdFactory;
import org.lansaza.domain.di.DomainModule_ProvideStorePackageAssetsFactory;
import org.lansaza.domain.di.DomainModule_ProvideUnpublishPackageFactory;
import org.lansaza.domain.di.DomainModule_ProvideUpdatePackageAssetFactory;
import org.lansaza.domain.di.DomainModule_ProvideUpdatePackageInfoFactory;
import org.lansaza.domain.di.DomainModule_ProvideUpdateUserInfoFactory;
import org.lansaza.domain.di.DomainModule_ProvideUploadKeystoreFactory;
import org.lansaza.domain.di.DomainModule_ProvideUploadPackBannerFactory;
import org.lansaza.domain.di.DomainModule_ProvideUploadPackIconFactory;
import org.lansaza.domain.di.DomainModule_ProvideUploadUserCoverFactory;
import org.lansaza.domain.di.DomainModule_ProvideUploadUserPictureFactory;
import org.lansaza.domain.keystore.DeleteKeystore;
import org.lansaza.domain.keystore.GetKeystoreDownloadUrl;
import org.lansaza.domain.keystore.GetKeystores;
import org.lansaza.domain.keystore.UploadKeystore;
import org.lansaza.domain.packages.CreateAsset;
import org.lansaza.domain.packages.CreateWallpaperAsset;
import org.lansaza.domain.packages.DeleteAsset;
import org.lansaza.domain.packages.GetAllDbPackages;
import org.lansaza.domain.packages.GetApkDownloadUrl;
import org.lansaza.domain.packages.GetKreatorPackages;
import org.lansaza.domain.packages.GetPackageAssets;
import org.lansaza.domain.packages.GetPackageDetails;
import org.lansaza.domain.packages.PublishPackage;
import org.lansaza.domain.packages.UnpublishPackage;
import org.lansaza.domain.packages.UpdatePackageAsset;
import org.lansaza.domain.packages.UpdatePackageInfo;
import org.lansaza.domain.packages.UploadPackBanner;
import org.lansaza.domain.packages.UploadPackIcon;
import org.lansaza.domain.prefs.ClearAccessToken;
import org.lansaza.domain.prefs.ClearRefreshToken;
import org.lansaza.domain.prefs.ClearUserInfo;
import org.lansaza.domain.prefs.GetAccessToken;
import org.lansaza.domain.prefs.GetPackageLastUpdate;
import org.lansaza.domain.prefs.GetPrefUserInfo;
import org.lansaza.domain.prefs.GetWallpaperWorkerId;
import org.lansaza.domain.prefs.SaveAccessToken;
import org.lansaza.domain.prefs.SavePackageLastUpdate;
import org.lansaza.domain.prefs.SavePrefUserInfo;
import org.lansaza.domain.prefs.SaveRefreshToken;
import org.lansaza.domain.prefs.SaveWallpaperWorkerId;
import org.lansaza.domain.userInfo.UpdateUserInfo;
import org.lansaza.domain.userInfo.UploadUserCover;
import org.lansaza.domain.userInfo.UploadUserPicture;
import org.lansaza.konsole.di.ViewModelsModule;
import org.lansaza.konsole.di.ViewModelsModule_ProvideKKAccountViewModelFactory;
import org.lansaza.konsole.di.ViewModelsModule_ProvideKKEditProfileViewModelFactory;
import org.lansaza.konsole.di.ViewModelsModule_ProvideKustomKonsoleHomeViewModelFactory;
import org.lansaza.konsole.di.ViewModelsModule_ProvideOnboardingViewModelFactory;
import org.lansaza.konsole.presentation.viewmodels.KKAccountViewModel;
import org.lansaza.konsole.presentation.viewmodels.KKAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import org.lansaza.konsole.presentation.viewmodels.KKEditAssetViewModel;
import org.lansaza.konsole.presentation.viewmodels.KKEditAssetViewModel_HiltModules_KeyModule_ProvideFactory;
import org.lansaza.konsole.presentation.viewmodels.KKEditDevPageViewModel;
import org.lansaza.konsole.presentation.viewmodels.KKEditDevPageViewModel_HiltModules_KeyModule_ProvideFactory;
import org.lansaza.konsole.presentation.viewmodels.KKEditKeystoreViewModel;
import org.lansaza.konsole.presentation.viewmodels.KKEditKeystoreViewModel_HiltModules_KeyModule_ProvideFactory;
import org.lansaza.konsole.presentation.viewmodels.KKPackAssetsViewModel;
import org.lansaza.konsole.presentation.viewmodels.KKPackAssetsViewModel_HiltModules_KeyModule_ProvideFactory;
import org.lansaza.konsole.presentation.viewmodels.KKPackDetailsViewModel;
import org.lansaza.konsole.presentation.viewmodels.KKPackDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import org.lansaza.konsole.presentation.viewmodels.KKSearchViewModel;
import org.lansaza.konsole.presentation.viewmodels.KKSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import org.lansaza.konsole.presentation.viewmodels.KustomKonsolePackViewModel;
import org.lansaza.konsole.presentation.viewmodels.KustomKonsolePackViewModel_HiltModules_KeyModule_ProvideFactory;
import org.lansaza.konsole.presentation.viewmodels.KustomKonsoleViewModel;
import org.lansaza.konsole.presentation.viewmodels.KustomKonsoleViewModel_HiltModules_KeyModule_ProvideFactory;
import org.lansaza.konsole.presentation.viewmodels.OnBoardingScreenViewModel;
import org.lansaza.konsole.presentation.viewmodels.OnBoardingScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import org.lansaza.konsole.worker.UploadWallpAssetsWork;
import org.lansaza.konsole.worker.UploadWallpAssetsWork_AssistedFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Outer holder for the component tree. It has no instances of its own and only hands out a
 * Builder, whose build result is the root that every other component descends from. The suppressed
 * warnings cover the raw Provider casts and the unchecked (T) casts that the switch-based
 * providers rely on.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized",
    "nullness:argument",
    "nullness:return",
    "unused"
})
public final class DaggerKonsoleApp_HiltComponents_SingletonC {
  private DaggerKonsoleApp_HiltComponents_SingletonC() {
  }

  // Each call returns a separate Builder. Two builds therefore give two independent roots that
  // share no cached instance, neither the database, the Retrofit client nor any repository.
  public static Builder builder() {
    return new Builder();
  }

  // Collects module instances before the root is built. Only the application context module must
  // be supplied. The data, domain and view model modules fall back to no-arg instances. The
  // remaining setters accept a module only to reject null, because those modules' provisions are
  // called here without any instance.
  public static final class Builder {
    /**
     * Required input. SharedPreferences (singleton case 10) and the Room database (singleton case
     * 12) are both created from the context this module supplies, so build refuses to proceed
     * while it is null.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional. Its instance is passed to every DataModule_* factory call, which turn source APIs
     * into repositories. It is defaulted in build when left unset.
     */
    private DataModule dataModule;

    /**
     * Optional. It is passed as the first argument to every DomainModule_* factory that creates a
     * use case. It is defaulted in build when left unset.
     */
    private DomainModule domainModule;

    /**
     * Optional. It is used only by the four singleton-level view model cases (14, 21, 28, 31). It
     * is defaulted in build when left unset.
     */
    private ViewModelsModule viewModelsModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      // The null check still runs, so passing null throws NullPointerException even though the
      // argument is then discarded. Every ApiModule_* factory call in this component takes no
      // module argument.
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws NullPointerException on null. A later call replaces any earlier value,
      // so the last module passed is the one build uses.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      // Same contract as the other stored setters: null is rejected immediately, and the stored
      // instance is the one every DataModule_* call receives.
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder domainModule(DomainModule domainModule) {
      // A non-null DomainModule given here is shared by all use-case factories in the singleton
      // and in every view model component, because they all read singletonCImpl.domainModule.
      this.domainModule = Preconditions.checkNotNull(domainModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Rejects null and then drops the argument. No instance of this module is read anywhere in
      // the component.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      // Rejects null and then drops the argument. The worker factory is built through
      // WorkerFactoryModule_ProvideFactoryFactory.provideFactory without any module instance.
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder roomModule(RoomModule roomModule) {
      // Rejects null and then drops the argument. The RoomModule_* factories used at singleton
      // cases 11, 12, 13 and 20 are all called without a module instance.
      Preconditions.checkNotNull(roomModule);
      return this;
    }

    public Builder viewModelsModule(ViewModelsModule viewModelsModule) {
      // Stores the module used by the four view model providers that live at singleton level,
      // rather than in the view model component.
      this.viewModelsModule = Preconditions.checkNotNull(viewModelsModule);
      return this;
    }

    public KonsoleApp_HiltComponents.SingletonC build() {
      // checkBuilderRequirement throws IllegalStateException when the context module is missing.
      // It runs before any defaults are filled in, so a failed build leaves no partly created
      // root. Defaults are written back into the builder's fields, so calling build twice on one
      // Builder reuses the same module objects but creates two separate SingletonCImpl graphs.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (domainModule == null) {
        this.domainModule = new DomainModule();
      }
      if (viewModelsModule == null) {
        this.viewModelsModule = new ViewModelsModule();
      }
      return new SingletonCImpl(applicationContextModule, dataModule, domainModule, viewModelsModule);
    }
  }

  // Takes no inputs. Each build creates a new retained component whose ActivityRetainedLifecycle
  // is cached separately, while every one of them shares the single root passed here.
  private static final class ActivityRetainedCBuilder implements KonsoleApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public KonsoleApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Builds the per-activity component under a given retained component. Its only input is the
  // Activity, which must be set before build.
  private static final class ActivityCBuilder implements KonsoleApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public KonsoleApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was never called. The Activity itself is handed
      // to ActivityCImpl, which does not keep it in a field.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builds a fragment component. It carries the singleton, retained and activity components so
  // that the fragment component can delegate to its activity and create view-with-fragment
  // children.
  private static final class FragmentCBuilder implements KonsoleApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public KonsoleApp_HiltComponents.FragmentC build() {
      // Throws IllegalStateException when no fragment was supplied. Null fragments are already
      // rejected earlier by checkNotNull in fragment().
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds components for views hosted inside a fragment. All four ancestors are passed down so
  // that the resulting component holds a reference to every level above it.
  private static final class ViewWithFragmentCBuilder implements KonsoleApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public KonsoleApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds components for views attached directly to an activity. Unlike ViewWithFragmentCBuilder
  // it has no fragment ancestor to pass along.
  private static final class ViewCBuilder implements KonsoleApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public KonsoleApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds a view model component as a child of the retained component, not of an activity or
  // fragment. Both the SavedStateHandle and the ViewModelLifecycle must be supplied before build.
  private static final class ViewModelCBuilder implements KonsoleApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public KonsoleApp_HiltComponents.ViewModelC build() {
      // The handle is checked first, so when both inputs are missing the error names
      // SavedStateHandle. The handle is kept by ViewModelCImpl for the view models that take it in
      // their constructors.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builds a service component directly under the root. No retained or activity component is
  // involved, so services see only singleton-level bindings.
  private static final class ServiceCBuilder implements KonsoleApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public KonsoleApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was not called. The Service is passed on to
      // ServiceCImpl's constructor, which stores only the root reference.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Leaf component for views inside a fragment. It keeps references to its four ancestors and a
  // self reference, and declares no bindings and no child builders of its own.
  private static final class ViewWithFragmentCImpl extends KonsoleApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment-level component. It adds no bindings, only routes view model lookups to its activity
  // and creates child view components.
  private static final class FragmentCImpl extends KonsoleApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the host activity, so a fragment sees the same set of ten view model keys and
     * gets a ViewModelCBuilder tied to the same retained component as its activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder capturing this fragment component. The view component built
     * from it therefore has a fragment ancestor, unlike one built from
     * ActivityCImpl.viewComponentBuilder.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Component for views with no fragment host. It holds ancestor references and defines nothing
  // else.
  private static final class ViewCImpl extends KonsoleApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Per-activity component. Its main job is to expose the view model key set and factory, and to
  // create fragment and view children.
  private static final class ActivityCImpl extends KonsoleApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the key set with a fresh ViewModelCBuilder on every call. Each request can
      // therefore produce a new view model component, parented by the retained component so that
      // it is not tied to this activity component instance.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Holds ten keys, one per view model, matching the ten entries returned by
      // ViewModelCImpl.getHiltViewModelMap. ImmutableSet.of silently drops duplicates, so if two
      // key factories returned the same string the set would contain fewer elements.
      return ImmutableSet.<String>of(KKAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), KKEditAssetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), KKEditDevPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), KKEditKeystoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), KKPackAssetsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), KKPackDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), KKSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), KustomKonsolePackViewModel_HiltModules_KeyModule_ProvideFactory.provide(), KustomKonsoleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnBoardingScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a fresh builder on each call. It is the same construction used inside
      // getHiltInternalFactoryFactory, so both paths produce view model components under this
      // activity's retained parent.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment gets its own FragmentCBuilder capturing this activity component. That is how
      // FragmentCImpl.getHiltInternalFactoryFactory can delegate back here.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Creates builders for views attached to this activity without a fragment. The resulting
      // ViewCImpl keeps this component as its activity ancestor.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Empty body: this component injects no members into KonsoleActivity. Any dependencies the
     * activity needs must be obtained some other way, for example through view models.
     */
    @Override
    public void injectKonsoleActivity(KonsoleActivity konsoleActivity) {
    }
  }

  // Per-view-model component. Use cases wrapped in SingleCheck are cached for this component's
  // lifetime, while the six view model providers are unwrapped and build a new instance on every
  // get. Room and keystore repositories are cached here per component, whereas the package and
  // preferences repositories come from the singleton and are shared across the app.
  private static final class ViewModelCImpl extends KonsoleApp_HiltComponents.ViewModelC {
    /**
     * Stored because four view model constructors take it directly: cases 0, 11, 18 and 27 of the
     * switch below.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference handed to every SwitchingProvider. Cases read sibling providers through it,
     * for example case 1 reading provideRoomRepositoryProvider.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Cached per component and shared by cases 1, 14, 23 and 26. All Room-backed use cases built
     * in one view model component therefore wrap the same RoomRepositoryApi.
     */
    private Provider<RoomRepositoryApi> provideRoomRepositoryProvider;

    private Provider<GetPackageAsset> provideGetPackageAssetProvider;

    private Provider<UpdatePackageAsset> provideUpdatePackageAssetProvider;

    private Provider<KKEditAssetViewModel> kKEditAssetViewModelProvider;

    private Provider<KeystoreSourceApi> provideKeystoreApiProvider;

    /**
     * Shared by cases 5, 8, 9 and 10. The four keystore use cases in one component use a single
     * repository, which wraps the single KeystoreSourceApi cached in provideKeystoreApiProvider.
     */
    private Provider<KeystoreRepositoryApi> provideKeystoreRepositoryProvider;

    private Provider<GetKeystores> provideGetKeystoresProvider;

    private Provider<UploadKeystore> provideUploadKeystoreProvider;

    private Provider<DeleteKeystore> provideDeleteKeystoreProvider;

    private Provider<GetKeystoreDownloadUrl> provideGetKeystoreDownloadUrlProvider;

    private Provider<KKEditKeystoreViewModel> kKEditKeystoreViewModelProvider;

    private Provider<CreateAsset> provideCreateAssetProvider;

    private Provider<GetPackageAssets> provideGetPackageAssetsProvider;

    private Provider<StorePackageAssets> provideStorePackageAssetsProvider;

    private Provider<DeleteAsset> provideDeleteAssetProvider;

    private Provider<SaveWallpaperWorkerId> provideSaveWallpaperWorkerIdProvider;

    private Provider<GetWallpaperWorkerId> provideGetWallpaperWorkerIdProvider;

    private Provider<KKPackAssetsViewModel> kKPackAssetsViewModelProvider;

    private Provider<UpdatePackageInfo> provideUpdatePackageInfoProvider;

    private Provider<UploadPackIcon> provideUploadPackIconProvider;

    private Provider<UploadPackBanner> provideUploadPackBannerProvider;

    private Provider<GetPackageDetails> provideGetPackageDetailsProvider;

    private Provider<GetDBPackageDetail> provideGetDBPackageDetailsProvider;

    private Provider<SavePackageLastUpdate> provideSaveLastPackageUpdateProvider;

    private Provider<KKPackDetailsViewModel> kKPackDetailsViewModelProvider;

    private Provider<GetAllDbPackages> provideGetAllDbPackagesProvider;

    private Provider<KKSearchViewModel> kKSearchViewModelProvider;

    private Provider<PublishPackage> providePublishPackageProvider;

    private Provider<UnpublishPackage> provideUnpublishPackageProvider;

    private Provider<GetApkDownloadUrl> provideGetApkDownloadUrlProvider;

    private Provider<GetPackageLastUpdate> provideGetLastPackageUpdateProvider;

    private Provider<KustomKonsolePackViewModel> kustomKonsolePackViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // initialize runs last in the constructor, after savedStateHandle is stored. Every provider
      // field is assigned before any get call can happen, because SwitchingProvider defers all
      // work until get.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The id passed to each SwitchingProvider must match the switch case that builds the field's
      // type. A mismatched id would still compile because of the unchecked (T) cast, and the field
      // would then hand out an object of the wrong class. SingleCheck caches the first result but
      // does not lock, so two threads racing on first use could each build an instance.
      this.provideRoomRepositoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2));
      this.provideGetPackageAssetProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1));
      this.provideUpdatePackageAssetProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3));
      // Deliberately unwrapped: each get calls case 0 and constructs a new KKEditAssetViewModel.
      // Wrapping it in a cache would return the same view model to every request made through this
      // component.
      this.kKEditAssetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.provideKeystoreApiProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7));
      this.provideKeystoreRepositoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6));
      this.provideGetKeystoresProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5));
      this.provideUploadKeystoreProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8));
      this.provideDeleteKeystoreProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9));
      this.provideGetKeystoreDownloadUrlProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10));
      // Unwrapped, so every get builds a new KKEditKeystoreViewModel. Its four use cases are
      // cached, though, so repeated view models from one component share them.
      this.kKEditKeystoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.provideCreateAssetProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12));
      this.provideGetPackageAssetsProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13));
      this.provideStorePackageAssetsProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14));
      this.provideDeleteAssetProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15));
      this.provideSaveWallpaperWorkerIdProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16));
      this.provideGetWallpaperWorkerIdProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17));
      // Unwrapped view model provider. Its eight constructor arguments include six cached use
      // cases plus Gson from the singleton.
      this.kKPackAssetsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.provideUpdatePackageInfoProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19));
      this.provideUploadPackIconProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20));
      this.provideUploadPackBannerProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21));
      this.provideGetPackageDetailsProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22));
      this.provideGetDBPackageDetailsProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23));
      this.provideSaveLastPackageUpdateProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24));
      // Unwrapped. Case 18 reuses the cached GetKeystores and UploadKeystore providers also used
      // by case 4, so both view models see the same instances within one component.
      this.kKPackDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.provideGetAllDbPackagesProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26));
      // Unwrapped. KKSearchViewModel depends only on the cached GetAllDbPackages from case 26.
      this.kKSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.providePublishPackageProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28));
      this.provideUnpublishPackageProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29));
      this.provideGetApkDownloadUrlProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30));
      this.provideGetLastPackageUpdateProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31));
      // Unwrapped. Case 27 reuses the cached GetPackageDetails provider from case 22, together
      // with the four use cases assigned just above.
      this.kustomKonsolePackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are the fully qualified view model class names, and the values are raw-cast so that
      // providers of concrete types fit a Provider<ViewModel> map. Six entries come from this
      // component's fields and four from singleton fields, which are also unwrapped and build a
      // new instance on each get. ImmutableMap.Builder.build throws IllegalArgumentException on a
      // duplicate key, and the expected size of ten matches the ten puts.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(10).put("org.lansaza.konsole.presentation.viewmodels.KKAccountViewModel", ((Provider) singletonCImpl.provideKKAccountViewModelProvider)).put("org.lansaza.konsole.presentation.viewmodels.KKEditAssetViewModel", ((Provider) kKEditAssetViewModelProvider)).put("org.lansaza.konsole.presentation.viewmodels.KKEditDevPageViewModel", ((Provider) singletonCImpl.provideKKEditProfileViewModelProvider)).put("org.lansaza.konsole.presentation.viewmodels.KKEditKeystoreViewModel", ((Provider) kKEditKeystoreViewModelProvider)).put("org.lansaza.konsole.presentation.viewmodels.KKPackAssetsViewModel", ((Provider) kKPackAssetsViewModelProvider)).put("org.lansaza.konsole.presentation.viewmodels.KKPackDetailsViewModel", ((Provider) kKPackDetailsViewModelProvider)).put("org.lansaza.konsole.presentation.viewmodels.KKSearchViewModel", ((Provider) kKSearchViewModelProvider)).put("org.lansaza.konsole.presentation.viewmodels.KustomKonsolePackViewModel", ((Provider) kustomKonsolePackViewModelProvider)).put("org.lansaza.konsole.presentation.viewmodels.KustomKonsoleViewModel", ((Provider) singletonCImpl.provideKustomKonsoleHomeViewModelProvider)).put("org.lansaza.konsole.presentation.viewmodels.OnBoardingScreenViewModel", ((Provider) singletonCImpl.provideOnboardingViewModelProvider)).build();
    }

    /**
     * Resolves every binding of this component by id. It holds all three component levels so that
     * a case can pull from the view model component, the retained component or the root.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects the switch case. Valid values are 0 through 31; any other value reaches the
       * default branch.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example trace for id 25: building KKSearchViewModel calls
        // provideGetAllDbPackagesProvider (case 26), which calls provideRoomRepositoryProvider
        // (case 2). Case 2 takes the singleton's RoomSourceApi (singleton case 20), which needs
        // Gson (8), KreatorPackageDao (11, built from KustomDB 12) and PackageAssetDao (13,
        // reusing the same KustomDB). A second get for id 25 builds a new view model but reuses
        // every cached dependency.
        switch (id) {
          case 0: // org.lansaza.konsole.presentation.viewmodels.KKEditAssetViewModel
          // Needs the stored SavedStateHandle plus two use cases. The first, GetPackageAsset,
          // reads Room through this component's repository; the second, UpdatePackageAsset, goes
          // through the singleton's package repository.
          return (T) new KKEditAssetViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.provideGetPackageAssetProvider.get(), viewModelCImpl.provideUpdatePackageAssetProvider.get());

          case 1: // org.lansaza.domain.db.GetPackageAsset
          return (T) DomainModule_ProvideGetPackageAssetFactory.provideGetPackageAsset(singletonCImpl.domainModule, viewModelCImpl.provideRoomRepositoryProvider.get());

          case 2: // org.lansaza.domain.api.local.RoomRepositoryApi
          // The repository is cached per view model component, but the RoomSourceApi underneath is
          // a DoubleCheck singleton, so all of them end up on the same database DAOs.
          return (T) DataModule_ProvideRoomRepositoryFactory.provideRoomRepository(singletonCImpl.dataModule, singletonCImpl.provideRoomSourceApiProvider.get());

          case 3: // org.lansaza.domain.packages.UpdatePackageAsset
          // Unlike case 1, this use case is built on the app-wide KreatorPackagesRepositoryApi
          // rather than on the per-component Room repository.
          return (T) DomainModule_ProvideUpdatePackageAssetFactory.provideUpdatePackageAsset(singletonCImpl.domainModule, singletonCImpl.provideKreatorPackagesRepositoryProvider.get());

          case 4: // org.lansaza.konsole.presentation.viewmodels.KKEditKeystoreViewModel
          return (T) new KKEditKeystoreViewModel(viewModelCImpl.provideGetKeystoresProvider.get(), viewModelCImpl.provideUploadKeystoreProvider.get(), viewModelCImpl.provideDeleteKeystoreProvider.get(), viewModelCImpl.provideGetKeystoreDownloadUrlProvider.get());

          case 5: // org.lansaza.domain.keystore.GetKeystores
          return (T) DomainModule_ProvideGetKeystoresFactory.provideGetKeystores(singletonCImpl.domainModule, viewModelCImpl.provideKeystoreRepositoryProvider.get());

          case 6: // org.lansaza.domain.api.keystore.KeystoreRepositoryApi
          // Wraps the KeystoreSourceApi from case 7. Both are cached here, so a component builds
          // at most one of each if its providers are not raced on first use.
          return (T) DataModule_ProvideKeystoreRepositoryFactory.provideKeystoreRepository(singletonCImpl.dataModule, viewModelCImpl.provideKeystoreApiProvider.get());

          case 7: // org.lansaza.data.api.keystore.KeystoreSourceApi
          // apiService() runs the ApiModule factory on every call with no caching of its own; only
          // the Retrofit passed into it is cached. The preferences source is the app-wide cached
          // instance.
          return (T) ApiModule_ProvideKeystoreApiFactory.provideKeystoreApi(singletonCImpl.apiService(), singletonCImpl.providePrefsSourceApiProvider.get());

          case 8: // org.lansaza.domain.keystore.UploadKeystore
          return (T) DomainModule_ProvideUploadKeystoreFactory.provideUploadKeystore(singletonCImpl.domainModule, viewModelCImpl.provideKeystoreRepositoryProvider.get());

          case 9: // org.lansaza.domain.keystore.DeleteKeystore
          return (T) DomainModule_ProvideDeleteKeystoreFactory.provideDeleteKeystore(singletonCImpl.domainModule, viewModelCImpl.provideKeystoreRepositoryProvider.get());

          case 10: // org.lansaza.domain.keystore.GetKeystoreDownloadUrl
          return (T) DomainModule_ProvideGetKeystoreDownloadUrlFactory.provideGetKeystoreDownloadUrl(singletonCImpl.domainModule, viewModelCImpl.provideKeystoreRepositoryProvider.get());

          case 11: // org.lansaza.konsole.presentation.viewmodels.KKPackAssetsViewModel
          // Takes the handle, the singleton Gson, and six cached use cases. Two of those use cases
          // (16 and 17) read and write the wallpaper worker id through the shared preferences
          // repository.
          return (T) new KKPackAssetsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideGsonProvider.get(), viewModelCImpl.provideCreateAssetProvider.get(), viewModelCImpl.provideGetPackageAssetsProvider.get(), viewModelCImpl.provideStorePackageAssetsProvider.get(), viewModelCImpl.provideDeleteAssetProvider.get(), viewModelCImpl.provideSaveWallpaperWorkerIdProvider.get(), viewModelCImpl.provideGetWallpaperWorkerIdProvider.get());

          case 12: // org.lansaza.domain.packages.CreateAsset
          return (T) DomainModule_ProvideCreateAssetFactory.provideCreateAsset(singletonCImpl.domainModule, singletonCImpl.provideKreatorPackagesRepositoryProvider.get());

          case 13: // org.lansaza.domain.packages.GetPackageAssets
          return (T) DomainModule_ProvideGetPackageAssetsFactory.provideGetPackageAssets(singletonCImpl.domainModule, singletonCImpl.provideKreatorPackagesRepositoryProvider.get());

          case 14: // org.lansaza.domain.db.StorePackageAssets
          return (T) DomainModule_ProvideStorePackageAssetsFactory.provideStorePackageAssets(singletonCImpl.domainModule, viewModelCImpl.provideRoomRepositoryProvider.get());

          case 15: // org.lansaza.domain.packages.DeleteAsset
          return (T) DomainModule_ProvideDeleteAssetFactory.provideDeleteAsset(singletonCImpl.domainModule, singletonCImpl.provideKreatorPackagesRepositoryProvider.get());

          case 16: // org.lansaza.domain.prefs.SaveWallpaperWorkerId
          return (T) DomainModule_ProvideSaveWallpaperWorkerIdFactory.provideSaveWallpaperWorkerId(singletonCImpl.domainModule, singletonCImpl.providePrefRepositoryProvider.get());

          case 17: // org.lansaza.domain.prefs.GetWallpaperWorkerId
          return (T) DomainModule_ProvideGetWallpaperWorkerIdFactory.provideGetWallpaperWorkerId(singletonCImpl.domainModule, singletonCImpl.providePrefRepositoryProvider.get());

          case 18: // org.lansaza.konsole.presentation.viewmodels.KKPackDetailsViewModel
          // The base URL comes from a direct static call each time, not from a provider. The
          // remaining eight arguments are cached use cases, mixing network (19–22), Room (23),
          // keystore (5, 8) and preferences (24) sources.
          return (T) new KKPackDetailsViewModel(viewModelCImpl.savedStateHandle, ApiModule_ProvideBaseUrlFactory.provideBaseUrl(), viewModelCImpl.provideUpdatePackageInfoProvider.get(), viewModelCImpl.provideUploadPackIconProvider.get(), viewModelCImpl.provideUploadPackBannerProvider.get(), viewModelCImpl.provideGetPackageDetailsProvider.get(), viewModelCImpl.provideGetDBPackageDetailsProvider.get(), viewModelCImpl.provideGetKeystoresProvider.get(), viewModelCImpl.provideUploadKeystoreProvider.get(), viewModelCImpl.provideSaveLastPackageUpdateProvider.get());

          case 19: // org.lansaza.domain.packages.UpdatePackageInfo
          return (T) DomainModule_ProvideUpdatePackageInfoFactory.provideUpdatePackageInfo(singletonCImpl.domainModule, singletonCImpl.provideKreatorPackagesRepositoryProvider.get());

          case 20: // org.lansaza.domain.packages.UploadPackIcon
          return (T) DomainModule_ProvideUploadPackIconFactory.provideUploadPackIcon(singletonCImpl.domainModule, singletonCImpl.provideKreatorPackagesRepositoryProvider.get());

          case 21: // org.lansaza.domain.packages.UploadPackBanner
          return (T) DomainModule_ProvideUploadPackBannerFactory.provideUploadPackBanner(singletonCImpl.domainModule, singletonCImpl.provideKreatorPackagesRepositoryProvider.get());

          case 22: // org.lansaza.domain.packages.GetPackageDetails
          return (T) DomainModule_ProvideGetPackageDetailsFactory.provideGetPackageDetails(singletonCImpl.domainModule, singletonCImpl.provideKreatorPackagesRepositoryProvider.get());

          case 23: // org.lansaza.domain.db.GetDBPackageDetail
          // Reads package details through the per-component RoomRepositoryApi from case 2, in
          // contrast with case 22, which reaches the remote package repository.
          return (T) DomainModule_ProvideGetDBPackageDetailsFactory.provideGetDBPackageDetails(singletonCImpl.domainModule, viewModelCImpl.provideRoomRepositoryProvider.get());

          case 24: // org.lansaza.domain.prefs.SavePackageLastUpdate
          return (T) DomainModule_ProvideSaveLastPackageUpdateFactory.provideSaveLastPackageUpdate(singletonCImpl.domainModule, singletonCImpl.providePrefRepositoryProvider.get());

          case 25: // org.lansaza.konsole.presentation.viewmodels.KKSearchViewModel
          // Single dependency. The resulting view model only sees packages exposed through the
          // Room repository, via GetAllDbPackages.
          return (T) new KKSearchViewModel(viewModelCImpl.provideGetAllDbPackagesProvider.get());

          case 26: // org.lansaza.domain.packages.GetAllDbPackages
          return (T) DomainModule_ProvideGetAllDbPackagesFactory.provideGetAllDbPackages(singletonCImpl.domainModule, viewModelCImpl.provideRoomRepositoryProvider.get());

          case 27: // org.lansaza.konsole.presentation.viewmodels.KustomKonsolePackViewModel
          // Combines the stored handle with the package details use case from case 22, publish and
          // unpublish use cases, the APK download URL use case, and the stored last-update value
          // read from preferences.
          return (T) new KustomKonsolePackViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.provideGetPackageDetailsProvider.get(), viewModelCImpl.providePublishPackageProvider.get(), viewModelCImpl.provideUnpublishPackageProvider.get(), viewModelCImpl.provideGetApkDownloadUrlProvider.get(), viewModelCImpl.provideGetLastPackageUpdateProvider.get());

          case 28: // org.lansaza.domain.packages.PublishPackage
          return (T) DomainModule_ProvidePublishPackageFactory.providePublishPackage(singletonCImpl.domainModule, singletonCImpl.provideKreatorPackagesRepositoryProvider.get());

          case 29: // org.lansaza.domain.packages.UnpublishPackage
          return (T) DomainModule_ProvideUnpublishPackageFactory.provideUnpublishPackage(singletonCImpl.domainModule, singletonCImpl.provideKreatorPackagesRepositoryProvider.get());

          case 30: // org.lansaza.domain.packages.GetApkDownloadUrl
          return (T) DomainModule_ProvideGetApkDownloadUrlFactory.provideGetApkDownloadUrl(singletonCImpl.domainModule, singletonCImpl.provideKreatorPackagesRepositoryProvider.get());

          case 31: // org.lansaza.domain.prefs.GetPackageLastUpdate
          // Reads through the same preferences repository that case 24 writes to, so both sides
          // see the same underlying SharedPreferences.
          return (T) DomainModule_ProvideGetLastPackageUpdateFactory.provideGetLastPackageUpdate(singletonCImpl.domainModule, singletonCImpl.providePrefRepositoryProvider.get());

          // Reached only if a provider is constructed with an id that has no case. It fails fast
          // with the id as the message instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service-level component. It keeps only the root reference and declares no bindings of its own.
  private static final class ServiceCImpl extends KonsoleApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Root component. Modules and provider fields are fixed at construction, and its nested
  // SwitchingProvider covers ids 0 through 38. DoubleCheck-wrapped bindings are guaranteed to be
  // created once; SingleCheck-wrapped ones are cached after their first successful get.
  private static final class SingletonCImpl extends KonsoleApp_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final DataModule dataModule;

    private final DomainModule domainModule;

    private final ViewModelsModule viewModelsModule;

    /**
     * Self reference passed to every singleton SwitchingProvider and to child builders, so that
     * all children point back at this one root.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * DoubleCheck-wrapped, as are Gson, the converter, the Retrofit builder, SharedPreferences,
     * the database, both DAOs and RoomSourceApi. For these, the first creation is synchronized so
     * at most one instance is ever handed out.
     */
    private Provider<OkHttpClient.Builder> provideHttpBuilderProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

    /**
     * SingleCheck-wrapped, unlike its builder inputs. If two threads race on the first get,
     * Retrofit could be assembled twice from the same cached builders before one result is stored.
     */
    private Provider<Retrofit> provideRetrofit$api_stagingReleaseProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<PreferencesSourceApi> providePrefsSourceApiProvider;

    /**
     * One KustomDB for the whole app. Both DAO providers read it, so every DAO is bound to this
     * single database instance.
     */
    private Provider<KustomDB> provideRoomProvider;

    private Provider<KreatorPackageDao> provideKreatorPackageDaoProvider;

    private Provider<PackageAssetDao> providePackageAssetDaoProvider;

    private Provider<KreatorPackagesSourceApi> provideKreatorPackagesApiProvider;

    private Provider<KreatorPackagesRepositoryApi> provideKreatorPackagesRepositoryProvider;

    private Provider<CreateWallpaperAsset> provideCreateWallpaperAssetProvider;

    /**
     * Holds the factory that WorkManager uses to create upload workers. It is exposed through the
     * worker map in mapOfStringAndProviderOfWorkerAssistedFactoryOf.
     */
    private Provider<UploadWallpAssetsWork_AssistedFactory> uploadWallpAssetsWork_AssistedFactoryProvider;

    /**
     * Shared by every preferences use case, both here and in view model components. Token saves
     * and clears, user info and worker ids all go through the same repository.
     */
    private Provider<PrefsRepositoryApi> providePrefRepositoryProvider;

    private Provider<GetPrefUserInfo> provideGetPrefUserInfoProvider;

    private Provider<ClearAccessToken> provideClearAccessTokenProvider;

    private Provider<ClearRefreshToken> provideClearRefreshTokenProvider;

    private Provider<ClearUserInfo> provideClearUserInfoProvider;

    private Provider<RoomSourceApi> provideRoomSourceApiProvider;

    private Provider<UserInfoSourceApi> provideUserInfoApiProvider;

    private Provider<UserInfoRepositoryApi> provideUserInfoRepositoryProvider;

    private Provider<UpdateUserInfo> provideUpdateUserInfoProvider;

    private Provider<SavePrefUserInfo> provideSavePrefUserInfoProvider;

    private Provider<UploadUserCover> provideUploadUserCoverProvider;

    private Provider<UploadUserPicture> provideUploadUserPictureProvider;

    private Provider<GetKreatorPackages> provideGetKreatorPackagesProvider;

    private Provider<CreatePack> provideCreatePackProvider;

    private Provider<AuthSourceApi> provideAuthSourceApiProvider;

    private Provider<AuthRepositoryApi> provideAuthRepositoryProvider;

    private Provider<LoginUserWithGoogle> provideLoginUserWithGoogleProvider;

    private Provider<GetUserInfo> provideGetUserInfoProvider;

    private Provider<SaveAccessToken> provideSaveAccessTokenProvider;

    private Provider<GetAccessToken> provideGetAccessTokenProvider;

    private Provider<SaveRefreshToken> provideSaveRefreshTokenProvider;

    /**
     * The four view model fields at this level are unwrapped, so despite living on the singleton
     * each get builds a new view model. Their use-case dependencies are cached here for the app's
     * lifetime.
     */
    private Provider<KKAccountViewModel> provideKKAccountViewModelProvider;

    private Provider<KKEditDevPageViewModel> provideKKEditProfileViewModelProvider;

    private Provider<KustomKonsoleViewModel> provideKustomKonsoleHomeViewModelProvider;

    private Provider<OnBoardingScreenViewModel> provideOnboardingViewModelProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        DataModule dataModuleParam, DomainModule domainModuleParam,
        ViewModelsModule viewModelsModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.dataModule = dataModuleParam;
      this.domainModule = domainModuleParam;
      this.viewModelsModule = viewModelsModuleParam;

      // Modules are assigned before initialize so the providers it creates can read them later. No
      // provider runs during construction.
      initialize(applicationContextModuleParam, dataModuleParam, domainModuleParam, viewModelsModuleParam);

    }

    private ApiService apiService() {
      // Not cached: every caller gets the result of a fresh factory call, built on the cached
      // Retrofit. It is called from singleton cases 3, 24 and 34 and from view model case 7.
      return ApiModule_ProvideApi$api_stagingReleaseFactory.provideApi$api_stagingRelease(provideRetrofit$api_stagingReleaseProvider.get());
    }

    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
      // A one-entry map keyed by the worker's fully qualified class name. A worker class with no
      // entry here has no assisted factory in this map.
      return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("org.lansaza.konsole.worker.UploadWallpAssetsWork", ((Provider) uploadWallpAssetsWork_AssistedFactoryProvider));
    }

    private HiltWorkerFactory hiltWorkerFactory() {
      // Builds a new HiltWorkerFactory on each call from the map above. It is called only while
      // injecting KonsoleApp.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final DataModule dataModuleParam, final DomainModule domainModuleParam,
        final ViewModelsModule viewModelsModuleParam) {
      // Assignment order follows dependencies, but correctness only needs every field set before
      // the first get, since SwitchingProvider does no work here. Each id must match the switch
      // case that builds the field's type.
      this.provideHttpBuilderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.provideRetrofitBuilderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      // Id 4 pulls ids 5 and 6; id 6 pulls id 7; and id 7 pulls id 8. The whole HTTP stack is
      // therefore built on the first Retrofit request.
      this.provideRetrofit$api_stagingReleaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      this.providePrefsSourceApiProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.provideRoomProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      this.provideKreatorPackageDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.providePackageAssetDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.provideKreatorPackagesApiProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.provideKreatorPackagesRepositoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      this.provideCreateWallpaperAssetProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      // The worker factory is cached once, but the worker it creates is new on every create call,
      // as seen in case 0.
      this.uploadWallpAssetsWork_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.providePrefRepositoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.provideGetPrefUserInfoProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      this.provideClearAccessTokenProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.provideClearRefreshTokenProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      this.provideClearUserInfoProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
      // Unwrapped: each get builds a new KKAccountViewModel from cached use cases 15, 17, 18 and
      // 19.
      this.provideKKAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, 14);
      // DoubleCheck here, whereas every view model component wraps its own RoomRepositoryApi
      // around this one shared source.
      this.provideRoomSourceApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
      this.provideUserInfoApiProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      this.provideUserInfoRepositoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
      this.provideUpdateUserInfoProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      this.provideSavePrefUserInfoProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
      this.provideUploadUserCoverProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
      this.provideUploadUserPictureProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
      // Unwrapped, so each get builds a new view model. The field name mentions a profile view
      // model while case 21 builds KKEditDevPageViewModel, and that is the key under which the map
      // registers it.
      this.provideKKEditProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, 21);
      this.provideGetKreatorPackagesProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
      this.provideCreatePackProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
      this.provideKustomKonsoleHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, 28);
      this.provideAuthSourceApiProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
      this.provideAuthRepositoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
      this.provideLoginUserWithGoogleProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
      this.provideGetUserInfoProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
      this.provideSaveAccessTokenProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
      this.provideGetAccessTokenProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
      this.provideSaveRefreshTokenProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 38));
      // Unwrapped. Case 31 draws seven cached use cases, spanning the auth repository (32, 35) and
      // the preferences repository (15, 25, 36–38).
      this.provideOnboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, 31);
    }

    /**
     * Entry for application injection. It forwards to injectKonsoleApp2, which does the actual
     * field assignment.
     */
    @Override
    public void injectKonsoleApp(KonsoleApp konsoleApp) {
      injectKonsoleApp2(konsoleApp);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set: nothing in this component contributes a value to this flag.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call gives a new builder, so every retained component, and its lifecycle, is separate
      // while sharing this root.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Service components are built straight off the root, with no retained or activity component
      // between them.
      return new ServiceCBuilder(singletonCImpl);
    }

    private KonsoleApp injectKonsoleApp2(KonsoleApp instance) {
      // Sets the application's worker factory once per injection call. Calling injection again
      // would assign a new HiltWorkerFactory built from the same cached assisted-factory provider.
      KonsoleApp_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    /**
     * Resolves singleton bindings by id. Every case reaches other bindings through the captured
     * root, so all cross-references land on the same cached providers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example trace for id 3: KreatorPackagesSourceApi needs apiService() (Retrofit from case
        // 4), the preferences source (9, which needs SharedPreferences 10 and Gson 8),
        // KreatorPackageDao (11) and PackageAssetDao (13), both on the single KustomDB (12). Case
        // 2 wraps that into the repository, and cases 1, 29 and 30 and many view model cases build
        // use cases on top of it.
        switch (id) {
          case 0: // org.lansaza.konsole.worker.UploadWallpAssetsWork_AssistedFactory
          // Anonymous assisted factory. WorkManager supplies the context and parameters at create
          // time, and the only injected dependency is CreateWallpaperAsset.
          return (T) new UploadWallpAssetsWork_AssistedFactory() {
            @Override
            public UploadWallpAssetsWork create(Context context, WorkerParameters parameters) {
              // Reads CreateWallpaperAsset from its cached provider, so every worker created
              // shares one use case while each worker object is new.
              return new UploadWallpAssetsWork(context, parameters, singletonCImpl.provideCreateWallpaperAssetProvider.get());
            }
          };

          case 1: // org.lansaza.domain.packages.CreateWallpaperAsset
          return (T) DomainModule_ProvideCreateWallpaperAssetFactory.provideCreateWallpaperAsset(singletonCImpl.domainModule, singletonCImpl.provideKreatorPackagesRepositoryProvider.get());

          case 2: // org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi
          // Single app-wide package repository, cached by SingleCheck. Fourteen use-case cases
          // across both switches build on it.
          return (T) DataModule_ProvideKreatorPackagesRepositoryFactory.provideKreatorPackagesRepository(singletonCImpl.dataModule, singletonCImpl.provideKreatorPackagesApiProvider.get());

          case 3: // org.lansaza.data.api.packages.KreatorPackagesSourceApi
          return (T) ApiModule_ProvideKreatorPackagesApiFactory.provideKreatorPackagesApi(singletonCImpl.apiService(), singletonCImpl.providePrefsSourceApiProvider.get(), singletonCImpl.provideKreatorPackageDaoProvider.get(), singletonCImpl.providePackageAssetDaoProvider.get());

          case 4: // retrofit2.Retrofit
          // Combines the cached OkHttp builder and the cached Retrofit builder. Because both
          // inputs are cached builders, any change one caller makes to them would be visible to
          // the next use.
          return (T) ApiModule_ProvideRetrofit$api_stagingReleaseFactory.provideRetrofit$api_stagingRelease(singletonCImpl.provideHttpBuilderProvider.get(), singletonCImpl.provideRetrofitBuilderProvider.get());

          case 5: // okhttp3.OkHttpClient.Builder
          return (T) ApiModule_ProvideHttpBuilderFactory.provideHttpBuilder();

          case 6: // retrofit2.Retrofit.Builder
          // The base URL is a direct static call, evaluated when the builder is first created. The
          // converter comes from case 7.
          return (T) ApiModule_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(singletonCImpl.provideGsonConverterFactoryProvider.get(), ApiModule_ProvideBaseUrlFactory.provideBaseUrl());

          case 7: // retrofit2.converter.gson.GsonConverterFactory
          // Wraps the singleton Gson, so JSON handling in Retrofit matches the Gson used by the
          // preferences and Room sources.
          return (T) ApiModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(singletonCImpl.provideGsonProvider.get());

          case 8: // com.google.gson.Gson
          return (T) ApiModule_ProvideGsonFactory.provideGson();

          case 9: // org.lansaza.data.api.local.PreferencesSourceApi
          // Combines SharedPreferences with Gson. It is the root of every token and user-info read
          // or write in the app.
          return (T) ApiModule_ProvidePrefsSourceApiFactory.providePrefsSourceApi(singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 10: // android.content.SharedPreferences
          // Uses the application context from the required module. This is one of two bindings
          // (with case 12) that need that module at runtime.
          return (T) ApiModule_ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // org.lansaza.api.data.db.dao.KreatorPackageDao
          // Derived from the single KustomDB. DoubleCheck guarantees one DAO object for the app.
          return (T) RoomModule_ProvideKreatorPackageDaoFactory.provideKreatorPackageDao(singletonCImpl.provideRoomProvider.get());

          case 12: // org.lansaza.api.data.db.KustomDB
          // Created once under DoubleCheck; both DAO cases and, through them, RoomSourceApi depend
          // on it.
          return (T) RoomModule_ProvideRoomFactory.provideRoom(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13: // org.lansaza.api.data.db.dao.PackageAssetDao
          return (T) RoomModule_ProvidePackageAssetDaoFactory.providePackageAssetDao(singletonCImpl.provideRoomProvider.get());

          case 14: // org.lansaza.konsole.presentation.viewmodels.KKAccountViewModel
          // Builds the account view model from cached user-info read and three clear use cases.
          // Since the provider is unwrapped, a new view model is made each time.
          return (T) ViewModelsModule_ProvideKKAccountViewModelFactory.provideKKAccountViewModel(singletonCImpl.viewModelsModule, singletonCImpl.provideGetPrefUserInfoProvider.get(), singletonCImpl.provideClearAccessTokenProvider.get(), singletonCImpl.provideClearRefreshTokenProvider.get(), singletonCImpl.provideClearUserInfoProvider.get());

          case 15: // org.lansaza.domain.prefs.GetPrefUserInfo
          return (T) DomainModule_ProvideGetPrefUserInfoFactory.provideGetPrefUserInfo(singletonCImpl.domainModule, singletonCImpl.providePrefRepositoryProvider.get());

          case 16: // org.lansaza.domain.api.local.PrefsRepositoryApi
          return (T) DataModule_ProvidePrefRepositoryFactory.providePrefRepository(singletonCImpl.dataModule, singletonCImpl.providePrefsSourceApiProvider.get());

          case 17: // org.lansaza.domain.prefs.ClearAccessToken
          return (T) DomainModule_ProvideClearAccessTokenFactory.provideClearAccessToken(singletonCImpl.domainModule, singletonCImpl.providePrefRepositoryProvider.get());

          case 18: // org.lansaza.domain.prefs.ClearRefreshToken
          return (T) DomainModule_ProvideClearRefreshTokenFactory.provideClearRefreshToken(singletonCImpl.domainModule, singletonCImpl.providePrefRepositoryProvider.get());

          case 19: // org.lansaza.domain.prefs.ClearUserInfo
          return (T) DomainModule_ProvideClearUserInfoFactory.provideClearUserInfo(singletonCImpl.domainModule, singletonCImpl.providePrefRepositoryProvider.get());

          case 20: // org.lansaza.data.api.local.RoomSourceApi
          // Needs Gson and both DAOs. It is the only path to Room for the per-component
          // RoomRepositoryApi in the view model switch.
          return (T) RoomModule_ProvideRoomSourceApiFactory.provideRoomSourceApi(singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideKreatorPackageDaoProvider.get(), singletonCImpl.providePackageAssetDaoProvider.get());

          case 21: // org.lansaza.konsole.presentation.viewmodels.KKEditDevPageViewModel
          // Takes five cached use cases: read and save of user info in preferences, plus update,
          // cover upload and picture upload through the user info repository.
          return (T) ViewModelsModule_ProvideKKEditProfileViewModelFactory.provideKKEditProfileViewModel(singletonCImpl.viewModelsModule, singletonCImpl.provideGetPrefUserInfoProvider.get(), singletonCImpl.provideUpdateUserInfoProvider.get(), singletonCImpl.provideSavePrefUserInfoProvider.get(), singletonCImpl.provideUploadUserCoverProvider.get(), singletonCImpl.provideUploadUserPictureProvider.get());

          case 22: // org.lansaza.domain.userInfo.UpdateUserInfo
          return (T) DomainModule_ProvideUpdateUserInfoFactory.provideUpdateUserInfo(singletonCImpl.domainModule, singletonCImpl.provideUserInfoRepositoryProvider.get());

          case 23: // org.lansaza.domain.api.userInfo.UserInfoRepositoryApi
          // Shared by cases 22, 26 and 27, so all three user info use cases wrap one repository.
          return (T) DataModule_ProvideUserInfoRepositoryFactory.provideUserInfoRepository(singletonCImpl.dataModule, singletonCImpl.provideUserInfoApiProvider.get());

          case 24: // org.lansaza.data.api.userInfo.UserInfoSourceApi
          // Builds on apiService() and the preferences source, following the same pattern as the
          // auth and keystore source APIs.
          return (T) ApiModule_ProvideUserInfoApiFactory.provideUserInfoApi(singletonCImpl.apiService(), singletonCImpl.providePrefsSourceApiProvider.get());

          case 25: // org.lansaza.domain.prefs.SavePrefUserInfo
          return (T) DomainModule_ProvideSavePrefUserInfoFactory.provideSavePrefUserInfo(singletonCImpl.domainModule, singletonCImpl.providePrefRepositoryProvider.get());

          case 26: // org.lansaza.domain.userInfo.UploadUserCover
          return (T) DomainModule_ProvideUploadUserCoverFactory.provideUploadUserCover(singletonCImpl.domainModule, singletonCImpl.provideUserInfoRepositoryProvider.get());

          case 27: // org.lansaza.domain.userInfo.UploadUserPicture
          return (T) DomainModule_ProvideUploadUserPictureFactory.provideUploadUserPicture(singletonCImpl.domainModule, singletonCImpl.provideUserInfoRepositoryProvider.get());

          case 28: // org.lansaza.konsole.presentation.viewmodels.KustomKonsoleViewModel
          // Built from the package list, pack creation and stored user-info use cases. The first
          // two share the package repository from case 2.
          return (T) ViewModelsModule_ProvideKustomKonsoleHomeViewModelFactory.provideKustomKonsoleHomeViewModel(singletonCImpl.viewModelsModule, singletonCImpl.provideGetKreatorPackagesProvider.get(), singletonCImpl.provideCreatePackProvider.get(), singletonCImpl.provideGetPrefUserInfoProvider.get());

          case 29: // org.lansaza.domain.packages.GetKreatorPackages
          return (T) DomainModule_ProvideGetKreatorPackagesFactory.provideGetKreatorPackages(singletonCImpl.domainModule, singletonCImpl.provideKreatorPackagesRepositoryProvider.get());

          case 30: // org.lansaza.domain.auth.CreatePack
          return (T) DomainModule_ProvideCreatePackFactory.provideCreatePack(singletonCImpl.domainModule, singletonCImpl.provideKreatorPackagesRepositoryProvider.get());

          case 31: // org.lansaza.konsole.presentation.viewmodels.OnBoardingScreenViewModel
          // Takes seven cached use cases covering Google login, remote user info, storing and
          // reading the access token, storing the refresh token, and saving and reading user info
          // in preferences.
          return (T) ViewModelsModule_ProvideOnboardingViewModelFactory.provideOnboardingViewModel(singletonCImpl.viewModelsModule, singletonCImpl.provideLoginUserWithGoogleProvider.get(), singletonCImpl.provideGetUserInfoProvider.get(), singletonCImpl.provideSaveAccessTokenProvider.get(), singletonCImpl.provideGetAccessTokenProvider.get(), singletonCImpl.provideSaveRefreshTokenProvider.get(), singletonCImpl.provideSavePrefUserInfoProvider.get(), singletonCImpl.provideGetPrefUserInfoProvider.get());

          case 32: // org.lansaza.domain.auth.LoginUserWithGoogle
          return (T) DomainModule_ProvideLoginUserWithGoogleFactory.provideLoginUserWithGoogle(singletonCImpl.domainModule, singletonCImpl.provideAuthRepositoryProvider.get());

          case 33: // org.lansaza.domain.api.AuthRepositoryApi
          // Shared by cases 32 and 35, so login and user-info fetch go through one auth
          // repository.
          return (T) DataModule_ProvideAuthRepositoryFactory.provideAuthRepository(singletonCImpl.dataModule, singletonCImpl.provideAuthSourceApiProvider.get());

          case 34: // org.lansaza.data.api.AuthSourceApi
          // The auth source gets both the API service and the preferences source, the same
          // dependency shape as cases 7 and 24.
          return (T) ApiModule_ProvideAuthSourceApiFactory.provideAuthSourceApi(singletonCImpl.apiService(), singletonCImpl.providePrefsSourceApiProvider.get());

          case 35: // org.lansaza.domain.auth.GetUserInfo
          return (T) DomainModule_ProvideGetUserInfoFactory.provideGetUserInfo(singletonCImpl.domainModule, singletonCImpl.provideAuthRepositoryProvider.get());

          case 36: // org.lansaza.domain.prefs.SaveAccessToken
          return (T) DomainModule_ProvideSaveAccessTokenFactory.provideSaveAccessToken(singletonCImpl.domainModule, singletonCImpl.providePrefRepositoryProvider.get());

          case 37: // org.lansaza.domain.prefs.GetAccessToken
          return (T) DomainModule_ProvideGetAccessTokenFactory.provideGetAccessToken(singletonCImpl.domainModule, singletonCImpl.providePrefRepositoryProvider.get());

          case 38: // org.lansaza.domain.prefs.SaveRefreshToken
          return (T) DomainModule_ProvideSaveRefreshTokenFactory.provideSaveRefreshToken(singletonCImpl.domainModule, singletonCImpl.providePrefRepositoryProvider.get());

          // Fails with the unmatched id rather than returning null. It is reached only by
          // constructing a provider with an id outside 0 through 38.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Per-retained-activity component. It caches one ActivityRetainedLifecycle and parents both
  // activity components and view model components.
  private static final class ActivityRetainedCImpl extends KonsoleApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Runs after the root is stored. The lifecycle provider is created here but does no work
      // until first requested.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck ensures each retained component hands out exactly one lifecycle object,
      // however many times it is requested.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity built from this retained component shares it as parent, which is also the
      // parent passed into ViewModelCBuilder.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same cached lifecycle on every call for this retained component.
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 is valid here. Any other id hits the default branch and throws AssertionError.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
