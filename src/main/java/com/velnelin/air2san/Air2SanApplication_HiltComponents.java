package com.velnelin.air2san;

import com.velnelin.air2san.app.dashboard.presentation.DashboardFragment_GeneratedInjector;
import com.velnelin.air2san.app.dashboard.presentation.DashboardViewModel_HiltModules;
import com.velnelin.air2san.app.dashboarddetail.presentation.DashboardDetailActivity_GeneratedInjector;
import com.velnelin.air2san.app.dashboarddetail.presentation.DashboardDetailViewModel_HiltModules;
import com.velnelin.air2san.app.dashboarddetail.presentation.sanificationcompleted.presentation.SanificationCompletedBottomSheetViewModel_HiltModules;
import com.velnelin.air2san.app.dashboarddetail.presentation.sanificationcompleted.presentation.SanificationCompletedBottomSheet_GeneratedInjector;
import com.velnelin.air2san.app.dashboarddetail.presentation.sanificationinterrupted.presentation.SanificationInterruptedBottomSheetViewModel_HiltModules;
import com.velnelin.air2san.app.dashboarddetail.presentation.sanificationinterrupted.presentation.SanificationInterruptedBottomSheet_GeneratedInjector;
import com.velnelin.air2san.app.gdprView.presentation.GDPRActivityViewModel_HiltModules;
import com.velnelin.air2san.app.gdprView.presentation.GdprViewActivity_GeneratedInjector;
import com.velnelin.air2san.app.help.presentation.FAQActivity_GeneratedInjector;
import com.velnelin.air2san.app.help.presentation.FAQViewModel_HiltModules;
import com.velnelin.air2san.app.main.presentation.MainActivityViewModel_HiltModules;
import com.velnelin.air2san.app.main.presentation.MainActivity_GeneratedInjector;
import com.velnelin.air2san.app.maintenanceDetail.presentation.MaintenanceDetailActivity_GeneratedInjector;
import com.velnelin.air2san.app.maintenanceDetail.presentation.MaintenanceDetailViewModel_HiltModules;
import com.velnelin.air2san.app.maintenanceFilterReplacement.presentation.MaintenanceFilterReplacementActivity_GeneratedInjector;
import com.velnelin.air2san.app.maintenanceFilterReplacement.presentation.MaintenanceFilterReplacementViewModel_HiltModules;
import com.velnelin.air2san.app.maintenanceLogin.presentation.MaintenanceLoginActivity_GeneratedInjector;
import com.velnelin.air2san.app.maintenanceLogin.presentation.MaintenanceLoginViewModel_HiltModules;
import com.velnelin.air2san.app.maintenanceReplacement.presentation.MaintenanceReplacementActivity_GeneratedInjector;
import com.velnelin.air2san.app.maintenanceReplacement.presentation.MaintenanceReplacementViewModel_HiltModules;
import com.velnelin.air2san.app.maintenanceScan.presentation.MaintenanceScanActivity_GeneratedInjector;
import com.velnelin.air2san.app.maintenanceScan.presentation.MaintenanceScanViewModel_HiltModules;
import com.velnelin.air2san.app.newProcedure.customAmbientDimension.presentation.CustomAmbientDimensionFragment_GeneratedInjector;
import com.velnelin.air2san.app.newProcedure.customAmbientDimension.presentation.CustomAmbientDimensionViewModel_HiltModules;
import com.velnelin.air2san.app.newProcedure.disclaimer.presentation.DisclaimerActivity_GeneratedInjector;
import com.velnelin.air2san.app.newProcedure.disclaimer.presentation.DisclaimerViewModel_HiltModules;
import com.velnelin.air2san.app.newProcedure.durationSelection.presentation.DurationSelectionFragment_GeneratedInjector;
import com.velnelin.air2san.app.newProcedure.durationSelection.presentation.DurationSelectionViewModel_HiltModules;
import com.velnelin.air2san.app.newProcedure.presentation.NewVehicleActivity_GeneratedInjector;
import com.velnelin.air2san.app.newProcedure.presentation.NewVehicleViewModel_HiltModules;
import com.velnelin.air2san.app.newProcedure.programSelection.presentation.ProgramSelectionFragment_GeneratedInjector;
import com.velnelin.air2san.app.newProcedure.programSelection.presentation.ProgramSelectionViewModel_HiltModules;
import com.velnelin.air2san.app.newProcedure.roomSelection.presentation.RoomSelectionFragment_GeneratedInjector;
import com.velnelin.air2san.app.newProcedure.roomSelection.presentation.RoomSelectionViewModel_HiltModules;
import com.velnelin.air2san.app.newProcedure.sanificationPrecondition.presentation.SanificationPreconditionFragment_GeneratedInjector;
import com.velnelin.air2san.app.newProcedure.sanificationPrecondition.presentation.SanificationPreconditionViewModel_HiltModules;
import com.velnelin.air2san.app.newProcedure.scheduleOperation.presentation.OperationScheduleFragment_GeneratedInjector;
import com.velnelin.air2san.app.newProcedure.scheduleOperation.presentation.OperationScheduleViewModel_HiltModules;
import com.velnelin.air2san.app.newProcedure.scheduleTimeSelection.presentation.ScheduleTimeSelectionBottomSheet_GeneratedInjector;
import com.velnelin.air2san.app.newProcedure.scheduleTimeSelection.presentation.ScheduleTimeSelectionViewModel_HiltModules;
import com.velnelin.air2san.app.newProcedure.targetType.presentation.TargetTypeSelectionFragment_GeneratedInjector;
import com.velnelin.air2san.app.newProcedure.targetType.presentation.TargetTypeSelectionViewModel_HiltModules;
import com.velnelin.air2san.app.newProcedure.vehicleSelection.presentation.VehicleSelectionFragment_GeneratedInjector;
import com.velnelin.air2san.app.newProcedure.vehicleSelection.presentation.VehicleSelectionViewModel_HiltModules;
import com.velnelin.air2san.app.ootb.deviceScan.presentation.DeviceScanFragment_GeneratedInjector;
import com.velnelin.air2san.app.ootb.deviceScan.presentation.DeviceScanViewModel_HiltModules;
import com.velnelin.air2san.app.ootb.deviceSelection.presentation.DeviceSelectionFragment_GeneratedInjector;
import com.velnelin.air2san.app.ootb.deviceSelection.presentation.DeviceSelectionViewModel_HiltModules;
import com.velnelin.air2san.app.ootb.fwupgrade.presentation.FWUpgradeActivity_GeneratedInjector;
import com.velnelin.air2san.app.ootb.fwupgrade.presentation.FirmwareUpgradeViewModel_HiltModules;
import com.velnelin.air2san.app.ootb.license.presentation.LicenseActivationViewModel_HiltModules;
import com.velnelin.air2san.app.ootb.license.presentation.LicenseActivity_GeneratedInjector;
import com.velnelin.air2san.app.ootb.pairing.presentation.PairingFragment_GeneratedInjector;
import com.velnelin.air2san.app.ootb.pairing.presentation.PairingViewModel_HiltModules;
import com.velnelin.air2san.app.ootb.pairingNavigationActivity.presentation.PairingNavigationActivity_GeneratedInjector;
import com.velnelin.air2san.app.ootb.pairingNavigationActivity.presentation.PairingNavigationViewModel_HiltModules;
import com.velnelin.air2san.app.ootb.pairingcompleted.presentation.PairingCompletedFragment_GeneratedInjector;
import com.velnelin.air2san.app.ootb.pairingcompleted.presentation.PairingCompletedViewModel_HiltModules;
import com.velnelin.air2san.app.ootb.pairingfailed.presentation.PairingFailedFragment_GeneratedInjector;
import com.velnelin.air2san.app.ootb.pairingfailed.presentation.PairingFailedViewModel_HiltModules;
import com.velnelin.air2san.app.ootb.permission.presentation.PermissionActivity_GeneratedInjector;
import com.velnelin.air2san.app.ootb.permission.presentation.PermissionViewModel_HiltModules;
import com.velnelin.air2san.app.ootb.welcome.presentation.WelcomeOOTBActivity_GeneratedInjector;
import com.velnelin.air2san.app.ootb.welcome.presentation.WelcomeOOTBViewModel_HiltModules;
import com.velnelin.air2san.app.ootb.workshopInfo.presentation.WorkshopInfoActivity_GeneratedInjector;
import com.velnelin.air2san.app.ootb.workshopInfo.presentation.WorkshopInfoViewModel_HiltModules;
import com.velnelin.air2san.app.procedureCompleted.presentation.ProcedureCompletedActivity_GeneratedInjector;
import com.velnelin.air2san.app.procedureCompleted.presentation.ProcedureCompletedViewModel_HiltModules;
import com.velnelin.air2san.app.procedureDetail.presentation.ProcedureDetailActivity_GeneratedInjector;
import com.velnelin.air2san.app.procedureDetail.presentation.ProcedureDetailViewModel_HiltModules;
import com.velnelin.air2san.app.procedureDetail.presentation.sanificationAlarm.presentation.SanificationAlarmBottomSheetViewModel_HiltModules;
import com.velnelin.air2san.app.procedureDetail.presentation.sanificationAlarm.presentation.SanificationAlarmBottomSheet_GeneratedInjector;
import com.velnelin.air2san.app.report.presentation.ReportGenerationActivity_GeneratedInjector;
import com.velnelin.air2san.app.report.presentation.ReportGenerationViewModel_HiltModules;
import com.velnelin.air2san.app.report.reportPreview.presentation.ReportPreviewFragment_GeneratedInjector;
import com.velnelin.air2san.app.report.reportPreview.presentation.ReportPreviewViewModel_HiltModules;
import com.velnelin.air2san.app.report.roomFormFragment.RoomFormFragment_GeneratedInjector;
import com.velnelin.air2san.app.report.roomFormFragment.RoomFormViewModel_HiltModules;
import com.velnelin.air2san.app.report.vehicleFormFragment.VehicleFormFragment_GeneratedInjector;
import com.velnelin.air2san.app.report.vehicleFormFragment.VehicleFormViewModel_HiltModules;
import com.velnelin.air2san.app.service.presentation.ServiceHomeFragment_GeneratedInjector;
import com.velnelin.air2san.app.service.presentation.ServiceHomeViewModel_HiltModules;
import com.velnelin.air2san.app.setting.presentation.SettingsActivity_GeneratedInjector;
import com.velnelin.air2san.app.setting.presentation.SettingsViewModel_HiltModules;
import com.velnelin.air2san.app.splash.presentation.SplashActivity_GeneratedInjector;
import com.velnelin.air2san.app.splash.presentation.SplashViewModel_HiltModules;
import com.velnelin.air2san.dagger.module.ApiComponent;
import com.velnelin.air2san.dagger.module.AppUpdateComponent;
import com.velnelin.air2san.dagger.module.DatabaseModule;
import com.velnelin.air2san.dagger.module.Industry4Module;
import com.velnelin.air2san.dagger.module.RepositoriesModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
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

/**
 * Groups the whole component hierarchy. Which component lists a module or injector decides the
 * lifetime of its bindings and which Android classes can receive them.
 */
public final class Air2SanApplication_HiltComponents {
  /**
   * Holder for the nested component types only; it is never instantiated.
   */
  private Air2SanApplication_HiltComponents() {
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          ApiComponent.class,
          AppUpdateComponent.class,
          DatabaseModule.class,
          Industry4Module.class,
          RepositoriesModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements Air2SanApplication_GeneratedInjector,
      SingletonComponent,
      GeneratedComponent,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint {
  }

  /**
   * Lives above every activity instance and, through its builder modules, is the parent of both
   * ActivityC and ViewModelC, so it outlasts configuration changes that recreate ActivityC. Each
   * ViewModel appears here only as a KeyModule. The resulting key set tells the Hilt ViewModel
   * factory which ViewModel classes it may create. A ViewModel also needs its BindsModule listed
   * in ViewModelC. One named in only one of the two lists cannot be built through the Hilt
   * factory.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          CustomAmbientDimensionViewModel_HiltModules.KeyModule.class,
          DashboardDetailViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          DeviceScanViewModel_HiltModules.KeyModule.class,
          DeviceSelectionViewModel_HiltModules.KeyModule.class,
          DisclaimerViewModel_HiltModules.KeyModule.class,
          DurationSelectionViewModel_HiltModules.KeyModule.class,
          FAQViewModel_HiltModules.KeyModule.class,
          FirmwareUpgradeViewModel_HiltModules.KeyModule.class,
          GDPRActivityViewModel_HiltModules.KeyModule.class,
          LicenseActivationViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MaintenanceDetailViewModel_HiltModules.KeyModule.class,
          MaintenanceFilterReplacementViewModel_HiltModules.KeyModule.class,
          MaintenanceLoginViewModel_HiltModules.KeyModule.class,
          MaintenanceReplacementViewModel_HiltModules.KeyModule.class,
          MaintenanceScanViewModel_HiltModules.KeyModule.class,
          NewVehicleViewModel_HiltModules.KeyModule.class,
          OperationScheduleViewModel_HiltModules.KeyModule.class,
          PairingCompletedViewModel_HiltModules.KeyModule.class,
          PairingFailedViewModel_HiltModules.KeyModule.class,
          PairingNavigationViewModel_HiltModules.KeyModule.class,
          PairingViewModel_HiltModules.KeyModule.class,
          PermissionViewModel_HiltModules.KeyModule.class,
          ProcedureCompletedViewModel_HiltModules.KeyModule.class,
          ProcedureDetailViewModel_HiltModules.KeyModule.class,
          ProgramSelectionViewModel_HiltModules.KeyModule.class,
          ReportGenerationViewModel_HiltModules.KeyModule.class,
          ReportPreviewViewModel_HiltModules.KeyModule.class,
          RoomFormViewModel_HiltModules.KeyModule.class,
          RoomSelectionViewModel_HiltModules.KeyModule.class,
          SanificationAlarmBottomSheetViewModel_HiltModules.KeyModule.class,
          SanificationCompletedBottomSheetViewModel_HiltModules.KeyModule.class,
          SanificationInterruptedBottomSheetViewModel_HiltModules.KeyModule.class,
          SanificationPreconditionViewModel_HiltModules.KeyModule.class,
          ScheduleTimeSelectionViewModel_HiltModules.KeyModule.class,
          ServiceHomeViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          TargetTypeSelectionViewModel_HiltModules.KeyModule.class,
          VehicleFormViewModel_HiltModules.KeyModule.class,
          VehicleSelectionViewModel_HiltModules.KeyModule.class,
          WelcomeOOTBViewModel_HiltModules.KeyModule.class,
          WorkshopInfoViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    // Reached only through ActivityRetainedCBuilderModule's @Binds under the generic
    // ActivityRetainedComponentBuilder type.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * No injector interfaces are listed, so no Service is injected through this component. It still
   * has to exist so ServiceComponentManager can build one.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, one per activity instance, rebuilt whenever the activity is
   * recreated, unlike its parent. Only types whose injector interface is listed here can be
   * injected as activities. DefaultViewModelFactories.ActivityEntryPoint and the
   * ActivityCreatorEntryPoint let an activity obtain the Hilt ViewModel factory. The two builder
   * entry points let fragments and views inside the activity create their own child components.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      GeneratedComponent,
      DashboardDetailActivity_GeneratedInjector,
      GdprViewActivity_GeneratedInjector,
      FAQActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      MaintenanceDetailActivity_GeneratedInjector,
      MaintenanceFilterReplacementActivity_GeneratedInjector,
      MaintenanceLoginActivity_GeneratedInjector,
      MaintenanceReplacementActivity_GeneratedInjector,
      MaintenanceScanActivity_GeneratedInjector,
      NewVehicleActivity_GeneratedInjector,
      FWUpgradeActivity_GeneratedInjector,
      LicenseActivity_GeneratedInjector,
      PairingNavigationActivity_GeneratedInjector,
      PermissionActivity_GeneratedInjector,
      WelcomeOOTBActivity_GeneratedInjector,
      ProcedureCompletedActivity_GeneratedInjector,
      ProcedureDetailActivity_GeneratedInjector,
      ReportGenerationActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      DefaultViewModelFactories.ActivityEntryPoint {
    // Reached only through ActivityCBuilderModule's @Binds under the generic
    // ActivityComponentBuilder type.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Used for views attached directly to an activity. No view injector interfaces are listed, so
   * nothing is injected through it yet.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, one per fragment instance, and parent of ViewWithFragmentC. Only types
   * whose injector interface is listed here can be field-injected as fragments.
   * DisclaimerActivity_GeneratedInjector and WorkshopInfoActivity_GeneratedInjector are
   * implemented here, not in ActivityC. Despite their names, those types get fragment-level
   * bindings and are injected with a fragment as host.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      GeneratedComponent,
      DashboardFragment_GeneratedInjector,
      SanificationCompletedBottomSheet_GeneratedInjector,
      SanificationInterruptedBottomSheet_GeneratedInjector,
      CustomAmbientDimensionFragment_GeneratedInjector,
      DisclaimerActivity_GeneratedInjector,
      DurationSelectionFragment_GeneratedInjector,
      ProgramSelectionFragment_GeneratedInjector,
      RoomSelectionFragment_GeneratedInjector,
      SanificationPreconditionFragment_GeneratedInjector,
      OperationScheduleFragment_GeneratedInjector,
      ScheduleTimeSelectionBottomSheet_GeneratedInjector,
      TargetTypeSelectionFragment_GeneratedInjector,
      VehicleSelectionFragment_GeneratedInjector,
      DeviceScanFragment_GeneratedInjector,
      DeviceSelectionFragment_GeneratedInjector,
      PairingFragment_GeneratedInjector,
      PairingCompletedFragment_GeneratedInjector,
      PairingFailedFragment_GeneratedInjector,
      WorkshopInfoActivity_GeneratedInjector,
      SanificationAlarmBottomSheet_GeneratedInjector,
      ReportPreviewFragment_GeneratedInjector,
      RoomFormFragment_GeneratedInjector,
      VehicleFormFragment_GeneratedInjector,
      ServiceHomeFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
    // Reached only through FragmentCBuilderModule's @Binds under the generic
    // FragmentComponentBuilder type.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Used for views whose host is a fragment, giving them access to fragment bindings that ViewC
   * cannot see. No view injector interfaces are listed.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Holds the actual per-ViewModel bindings through each BindsModule, plus the factory module.
   * Hilt builds a fresh instance of this component for each ViewModel, so anything scoped here
   * lives exactly as long as that one ViewModel. This list must stay in step with the KeyModule
   * list in ActivityRetainedC. Both currently name the same 44 ViewModels.
   */
  @Subcomponent(
      modules = {
          CustomAmbientDimensionViewModel_HiltModules.BindsModule.class,
          DashboardDetailViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          DeviceScanViewModel_HiltModules.BindsModule.class,
          DeviceSelectionViewModel_HiltModules.BindsModule.class,
          DisclaimerViewModel_HiltModules.BindsModule.class,
          DurationSelectionViewModel_HiltModules.BindsModule.class,
          FAQViewModel_HiltModules.BindsModule.class,
          FirmwareUpgradeViewModel_HiltModules.BindsModule.class,
          GDPRActivityViewModel_HiltModules.BindsModule.class,
          LicenseActivationViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MaintenanceDetailViewModel_HiltModules.BindsModule.class,
          MaintenanceFilterReplacementViewModel_HiltModules.BindsModule.class,
          MaintenanceLoginViewModel_HiltModules.BindsModule.class,
          MaintenanceReplacementViewModel_HiltModules.BindsModule.class,
          MaintenanceScanViewModel_HiltModules.BindsModule.class,
          NewVehicleViewModel_HiltModules.BindsModule.class,
          OperationScheduleViewModel_HiltModules.BindsModule.class,
          PairingCompletedViewModel_HiltModules.BindsModule.class,
          PairingFailedViewModel_HiltModules.BindsModule.class,
          PairingNavigationViewModel_HiltModules.BindsModule.class,
          PairingViewModel_HiltModules.BindsModule.class,
          PermissionViewModel_HiltModules.BindsModule.class,
          ProcedureCompletedViewModel_HiltModules.BindsModule.class,
          ProcedureDetailViewModel_HiltModules.BindsModule.class,
          ProgramSelectionViewModel_HiltModules.BindsModule.class,
          ReportGenerationViewModel_HiltModules.BindsModule.class,
          ReportPreviewViewModel_HiltModules.BindsModule.class,
          RoomFormViewModel_HiltModules.BindsModule.class,
          RoomSelectionViewModel_HiltModules.BindsModule.class,
          SanificationAlarmBottomSheetViewModel_HiltModules.BindsModule.class,
          SanificationCompletedBottomSheetViewModel_HiltModules.BindsModule.class,
          SanificationInterruptedBottomSheetViewModel_HiltModules.BindsModule.class,
          SanificationPreconditionViewModel_HiltModules.BindsModule.class,
          ScheduleTimeSelectionViewModel_HiltModules.BindsModule.class,
          ServiceHomeViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          TargetTypeSelectionViewModel_HiltModules.BindsModule.class,
          VehicleFormViewModel_HiltModules.BindsModule.class,
          VehicleSelectionViewModel_HiltModules.BindsModule.class,
          WelcomeOOTBViewModel_HiltModules.BindsModule.class,
          WorkshopInfoViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    // Reached only through ViewModelCBuilderModule's @Binds under the generic
    // ViewModelComponentBuilder type.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Makes ServiceC a direct child of SingletonC, so services see only application-wide bindings.
   */
  @Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Makes ActivityC a child of ActivityRetainedC rather than of SingletonC directly. That is what
   * lets activities reach retained-scope bindings.
   */
  @Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Makes ViewC a child of ActivityC, for views whose host is the activity itself.
   */
  @Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Makes FragmentC a child of ActivityC. Fragments can therefore use activity bindings, but the
   * reverse does not hold.
   */
  @Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Makes ViewWithFragmentC a child of FragmentC. This is why views hosted by a fragment use a
   * separate component from ViewC.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Makes ViewModelC a child of ActivityRetainedC, so a ViewModel can see retained and singleton
   * bindings but never activity- or fragment-level ones.
   */
  @Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }
}
