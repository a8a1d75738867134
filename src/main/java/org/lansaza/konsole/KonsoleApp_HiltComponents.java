/*
 * Declares the Dagger component tree Hilt uses for this app, rooted at SingletonC. Each builder
 * module names one component as a subcomponent of whichever component installs it and binds that
 * component's Builder to Hilt's generic builder type, so the chain runs SingletonC to
 * ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to
 * FragmentC and ViewC, and FragmentC to ViewWithFragmentC. A child sees every binding of its
 * ancestors, so the app modules on SingletonC reach all levels. Components extend the entry-point
 * interfaces through which Hilt's managers fetch the next builder down.
 */
package org.lansaza.konsole;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import org.lansaza.api.di.ApiModule;
import org.lansaza.api.di.RoomModule;
import org.lansaza.data.di.DataModule;
import org.lansaza.domain.di.DomainModule;
import org.lansaza.konsole.di.ViewModelsModule;
import org.lansaza.konsole.presentation.viewmodels.KKAccountViewModel_HiltModules;
import org.lansaza.konsole.presentation.viewmodels.KKEditAssetViewModel_HiltModules;
import org.lansaza.konsole.presentation.viewmodels.KKEditDevPageViewModel_HiltModules;
import org.lansaza.konsole.presentation.viewmodels.KKEditKeystoreViewModel_HiltModules;
import org.lansaza.konsole.presentation.viewmodels.KKPackAssetsViewModel_HiltModules;
import org.lansaza.konsole.presentation.viewmodels.KKPackDetailsViewModel_HiltModules;
import org.lansaza.konsole.presentation.viewmodels.KKSearchViewModel_HiltModules;
import org.lansaza.konsole.presentation.viewmodels.KustomKonsolePackViewModel_HiltModules;
import org.lansaza.konsole.presentation.viewmodels.KustomKonsoleViewModel_HiltModules;
import org.lansaza.konsole.presentation.viewmodels.OnBoardingScreenViewModel_HiltModules;
import org.lansaza.konsole.worker.UploadWallpAssetsWork_HiltModule;

public final class KonsoleApp_HiltComponents {
  /**
   * Only a namespace for the nested components and modules; never instantiated.
   */
  private KonsoleApp_HiltComponents() {
  }

  /**
   * Per-activity component, child of ActivityRetainedC. Through FragmentCBuilderModule and
   * ViewCBuilderModule it becomes parent of FragmentC and ViewC, and the two builder entry points
   * it extends are how the fragment and view component managers reach those builders.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements org.lansaza.konsole.KonsoleActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule, which ActivityComponentManager
    // reaches through the entry point on ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Sits between SingletonC and ActivityC at Hilt's activity-retained level. It holds each view
   * model's KeyModule while ViewModelC holds the matching BindsModule; both lists name the same
   * ten view models, so keep them in step when adding or removing one.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          KKAccountViewModel_HiltModules.KeyModule.class,
          KKEditAssetViewModel_HiltModules.KeyModule.class,
          KKEditDevPageViewModel_HiltModules.KeyModule.class,
          KKEditKeystoreViewModel_HiltModules.KeyModule.class,
          KKPackAssetsViewModel_HiltModules.KeyModule.class,
          KKPackDetailsViewModel_HiltModules.KeyModule.class,
          KKSearchViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          KustomKonsolePackViewModel_HiltModules.KeyModule.class,
          KustomKonsoleViewModel_HiltModules.KeyModule.class,
          OnBoardingScreenViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-fragment component under ActivityC; ViewWithFragmentCBuilderModule makes ViewWithFragmentC
   * its child, reached through the ViewWithFragmentComponentBuilderEntryPoint it extends.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View component under ActivityC with no modules of its own; it only sees bindings inherited
   * from ActivityC and above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-view-model component, child of ActivityRetainedC, holding the BindsModule of each view
   * model; HiltViewModelFactory reads those bindings through ViewModelFactoriesEntryPoint.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          KKAccountViewModel_HiltModules.BindsModule.class,
          KKEditAssetViewModel_HiltModules.BindsModule.class,
          KKEditDevPageViewModel_HiltModules.BindsModule.class,
          KKEditKeystoreViewModel_HiltModules.BindsModule.class,
          KKPackAssetsViewModel_HiltModules.BindsModule.class,
          KKPackDetailsViewModel_HiltModules.BindsModule.class,
          KKSearchViewModel_HiltModules.BindsModule.class,
          KustomKonsolePackViewModel_HiltModules.BindsModule.class,
          KustomKonsoleViewModel_HiltModules.BindsModule.class,
          OnBoardingScreenViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * View component under FragmentC, so views built here can reach fragment-level bindings as well
   * as activity ones; it adds no modules.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Service-level child of SingletonC with no modules; services see only singleton bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApiModule.class,
          ApplicationContextModule.class,
          DataModule.class,
          DomainModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          RoomModule.class,
          UploadWallpAssetsWork_HiltModule.class,
          ViewModelsModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements org.lansaza.konsole.KonsoleApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installed on SingletonC, this module declares ServiceC its subcomponent and binds
   * ServiceC.Builder to ServiceComponentBuilder, the type ServiceComponentManager requests.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Abstract alias only; Dagger supplies the builder implementation and this binding just
     * exposes it under the generic type.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed on SingletonC; makes ActivityRetainedC its child and exposes its builder under
   * ActivityRetainedComponentBuilder.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, placing ActivityC one level below it.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC too, so view-model components are siblings of activity
   * components and cannot see activity bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityC, making ViewC a child of the activity component.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityC; moving it elsewhere would change which bindings fragments can see.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on FragmentC, so ViewWithFragmentC sits under a fragment rather than directly under
   * the activity.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
