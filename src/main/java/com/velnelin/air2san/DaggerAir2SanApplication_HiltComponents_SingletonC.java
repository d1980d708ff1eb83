/*
 * Builds and holds the application's dependency graph with Hilt and Dagger, from process-wide
 * services down to the objects each screen needs. The top-level class keeps the module instances
 * and eighteen memoized provider fields for shared services. Nested builder and Impl classes
 * create the activity-retained, activity, fragment, view, ViewModel and service scopes, and each
 * one keeps references to its parents so it can reach singletonC's providers. A helper method
 * builds a fresh object on every call, unless the object is reached through a DoubleCheck-wrapped
 * provider field, which builds it on the first get() and then returns that same object.
 * Builder.build requires an ApplicationContextModule and creates every other module itself when
 * none is given; injection then runs from injectAir2SanApplication through activities and
 * fragments to the ViewModel map.
 */
package com.velnelin.air2san;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.velnelin.air2san.app.dashboard.domain.usecase.CheckGdprRequestUseCase;
import com.velnelin.air2san.app.dashboard.domain.usecase.LoadSpecificDeviceUseCase;
import com.velnelin.air2san.app.dashboard.domain.usecase.StartScanUseCase;
import com.velnelin.air2san.app.dashboard.domain.usecase.StopScanUseCase;
import com.velnelin.air2san.app.dashboard.domain.usecase.WaitDeviceDataUseCase;
import com.velnelin.air2san.app.dashboard.presentation.DashboardFragment;
import com.velnelin.air2san.app.dashboard.presentation.DashboardViewModel;
import com.velnelin.air2san.app.dashboard.presentation.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.dashboarddetail.domain.usecase.DashboardDetailCardEvaluatorUseCase;
import com.velnelin.air2san.app.dashboarddetail.domain.usecase.DeleteFromDBDeviceUseCase;
import com.velnelin.air2san.app.dashboarddetail.domain.usecase.LoadDealerByDeviceUseCase;
import com.velnelin.air2san.app.dashboarddetail.domain.usecase.LoadDeviceFromDBUseCase;
import com.velnelin.air2san.app.dashboarddetail.domain.usecase.LoadMaintenanceDataUseCase;
import com.velnelin.air2san.app.dashboarddetail.presentation.DashboardDetailActivity;
import com.velnelin.air2san.app.dashboarddetail.presentation.DashboardDetailViewModel;
import com.velnelin.air2san.app.dashboarddetail.presentation.DashboardDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.dashboarddetail.presentation.sanificationcompleted.presentation.SanificationCompletedBottomSheet;
import com.velnelin.air2san.app.dashboarddetail.presentation.sanificationcompleted.presentation.SanificationCompletedBottomSheetViewModel;
import com.velnelin.air2san.app.dashboarddetail.presentation.sanificationcompleted.presentation.SanificationCompletedBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.dashboarddetail.presentation.sanificationinterrupted.presentation.SanificationInterruptedBottomSheet;
import com.velnelin.air2san.app.dashboarddetail.presentation.sanificationinterrupted.presentation.SanificationInterruptedBottomSheetViewModel;
import com.velnelin.air2san.app.dashboarddetail.presentation.sanificationinterrupted.presentation.SanificationInterruptedBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.gdprView.presentation.GDPRActivityViewModel;
import com.velnelin.air2san.app.gdprView.presentation.GDPRActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.gdprView.presentation.GdprViewActivity;
import com.velnelin.air2san.app.help.presentation.FAQActivity;
import com.velnelin.air2san.app.help.presentation.FAQViewModel;
import com.velnelin.air2san.app.help.presentation.FAQViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.main.presentation.MainActivity;
import com.velnelin.air2san.app.main.presentation.MainActivityViewModel;
import com.velnelin.air2san.app.main.presentation.MainActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.maintenanceDetail.domain.usecase.ResetCountersUseCase;
import com.velnelin.air2san.app.maintenanceDetail.presentation.MaintenanceDetailActivity;
import com.velnelin.air2san.app.maintenanceDetail.presentation.MaintenanceDetailViewModel;
import com.velnelin.air2san.app.maintenanceDetail.presentation.MaintenanceDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.maintenanceFilterReplacement.domain.usecase.ReplaceMechanicalFiltersUseCase;
import com.velnelin.air2san.app.maintenanceFilterReplacement.presentation.MaintenanceFilterReplacementActivity;
import com.velnelin.air2san.app.maintenanceFilterReplacement.presentation.MaintenanceFilterReplacementViewModel;
import com.velnelin.air2san.app.maintenanceFilterReplacement.presentation.MaintenanceFilterReplacementViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.maintenanceLogin.domain.usecase.LoginDealerUseCase;
import com.velnelin.air2san.app.maintenanceLogin.presentation.MaintenanceLoginActivity;
import com.velnelin.air2san.app.maintenanceLogin.presentation.MaintenanceLoginViewModel;
import com.velnelin.air2san.app.maintenanceLogin.presentation.MaintenanceLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.maintenanceReplacement.domain.usecase.ValidateSanificatorReplacementPartUseCase;
import com.velnelin.air2san.app.maintenanceReplacement.presentation.MaintenanceReplacementActivity;
import com.velnelin.air2san.app.maintenanceReplacement.presentation.MaintenanceReplacementViewModel;
import com.velnelin.air2san.app.maintenanceReplacement.presentation.MaintenanceReplacementViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.maintenanceScan.domain.usecase.GetUnlockCodeUseCase;
import com.velnelin.air2san.app.maintenanceScan.presentation.MaintenanceScanActivity;
import com.velnelin.air2san.app.maintenanceScan.presentation.MaintenanceScanViewModel;
import com.velnelin.air2san.app.maintenanceScan.presentation.MaintenanceScanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.newProcedure.customAmbientDimension.domain.usecase.GetCustomSelection;
import com.velnelin.air2san.app.newProcedure.customAmbientDimension.presentation.CustomAmbientDimensionFragment;
import com.velnelin.air2san.app.newProcedure.customAmbientDimension.presentation.CustomAmbientDimensionViewModel;
import com.velnelin.air2san.app.newProcedure.customAmbientDimension.presentation.CustomAmbientDimensionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.newProcedure.disclaimer.presentation.DisclaimerActivity;
import com.velnelin.air2san.app.newProcedure.disclaimer.presentation.DisclaimerViewModel;
import com.velnelin.air2san.app.newProcedure.disclaimer.presentation.DisclaimerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.newProcedure.domain.usecase.StartProcedureUseCase;
import com.velnelin.air2san.app.newProcedure.durationSelection.presentation.DurationSelectionFragment;
import com.velnelin.air2san.app.newProcedure.durationSelection.presentation.DurationSelectionViewModel;
import com.velnelin.air2san.app.newProcedure.durationSelection.presentation.DurationSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.newProcedure.presentation.NewVehicleActivity;
import com.velnelin.air2san.app.newProcedure.presentation.NewVehicleViewModel;
import com.velnelin.air2san.app.newProcedure.presentation.NewVehicleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.newProcedure.programSelection.presentation.ProgramSelectionFragment;
import com.velnelin.air2san.app.newProcedure.programSelection.presentation.ProgramSelectionViewModel;
import com.velnelin.air2san.app.newProcedure.programSelection.presentation.ProgramSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.newProcedure.roomSelection.domain.usecase.GetRoomBaseInfoForTitle;
import com.velnelin.air2san.app.newProcedure.roomSelection.domain.usecase.GetRoomSelectionsUseCase;
import com.velnelin.air2san.app.newProcedure.roomSelection.presentation.RoomSelectionFragment;
import com.velnelin.air2san.app.newProcedure.roomSelection.presentation.RoomSelectionViewModel;
import com.velnelin.air2san.app.newProcedure.roomSelection.presentation.RoomSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.newProcedure.sanificationPrecondition.presentation.SanificationPreconditionFragment;
import com.velnelin.air2san.app.newProcedure.sanificationPrecondition.presentation.SanificationPreconditionViewModel;
import com.velnelin.air2san.app.newProcedure.sanificationPrecondition.presentation.SanificationPreconditionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.newProcedure.scheduleOperation.presentation.OperationScheduleFragment;
import com.velnelin.air2san.app.newProcedure.scheduleOperation.presentation.OperationScheduleViewModel;
import com.velnelin.air2san.app.newProcedure.scheduleOperation.presentation.OperationScheduleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.newProcedure.scheduleTimeSelection.presentation.ScheduleTimeSelectionBottomSheet;
import com.velnelin.air2san.app.newProcedure.scheduleTimeSelection.presentation.ScheduleTimeSelectionViewModel;
import com.velnelin.air2san.app.newProcedure.scheduleTimeSelection.presentation.ScheduleTimeSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.newProcedure.targetType.presentation.TargetTypeSelectionFragment;
import com.velnelin.air2san.app.newProcedure.targetType.presentation.TargetTypeSelectionViewModel;
import com.velnelin.air2san.app.newProcedure.targetType.presentation.TargetTypeSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.newProcedure.vehicleSelection.domain.usecase.GetVehicleSelectionsUseCase;
import com.velnelin.air2san.app.newProcedure.vehicleSelection.presentation.VehicleSelectionFragment;
import com.velnelin.air2san.app.newProcedure.vehicleSelection.presentation.VehicleSelectionViewModel;
import com.velnelin.air2san.app.newProcedure.vehicleSelection.presentation.VehicleSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.ootb.deviceScan.domain.useCase.StartSearchAndConnectUseCase;
import com.velnelin.air2san.app.ootb.deviceScan.domain.useCase.StopSearchAndConnectUseCase;
import com.velnelin.air2san.app.ootb.deviceScan.presentation.DeviceScanFragment;
import com.velnelin.air2san.app.ootb.deviceScan.presentation.DeviceScanViewModel;
import com.velnelin.air2san.app.ootb.deviceScan.presentation.DeviceScanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.ootb.deviceSelection.domain.usecase.CheckDeviceAlreadyPresentInDBUseCase;
import com.velnelin.air2san.app.ootb.deviceSelection.presentation.DeviceSelectionFragment;
import com.velnelin.air2san.app.ootb.deviceSelection.presentation.DeviceSelectionViewModel;
import com.velnelin.air2san.app.ootb.deviceSelection.presentation.DeviceSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.ootb.fwupgrade.domain.usecase.StartFirmwareUpdateUseCase;
import com.velnelin.air2san.app.ootb.fwupgrade.presentation.FWUpgradeActivity;
import com.velnelin.air2san.app.ootb.fwupgrade.presentation.FirmwareUpgradeViewModel;
import com.velnelin.air2san.app.ootb.fwupgrade.presentation.FirmwareUpgradeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.ootb.license.domain.usecase.AcceptLicenseUseCase;
import com.velnelin.air2san.app.ootb.license.domain.usecase.CheckLicenseAcceptedUseCase;
import com.velnelin.air2san.app.ootb.license.presentation.LicenseActivationViewModel;
import com.velnelin.air2san.app.ootb.license.presentation.LicenseActivationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.ootb.license.presentation.LicenseActivity;
import com.velnelin.air2san.app.ootb.pairing.domain.usecase.FirmwareUpgradeNeededUseCase;
import com.velnelin.air2san.app.ootb.pairing.domain.usecase.SaveDeviceUseCase;
import com.velnelin.air2san.app.ootb.pairing.presentation.PairingFragment;
import com.velnelin.air2san.app.ootb.pairing.presentation.PairingViewModel;
import com.velnelin.air2san.app.ootb.pairing.presentation.PairingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.ootb.pairingNavigationActivity.presentation.PairingNavigationActivity;
import com.velnelin.air2san.app.ootb.pairingNavigationActivity.presentation.PairingNavigationViewModel;
import com.velnelin.air2san.app.ootb.pairingNavigationActivity.presentation.PairingNavigationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.ootb.pairingcompleted.domain.usecase.GetDealerByDeviceUseCase;
import com.velnelin.air2san.app.ootb.pairingcompleted.domain.usecase.GetDeviceBySerialUseCase;
import com.velnelin.air2san.app.ootb.pairingcompleted.presentation.PairingCompletedFragment;
import com.velnelin.air2san.app.ootb.pairingcompleted.presentation.PairingCompletedViewModel;
import com.velnelin.air2san.app.ootb.pairingcompleted.presentation.PairingCompletedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.ootb.pairingfailed.presentation.PairingFailedFragment;
import com.velnelin.air2san.app.ootb.pairingfailed.presentation.PairingFailedViewModel;
import com.velnelin.air2san.app.ootb.pairingfailed.presentation.PairingFailedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.ootb.permission.presentation.PermissionActivity;
import com.velnelin.air2san.app.ootb.permission.presentation.PermissionViewModel;
import com.velnelin.air2san.app.ootb.permission.presentation.PermissionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.ootb.welcome.presentation.WelcomeOOTBActivity;
import com.velnelin.air2san.app.ootb.welcome.presentation.WelcomeOOTBViewModel;
import com.velnelin.air2san.app.ootb.welcome.presentation.WelcomeOOTBViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase.GetHideTexaLogoPrefsUseCase;
import com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase.LoadCompanyInfoFromServiceCodeUseCase;
import com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase.LoadFirstWorkshopFromDBUseCase;
import com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase.SaveWorkshopInfoUseCase;
import com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase.SellDeviceToServiceCodeUseCase;
import com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase.UpdateWorkshopUseCase;
import com.velnelin.air2san.app.ootb.workshopInfo.presentation.WorkshopInfoActivity;
import com.velnelin.air2san.app.ootb.workshopInfo.presentation.WorkshopInfoViewModel;
import com.velnelin.air2san.app.ootb.workshopInfo.presentation.WorkshopInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.procedureCompleted.domain.usecase.CanGenerateReportUseCase;
import com.velnelin.air2san.app.procedureCompleted.domain.usecase.SanitationCompletionEvaluatorUseCase;
import com.velnelin.air2san.app.procedureCompleted.presentation.ProcedureCompletedActivity;
import com.velnelin.air2san.app.procedureCompleted.presentation.ProcedureCompletedViewModel;
import com.velnelin.air2san.app.procedureCompleted.presentation.ProcedureCompletedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.procedureDetail.domain.usecase.ConfirmationRequestEvaluatorUseCase;
import com.velnelin.air2san.app.procedureDetail.domain.usecase.ForceStopProcedureUseCase;
import com.velnelin.air2san.app.procedureDetail.domain.usecase.LoadDetailDataUseCase;
import com.velnelin.air2san.app.procedureDetail.domain.usecase.ModalDialogEvaluatorUseCase;
import com.velnelin.air2san.app.procedureDetail.domain.usecase.StopProcedureUseCase;
import com.velnelin.air2san.app.procedureDetail.presentation.ProcedureDetailActivity;
import com.velnelin.air2san.app.procedureDetail.presentation.ProcedureDetailViewModel;
import com.velnelin.air2san.app.procedureDetail.presentation.ProcedureDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.procedureDetail.presentation.sanificationAlarm.presentation.SanificationAlarmBottomSheet;
import com.velnelin.air2san.app.procedureDetail.presentation.sanificationAlarm.presentation.SanificationAlarmBottomSheetViewModel;
import com.velnelin.air2san.app.procedureDetail.presentation.sanificationAlarm.presentation.SanificationAlarmBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.report.domain.useCase.GenerateReportUseCase;
import com.velnelin.air2san.app.report.presentation.ReportGenerationActivity;
import com.velnelin.air2san.app.report.presentation.ReportGenerationViewModel;
import com.velnelin.air2san.app.report.presentation.ReportGenerationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.report.reportPreview.domain.usecase.LoadReportPreviewUseCase;
import com.velnelin.air2san.app.report.reportPreview.presentation.ReportPreviewFragment;
import com.velnelin.air2san.app.report.reportPreview.presentation.ReportPreviewViewModel;
import com.velnelin.air2san.app.report.reportPreview.presentation.ReportPreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.report.roomFormFragment.RoomFormFragment;
import com.velnelin.air2san.app.report.roomFormFragment.RoomFormViewModel;
import com.velnelin.air2san.app.report.roomFormFragment.RoomFormViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.report.vehicleFormFragment.VehicleFormFragment;
import com.velnelin.air2san.app.report.vehicleFormFragment.VehicleFormViewModel;
import com.velnelin.air2san.app.report.vehicleFormFragment.VehicleFormViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.service.domain.usecase.LoadDealerUseCase;
import com.velnelin.air2san.app.service.presentation.ServiceHomeFragment;
import com.velnelin.air2san.app.service.presentation.ServiceHomeViewModel;
import com.velnelin.air2san.app.service.presentation.ServiceHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.setting.domain.usecase.LoadDevicesUseCase;
import com.velnelin.air2san.app.setting.presentation.SettingsActivity;
import com.velnelin.air2san.app.setting.presentation.SettingsViewModel;
import com.velnelin.air2san.app.setting.presentation.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.app.splash.data.buildtags.BuildTagsCheckerImpl;
import com.velnelin.air2san.app.splash.data.fileMonitor.FileMonitorImpl;
import com.velnelin.air2san.app.splash.data.packageVerifier.PackageVerifierImpl;
import com.velnelin.air2san.app.splash.data.permission.PermissionVerifierImpl;
import com.velnelin.air2san.app.splash.data.rootChecker.RootCheckerImpl;
import com.velnelin.air2san.app.splash.data.safetynet.SafetyNetProviderImpl;
import com.velnelin.air2san.app.splash.domain.providers.BuildTagsChecker;
import com.velnelin.air2san.app.splash.domain.providers.FileMonitor;
import com.velnelin.air2san.app.splash.domain.providers.PackageVerifier;
import com.velnelin.air2san.app.splash.domain.providers.PermissionVerifier;
import com.velnelin.air2san.app.splash.domain.providers.RootChecker;
import com.velnelin.air2san.app.splash.domain.providers.SafetyNetMonitorProvider;
import com.velnelin.air2san.app.splash.domain.usecase.CheckOOTBUseCase;
import com.velnelin.air2san.app.splash.domain.usecase.SafetyNetChecksUseCase;
import com.velnelin.air2san.app.splash.domain.usecase.TimerUseCase;
import com.velnelin.air2san.app.splash.presentation.SplashActivity;
import com.velnelin.air2san.app.splash.presentation.SplashViewModel;
import com.velnelin.air2san.app.splash.presentation.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velnelin.air2san.core.data.interfaces.AppStatusObserver;
import com.velnelin.air2san.core.data.interfaces.AppUpdaterService;
import com.velnelin.air2san.core.data.interfaces.AuthenticationObserver;
import com.velnelin.air2san.core.data.interfaces.CommandObserver;
import com.velnelin.air2san.core.data.interfaces.CommunicationObserver;
import com.velnelin.air2san.core.data.interfaces.NotificationService;
import com.velnelin.air2san.core.data.interfaces.ScanAndConnectionHelperObserver;
import com.velnelin.air2san.core.data.interfaces.ServiceCodeAPI;
import com.velnelin.air2san.core.data.interfaces.ServiceCodeGDPRAPI;
import com.velnelin.air2san.core.data.providers.BluetoothModuleManagerImpl;
import com.velnelin.air2san.core.data.providers.InternetConnectionCheckerImpl;
import com.velnelin.air2san.core.data.providers.LocationModuleManagerImpl;
import com.velnelin.air2san.core.data.providers.SanitizerPacketParserImpl;
import com.velnelin.air2san.core.data.repository.CompanyInfoDaoImpl;
import com.velnelin.air2san.core.data.repository.DealerDataDaoImpl;
import com.velnelin.air2san.core.data.repository.FirmwareVersionDaoImpl;
import com.velnelin.air2san.core.data.repository.MaintenanceDataDaoImpl;
import com.velnelin.air2san.core.data.repository.MeasureConverterImpl;
import com.velnelin.air2san.core.data.repository.SanitizerDeviceDaoImpl;
import com.velnelin.air2san.core.data.repository.UserLicenseDaoImpl;
import com.velnelin.air2san.core.data.service.AIR2SanCommandInterfaceImpl;
import com.velnelin.air2san.core.data.service.AppStatusObserverImpl;
import com.velnelin.air2san.core.data.service.AppUpdaterServiceImpl;
import com.velnelin.air2san.core.data.service.AuthenticationObserverImpl;
import com.velnelin.air2san.core.data.service.AuthenticationServiceImpl;
import com.velnelin.air2san.core.data.service.CommandObserverImpl;
import com.velnelin.air2san.core.data.service.CommunicationObserverImpl;
import com.velnelin.air2san.core.data.service.CommunicatorServiceImpl;
import com.velnelin.air2san.core.data.service.FirmwareServiceImpl;
import com.velnelin.air2san.core.data.service.FirmwareUpdaterImpl;
import com.velnelin.air2san.core.data.service.NotificationServiceImpl;
import com.velnelin.air2san.core.data.service.ReportServiceImpl;
import com.velnelin.air2san.core.data.service.ScanAndConnectionHelperImpl;
import com.velnelin.air2san.core.data.service.ScanAndConnectionHelperObserverImpl;
import com.velnelin.air2san.core.data.service.ServiceApiRepositoryImpl;
import com.velnelin.air2san.core.data.usecase.CheckAppUpdateUseCase;
import com.velnelin.air2san.core.data.usecase.ConnectUseCase;
import com.velnelin.air2san.core.data.usecase.DisconnectUseCase;
import com.velnelin.air2san.core.data.usecase.LaunchAppUpdateUseCase;
import com.velnelin.air2san.core.data.usecase.ResetLastSessionUseCase;
import com.velnelin.air2san.core.data.usecase.ShouldRequestCameraPermissionUseCase;
import com.velnelin.air2san.core.data.usecase.UnlockDeviceUseCase;
import com.velnelin.air2san.core.data.usecase.UpdateDBDealerUseCase;
import com.velnelin.air2san.core.domain.providers.BluetoothModuleManager;
import com.velnelin.air2san.core.domain.providers.InternetConnectionChecker;
import com.velnelin.air2san.core.domain.providers.LocationModuleManager;
import com.velnelin.air2san.core.domain.providers.MeasureConverter;
import com.velnelin.air2san.core.domain.providers.SanitizerPacketParser;
import com.velnelin.air2san.core.domain.repository.CompanyInfoDao;
import com.velnelin.air2san.core.domain.repository.DealerDataDao;
import com.velnelin.air2san.core.domain.repository.FirmwareVersionDao;
import com.velnelin.air2san.core.domain.repository.MaintenanceDataDao;
import com.velnelin.air2san.core.domain.repository.SanitizerDeviceDao;
import com.velnelin.air2san.core.domain.repository.ServiceApiRepository;
import com.velnelin.air2san.core.domain.repository.UserLicenseDao;
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;
import com.velnelin.air2san.core.domain.service.AuthenticationService;
import com.velnelin.air2san.core.domain.service.CommunicatorService;
import com.velnelin.air2san.core.domain.service.FirmwareService;
import com.velnelin.air2san.core.domain.service.FirmwareUpdater;
import com.velnelin.air2san.core.domain.service.ReportService;
import com.velnelin.air2san.core.domain.service.ScanAndConnectionHelper;
import com.velnelin.air2san.core.presentation.BaseActivity_MembersInjector;
import com.velnelin.air2san.core.presentation.BaseFragment_MembersInjector;
import com.velnelin.air2san.dagger.module.ApiComponent;
import com.velnelin.air2san.dagger.module.ApiComponent_ProvideApiHeaderInterceptorFactory;
import com.velnelin.air2san.dagger.module.ApiComponent_ProvideApiLoggerFactory;
import com.velnelin.air2san.dagger.module.ApiComponent_ProvideGDPRApiInterceptorFactory;
import com.velnelin.air2san.dagger.module.ApiComponent_ProvideGsonInstanceFactory;
import com.velnelin.air2san.dagger.module.ApiComponent_ProvideOkHttpClientFactory;
import com.velnelin.air2san.dagger.module.ApiComponent_ProvideRetrofitGDPRInstanceFactory;
import com.velnelin.air2san.dagger.module.ApiComponent_ProvideRetrofitInstanceFactory;
import com.velnelin.air2san.dagger.module.AppUpdateComponent;
import com.velnelin.air2san.dagger.module.AppUpdateComponent_ProvideAppUpdateManagerFactory;
import com.velnelin.air2san.dagger.module.DatabaseModule;
import com.velnelin.air2san.dagger.module.DatabaseModule_ProvideDealerDataDaoFactory;
import com.velnelin.air2san.dagger.module.DatabaseModule_ProvideFirmwareVersionDaoFactory;
import com.velnelin.air2san.dagger.module.DatabaseModule_ProvideMaintenanceDataDaoFactory;
import com.velnelin.air2san.dagger.module.DatabaseModule_ProvideSanitizerDaoFactory;
import com.velnelin.air2san.dagger.module.DatabaseModule_ProvideUserLicenseDaoFactory;
import com.velnelin.air2san.dagger.module.DatabaseModule_ProvideWorkshopDaoFactory;
import com.velnelin.air2san.dagger.module.Industry4Module;
import com.velnelin.air2san.dagger.module.Industry4Module_ProvideAuthenticatorFactory;
import com.velnelin.air2san.dagger.module.Industry4Module_ProvideDataPublisherFactoryFactory;
import com.velnelin.air2san.dagger.module.Industry4Module_ProvideDeviceInfoProviderFactory;
import com.velnelin.air2san.dagger.module.Industry4Module_ProvideGatewayFactory;
import com.velnelin.air2san.dagger.module.Industry4Module_ProvideGatewayIDProviderFactory;
import com.velnelin.air2san.dagger.module.Industry4Module_ProvideIPProviderFactory;
import com.velnelin.air2san.dagger.module.Industry4Module_ProvideManagerFactory;
import com.velnelin.air2san.dagger.module.RepositoriesModule;
import com.velnelin.air2san.dagger.module.RepositoriesModule_ProvideApiRepositoryFactory;
import com.velnelin.air2san.dagger.module.RepositoriesModule_ProvideAppStatusObserverFactory;
import com.velnelin.air2san.dagger.module.RepositoriesModule_ProvideAppUpdaterServiceFactory;
import com.velnelin.air2san.dagger.module.RepositoriesModule_ProvideAuthenticationServiceFactory;
import com.velnelin.air2san.dagger.module.RepositoriesModule_ProvideAuthenticationServiceObserverFactory;
import com.velnelin.air2san.dagger.module.RepositoriesModule_ProvideBluetoothManagerFactory;
import com.velnelin.air2san.dagger.module.RepositoriesModule_ProvideBuildTagCheckerFactory;
import com.velnelin.air2san.dagger.module.RepositoriesModule_ProvideCommandObserverFactory;
import com.velnelin.air2san.dagger.module.RepositoriesModule_ProvideCommunicationObserverFactory;
import com.velnelin.air2san.dagger.module.RepositoriesModule_ProvideCommunicationServiceFactory;
import com.velnelin.air2san.dagger.module.RepositoriesModule_ProvideFileMonitorFactory;
import com.velnelin.air2san.dagger.module.RepositoriesModule_ProvideFirmwareServiceFactory;
import com.velnelin.air2san.dagger.module.RepositoriesModule_ProvideFirmwareUpdaterFactory;
import com.velnelin.air2san.dagger.module.RepositoriesModule_ProvideGPSModuleObserverFactory;
import com.velnelin.air2san.dagger.module.RepositoriesModule_ProvideInternetCheckerFactory;
import com.velnelin.air2san.dagger.module.RepositoriesModule_ProvideNotificationServiceFactory;
import com.velnelin.air2san.dagger.module.RepositoriesModule_ProvidePackageVerifierFactory;
import com.velnelin.air2san.dagger.module.RepositoriesModule_ProvidePairingHelperFactory;
import com.velnelin.air2san.dagger.module.RepositoriesModule_ProvidePairingHelperObserverFactory;
import com.velnelin.air2san.dagger.module.RepositoriesModule_ProvidePermissionCheckerFactory;
import com.velnelin.air2san.dagger.module.RepositoriesModule_ProvideReportGeneratorFactory;
import com.velnelin.air2san.dagger.module.RepositoriesModule_ProvideRootCheckerFactory;
import com.velnelin.air2san.dagger.module.RepositoriesModule_ProvideSafetyNetMonitorFactory;
import com.velnelin.air2san.dagger.module.RepositoriesModule_ProvideSanificationMonitorFactory;
import com.velnelin.air2san.dagger.module.RepositoriesModule_ProvideSanitizerCommandFactory;
import com.velnelin.air2san.dagger.module.RepositoriesModule_ProvideSanitizerParserFactory;
import com.velnelin.air2san.dagger.module.RepositoriesModule_ProvideValueConverterFactory;
import com.velnelin.air2san.industry4.deviceInfo.DeviceInfoProvider;
import com.velnelin.air2san.industry4.gatewayID.GatewayIDProvider;
import com.velnelin.air2san.industry4.ipAddress.IpAddressProvider;
import com.velnelin.air2san.industry4.manager.Industry4Manager;
import com.velnelin.air2san.industry4.manager.Industry4ManagerImpl;
import com.velnelin.air2san.industry4.sanificationMonitor.SanificationMonitor;
import com.velnelin.air2san.industry4.sanificationMonitor.SanificationMonitorImpl;
import com.velnelin.cloud.industry4.authenticator.IAuthenticator;
import com.velnelin.cloud.industry4.dataPublisher.IIndustry4ConnectionFactory;
import com.velnelin.cloud.industry4.gateway.TexaIndustry4Gateway;

import dagger.hilt.android.ActivityRetainedLifecycle;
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
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Implements the abstract SingletonC hooks for application injection and for starting retained and
 * service scopes. Every nested scope receives this instance as singletonC so it can read the
 * provider fields and module references below directly instead of copying them.
 */
public final class DaggerAir2SanApplication_HiltComponents_SingletonC extends Air2SanApplication_HiltComponents.SingletonC {
  /**
   * The only module Builder.build insists on; each helper that needs a Context asks this module
   * through provideContext at the moment it builds its object, rather than keeping a Context field
   * of its own.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Passed as the first argument to every Industry4Module provider method below; Builder.build
   * supplies a new instance when the caller set none.
   */
  private final Industry4Module industry4Module;

  /**
   * Receives each concrete implementation built here and returns it as its interface type through
   * the RepositoriesModule factory methods; Builder.build creates one when none was set.
   */
  private final RepositoriesModule repositoriesModule;

  /**
   * Turns each new DAO implementation into its DAO interface; Builder.build creates one when none
   * was supplied.
   */
  private final DatabaseModule databaseModule;

  /**
   * Used only by appUpdateManager(), which itself runs only once, through provider id 11.
   */
  private final AppUpdateComponent appUpdateComponent;

  /**
   * Source of the HTTP logger, OkHttp builder, Gson instance, interceptors and both Retrofit API
   * objects used by the API repository.
   */
  private final ApiComponent apiComponent;

  /**
   * Alias for this that nested builders and providers receive; as a field initializer it is set
   * before the constructor body calls initialize, so the SwitchingProviders created there never
   * see null.
   */
  private final DaggerAir2SanApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * These provider fields stay null until initialize runs in the constructor. Each one wraps a
   * SwitchingProvider in DoubleCheck, so the first get() builds the object and every later get()
   * returns that same instance. They are the only objects this class memoizes itself; helper
   * methods called directly build anew each time. This one is id 14.
   */
  private Provider<ServiceApiRepository> provideApiRepositoryProvider;

  /**
   * Id 7; building it calls get() on the AuthenticationService provider, so reading this first
   * also creates that service and its own dependencies.
   */
  private Provider<AuthenticationObserver> provideAuthenticationServiceObserverProvider;

  /**
   * Id 5; its first get() also needs the communication service, the communication observer and the
   * authentication observer singletons, plus a new packet parser and maintenance DAO.
   */
  private Provider<AIR2SanCommandInterface> provideSanitizerCommandProvider;

  /**
   * Id 1; read by many use cases and ViewModels. Its first construction also forces the location
   * manager (id 2) and Bluetooth manager (id 3) into existence.
   */
  private Provider<CommunicatorService> provideCommunicationServiceProvider;

  /**
   * Id 3; wraps a BluetoothModuleManagerImpl built around the application Context.
   */
  private Provider<BluetoothModuleManager> provideBluetoothManagerProvider;

  /**
   * Id 9; wraps a no-argument AppStatusObserverImpl, shared by the application and the
   * sanification monitor.
   */
  private Provider<AppStatusObserver> provideAppStatusObserverProvider;

  /**
   * Id 2; LocationModuleManager built around the application Context, shared by the communication
   * service and the scan and pairing ViewModels.
   */
  private Provider<LocationModuleManager> provideGPSModuleObserverProvider;

  /**
   * Id 0; because texaIndustry4Gateway() reads this provider, every gateway built by that helper
   * shares one connection factory even though the gateways themselves are new each time.
   */
  private Provider<IIndustry4ConnectionFactory> provideDataPublisherFactoryProvider;

  /**
   * Id 11; every AppUpdaterServiceImpl receives this shared manager, although those services are
   * themselves created again on each call.
   */
  private Provider<AppUpdateManager> provideAppUpdateManagerProvider;

  /**
   * Id 12; shared converter used by the report service and the room, vehicle and custom selection
   * use cases.
   */
  private Provider<MeasureConverter> provideValueConverterProvider;

  /**
   * Id 13; its construction reads the command interface provider, so it pulls in id 5 and that
   * binding's chain.
   */
  private Provider<CommandObserver> provideCommandObserverProvider;

  /**
   * Id 6; built from the communication service, so its first get() creates id 1 when that does not
   * exist yet.
   */
  private Provider<CommunicationObserver> provideCommunicationObserverProvider;

  /**
   * Id 10; needs ids 1, 6 and 7, plus a new firmware version DAO and packet parser.
   */
  private Provider<FirmwareService> provideFirmwareServiceProvider;

  /**
   * Id 8; built from ids 1 and 6 and a new packet parser.
   */
  private Provider<AuthenticationService> provideAuthenticationServiceProvider;

  /**
   * Id 4; the longest chain. Its first get() can create ids 0, 1, 2, 3, 5, 6, 7, 8 and 9 (see
   * sanificationMonitorImpl).
   */
  private Provider<SanificationMonitor> provideSanificationMonitorProvider;

  /**
   * Id 15; its construction reads providePairingHelperProvider, so id 16 is built first when
   * needed.
   */
  private Provider<ScanAndConnectionHelperObserver> providePairingHelperObserverProvider;

  /**
   * Id 16; built around the communication service only.
   */
  private Provider<ScanAndConnectionHelper> providePairingHelperProvider;

  /**
   * Id 17; depends on ids 6, 1, 10 and 16, so its first get() may build the whole communication,
   * authentication and pairing chain.
   */
  private Provider<FirmwareUpdater> provideFirmwareUpdaterProvider;

  /**
   * Stores every module before initialize runs. Nothing is built here, because each provider only
   * records an id; objects are created later, on the first get().
   */
  private DaggerAir2SanApplication_HiltComponents_SingletonC(
      ApiComponent apiComponentParam, AppUpdateComponent appUpdateComponentParam,
      ApplicationContextModule applicationContextModuleParam, DatabaseModule databaseModuleParam,
      Industry4Module industry4ModuleParam, RepositoriesModule repositoriesModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.industry4Module = industry4ModuleParam;
    this.repositoriesModule = repositoriesModuleParam;
    this.databaseModule = databaseModuleParam;
    this.appUpdateComponent = appUpdateComponentParam;
    this.apiComponent = apiComponentParam;
    // initialize receives the same modules, but its body only creates SwitchingProviders from
    // singletonC; the helpers read the module fields stored above.
    initialize(apiComponentParam, appUpdateComponentParam, applicationContextModuleParam, databaseModuleParam, industry4ModuleParam, repositoriesModuleParam);

  }

  /**
   * Starting point for callers; applicationContextModule must be set before build(), or build
   * throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * New authenticator on every call. iIndustry4ConnectionFactory is its only caller, so it runs
   * once per connection factory, which in practice means once, through provider id 0.
   */
  private IAuthenticator iAuthenticator() {
    return Industry4Module_ProvideAuthenticatorFactory.provideAuthenticator(industry4Module, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * New gateway ID provider on each call. Called from the connection factory, the gateway, the
   * device info provider, the industry manager and application injection, so each of those
   * receives its own object from this method.
   */
  private GatewayIDProvider gatewayIDProvider() {
    return Industry4Module_ProvideGatewayIDProviderFactory.provideGatewayIDProvider(industry4Module, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Combines the Context, a new authenticator and a new gateway ID provider. SwitchingProvider
   * case 0 is its only caller, so the DoubleCheck wrapper turns its result into a single shared
   * instance.
   */
  private IIndustry4ConnectionFactory iIndustry4ConnectionFactory() {
    return Industry4Module_ProvideDataPublisherFactoryFactory.provideDataPublisherFactory(industry4Module, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), iAuthenticator(), gatewayIDProvider());
  }

  /**
   * Not memoized. Each call asks the module again, passing the shared connection factory from id 0
   * and a new gateway ID provider, so the application field and each Industry4ManagerImpl come
   * from separate calls.
   */
  private TexaIndustry4Gateway texaIndustry4Gateway() {
    return Industry4Module_ProvideGatewayFactory.provideGateway(industry4Module, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideDataPublisherFactoryProvider.get(), gatewayIDProvider());
  }

  /**
   * Hands a new SanitizerPacketParserImpl to the module on each call; the communication,
   * authentication, command and firmware services each get their own parser from it.
   */
  private SanitizerPacketParser sanitizerPacketParser() {
    return RepositoriesModule_ProvideSanitizerParserFactory.provideSanitizerParser(repositoriesModule, new SanitizerPacketParserImpl());
  }

  /**
   * New SanitizerDeviceDaoImpl on every call. The communication service, industry manager,
   * sanification monitor, report service and many use cases each receive a separate DAO object.
   */
  private SanitizerDeviceDao sanitizerDeviceDao() {
    return DatabaseModule_ProvideSanitizerDaoFactory.provideSanitizerDao(databaseModule, new SanitizerDeviceDaoImpl());
  }

  /**
   * Concrete location manager built from the application Context; locationModuleManager is its
   * only caller.
   */
  private LocationModuleManagerImpl locationModuleManagerImpl() {
    return new LocationModuleManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Only reached through SwitchingProvider case 2, so the location manager ends up shared.
   */
  private LocationModuleManager locationModuleManager() {
    return RepositoriesModule_ProvideGPSModuleObserverFactory.provideGPSModuleObserver(repositoriesModule, locationModuleManagerImpl());
  }

  /**
   * Concrete Bluetooth manager built from the application Context; bluetoothModuleManager is its
   * only caller.
   */
  private BluetoothModuleManagerImpl bluetoothModuleManagerImpl() {
    return new BluetoothModuleManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Only reached through SwitchingProvider case 3, so the Bluetooth manager ends up shared.
   */
  private BluetoothModuleManager bluetoothModuleManager() {
    return RepositoriesModule_ProvideBluetoothManagerFactory.provideBluetoothManager(repositoriesModule, bluetoothModuleManagerImpl());
  }

  /**
   * Reads the location and Bluetooth managers through their providers, so building the
   * communication service first creates ids 2 and 3. The parser and device DAO are new objects
   * owned by this service.
   */
  private CommunicatorServiceImpl communicatorServiceImpl() {
    return new CommunicatorServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), sanitizerPacketParser(), sanitizerDeviceDao(), provideGPSModuleObserverProvider.get(), provideBluetoothManagerProvider.get());
  }

  /**
   * Only SwitchingProvider case 1 calls this, which is why the communication service exists once
   * despite having no caching here.
   */
  private CommunicatorService communicatorService() {
    return RepositoriesModule_ProvideCommunicationServiceFactory.provideCommunicationService(repositoriesModule, communicatorServiceImpl());
  }

  /**
   * New MaintenanceDataDaoImpl per call; the command interface, industry manager, save-device and
   * maintenance-loading use cases each get their own.
   */
  private MaintenanceDataDao maintenanceDataDao() {
    return DatabaseModule_ProvideMaintenanceDataDaoFactory.provideMaintenanceDataDao(databaseModule, new MaintenanceDataDaoImpl());
  }

  /**
   * New FirmwareVersionDaoImpl per call, used by the firmware service and the industry manager.
   */
  private FirmwareVersionDao firmwareVersionDao() {
    return DatabaseModule_ProvideFirmwareVersionDaoFactory.provideFirmwareVersionDao(databaseModule, new FirmwareVersionDaoImpl());
  }

  /**
   * Called only from deviceInfoProvider, so each device info provider has its own IP provider.
   */
  private IpAddressProvider ipAddressProvider() {
    return Industry4Module_ProvideIPProviderFactory.provideIPProvider(industry4Module, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Combines a new IP address provider and a new gateway ID provider on every call.
   */
  private DeviceInfoProvider deviceInfoProvider() {
    return Industry4Module_ProvideDeviceInfoProviderFactory.provideDeviceInfoProvider(industry4Module, ipAddressProvider(), gatewayIDProvider());
  }

  /**
   * Seven arguments. Only the communication service is shared; the three DAOs, the device info
   * provider, the gateway ID provider and the gateway are created for this manager alone.
   */
  private Industry4ManagerImpl industry4ManagerImpl() {
    return new Industry4ManagerImpl(provideCommunicationServiceProvider.get(), maintenanceDataDao(), sanitizerDeviceDao(), firmwareVersionDao(), deviceInfoProvider(), gatewayIDProvider(), texaIndustry4Gateway());
  }

  /**
   * Not memoized, so the application field, SanificationMonitorImpl and each GenerateReportUseCase
   * each trigger their own Industry4ManagerImpl construction.
   */
  private Industry4Manager industry4Manager() {
    return Industry4Module_ProvideManagerFactory.provideManager(industry4Module, industry4ManagerImpl());
  }

  /**
   * Wraps the shared communication service; communicationObserver is its only caller.
   */
  private CommunicationObserverImpl communicationObserverImpl() {
    return new CommunicationObserverImpl(provideCommunicationServiceProvider.get());
  }

  /**
   * Reached only through SwitchingProvider case 6.
   */
  private CommunicationObserver communicationObserver() {
    return RepositoriesModule_ProvideCommunicationObserverFactory.provideCommunicationObserver(repositoriesModule, communicationObserverImpl());
  }

  /**
   * Needs id 6, and id 6 needs id 1. The first authentication service therefore builds both of
   * those when neither exists, plus a new parser.
   */
  private AuthenticationServiceImpl authenticationServiceImpl() {
    return new AuthenticationServiceImpl(provideCommunicationServiceProvider.get(), provideCommunicationObserverProvider.get(), sanitizerPacketParser());
  }

  /**
   * Reached only through SwitchingProvider case 8.
   */
  private AuthenticationService authenticationService() {
    return RepositoriesModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(repositoriesModule, authenticationServiceImpl());
  }

  /**
   * Wraps the shared AuthenticationService; reached only through id 7.
   */
  private AuthenticationObserverImpl authenticationObserverImpl() {
    return new AuthenticationObserverImpl(provideAuthenticationServiceProvider.get());
  }

  /**
   * Reached only through SwitchingProvider case 7.
   */
  private AuthenticationObserver authenticationObserver() {
    return RepositoriesModule_ProvideAuthenticationServiceObserverFactory.provideAuthenticationServiceObserver(repositoriesModule, authenticationObserverImpl());
  }

  /**
   * Reads ids 1, 6 and 7 and builds its own parser and maintenance DAO. Example on a fresh graph:
   * id 7 builds id 8, which asks for ids 1 and 6 (already built two arguments earlier), so each id
   * is constructed exactly once.
   */
  private AIR2SanCommandInterfaceImpl aIR2SanCommandInterfaceImpl() {
    return new AIR2SanCommandInterfaceImpl(provideCommunicationServiceProvider.get(), provideCommunicationObserverProvider.get(), sanitizerPacketParser(), maintenanceDataDao(), provideAuthenticationServiceObserverProvider.get());
  }

  /**
   * Reached only through SwitchingProvider case 5.
   */
  private AIR2SanCommandInterface aIR2SanCommandInterface() {
    return RepositoriesModule_ProvideSanitizerCommandFactory.provideSanitizerCommand(repositoriesModule, aIR2SanCommandInterfaceImpl());
  }

  /**
   * Reached only through SwitchingProvider case 9; the implementation takes no constructor
   * arguments.
   */
  private AppStatusObserver appStatusObserver() {
    return RepositoriesModule_ProvideAppStatusObserverFactory.provideAppStatusObserver(repositoriesModule, new AppStatusObserverImpl());
  }

  /**
   * Built around the shared communication service, but new on every call.
   */
  private NotificationServiceImpl notificationServiceImpl() {
    return new NotificationServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideCommunicationServiceProvider.get());
  }

  /**
   * Callers include application injection, SanificationMonitorImpl, StopProcedureUseCase and two
   * ViewModels, and each receives its own NotificationService.
   */
  private NotificationService notificationService() {
    return RepositoriesModule_ProvideNotificationServiceFactory.provideNotificationService(repositoriesModule, notificationServiceImpl());
  }

  /**
   * Example on an empty graph: reading id 5 builds ids 1 (with 2 and 3), 6, 7 and 8. Reading id 9
   * adds the status observer. industry4Manager() then reads id 0 through the gateway. DoubleCheck
   * makes every id already built simply return its instance.
   */
  private SanificationMonitorImpl sanificationMonitorImpl() {
    return new SanificationMonitorImpl(provideSanitizerCommandProvider.get(), provideCommunicationServiceProvider.get(), provideAppStatusObserverProvider.get(), notificationService(), industry4Manager(), sanitizerDeviceDao());
  }

  /**
   * Reached only through SwitchingProvider case 4.
   */
  private SanificationMonitor sanificationMonitor() {
    return RepositoriesModule_ProvideSanificationMonitorFactory.provideSanificationMonitor(repositoriesModule, sanificationMonitorImpl());
  }

  /**
   * Needs the Context and ids 1, 6 and 7, plus a new firmware version DAO and parser of its own.
   */
  private FirmwareServiceImpl firmwareServiceImpl() {
    return new FirmwareServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideCommunicationServiceProvider.get(), firmwareVersionDao(), provideCommunicationObserverProvider.get(), sanitizerPacketParser(), provideAuthenticationServiceObserverProvider.get());
  }

  /**
   * Reached only through SwitchingProvider case 10.
   */
  private FirmwareService firmwareService() {
    return RepositoriesModule_ProvideFirmwareServiceFactory.provideFirmwareService(repositoriesModule, firmwareServiceImpl());
  }

  /**
   * Reached only through SwitchingProvider case 11, so the AppUpdateManager is shared.
   */
  private AppUpdateManager appUpdateManager() {
    return AppUpdateComponent_ProvideAppUpdateManagerFactory.provideAppUpdateManager(appUpdateComponent, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * New updater service per call, always holding the one shared AppUpdateManager.
   */
  private AppUpdaterServiceImpl appUpdaterServiceImpl() {
    return new AppUpdaterServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideAppUpdateManagerProvider.get());
  }

  /**
   * Called directly by launchAppUpdateUseCase and checkAppUpdateUseCase, so each of those use
   * cases wraps its own AppUpdaterService.
   */
  private AppUpdaterService appUpdaterService() {
    return RepositoriesModule_ProvideAppUpdaterServiceFactory.provideAppUpdaterService(repositoriesModule, appUpdaterServiceImpl());
  }

  /**
   * Reached only through SwitchingProvider case 12, so one MeasureConverterImpl serves the whole
   * graph.
   */
  private MeasureConverter measureConverter() {
    return RepositoriesModule_ProvideValueConverterFactory.provideValueConverter(repositoriesModule, new MeasureConverterImpl());
  }

  /**
   * New DealerDataDaoImpl per call; the dealer lookup and update use cases each hold their own.
   */
  private DealerDataDao dealerDataDao() {
    return DatabaseModule_ProvideDealerDataDaoFactory.provideDealerDataDao(databaseModule, new DealerDataDaoImpl());
  }

  /**
   * Reads id 5, so creating the command observer first may build the command interface and its
   * chain.
   */
  private CommandObserverImpl commandObserverImpl() {
    return new CommandObserverImpl(provideSanitizerCommandProvider.get());
  }

  /**
   * Reached only through SwitchingProvider case 13.
   */
  private CommandObserver commandObserver() {
    return RepositoriesModule_ProvideCommandObserverFactory.provideCommandObserver(repositoriesModule, commandObserverImpl());
  }

  /**
   * Called once for each API below, and each time a new call to the logger factory is passed in.
   * The two Retrofit instances are therefore not handed the same builder object by this method.
   */
  private OkHttpClient.Builder okHttpClientBuilder() {
    return ApiComponent_ProvideOkHttpClientFactory.provideOkHttpClient(apiComponent, ApiComponent_ProvideApiLoggerFactory.provideApiLogger(apiComponent));
  }

  /**
   * The main API takes the Gson instance, an OkHttp builder and the header interceptor.
   */
  private ServiceCodeAPI serviceCodeAPI() {
    return ApiComponent_ProvideRetrofitInstanceFactory.provideRetrofitInstance(apiComponent, ApiComponent_ProvideGsonInstanceFactory.provideGsonInstance(apiComponent), okHttpClientBuilder(), ApiComponent_ProvideApiHeaderInterceptorFactory.provideApiHeaderInterceptor(apiComponent));
  }

  /**
   * The GDPR API is built from an OkHttp builder and its own GDPR interceptor, with no Gson
   * argument.
   */
  private ServiceCodeGDPRAPI serviceCodeGDPRAPI() {
    return ApiComponent_ProvideRetrofitGDPRInstanceFactory.provideRetrofitGDPRInstance(apiComponent, okHttpClientBuilder(), ApiComponent_ProvideGDPRApiInterceptorFactory.provideGDPRApiInterceptor(apiComponent));
  }

  /**
   * Only SwitchingProvider case 14 reaches this, so both Retrofit APIs are built once in practice,
   * when the repository is first requested.
   */
  private ServiceApiRepositoryImpl serviceApiRepositoryImpl() {
    return new ServiceApiRepositoryImpl(serviceCodeAPI(), serviceCodeGDPRAPI());
  }

  /**
   * Reached only through SwitchingProvider case 14.
   */
  private ServiceApiRepository serviceApiRepository() {
    return RepositoriesModule_ProvideApiRepositoryFactory.provideApiRepository(repositoriesModule, serviceApiRepositoryImpl());
  }

  /**
   * New permission verifier per call, built from the application Context.
   */
  private PermissionVerifierImpl permissionVerifierImpl() {
    return new PermissionVerifierImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Called directly by four ViewModels and two use cases, and each one receives its own verifier.
   */
  private PermissionVerifier permissionVerifier() {
    return RepositoriesModule_ProvidePermissionCheckerFactory.providePermissionChecker(repositoriesModule, permissionVerifierImpl());
  }

  /**
   * Unlike the other DAO implementations, this one needs the application Context.
   */
  private CompanyInfoDaoImpl companyInfoDaoImpl() {
    return new CompanyInfoDaoImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * The module method named provideWorkshopDao is what supplies the CompanyInfoDao. A new
   * implementation is built on each call.
   */
  private CompanyInfoDao companyInfoDao() {
    return DatabaseModule_ProvideWorkshopDaoFactory.provideWorkshopDao(databaseModule, companyInfoDaoImpl());
  }

  /**
   * Built around the shared communication service; reached only through id 16.
   */
  private ScanAndConnectionHelperImpl scanAndConnectionHelperImpl() {
    return new ScanAndConnectionHelperImpl(provideCommunicationServiceProvider.get());
  }

  /**
   * Reached only through SwitchingProvider case 16.
   */
  private ScanAndConnectionHelper scanAndConnectionHelper() {
    return RepositoriesModule_ProvidePairingHelperFactory.providePairingHelper(repositoriesModule, scanAndConnectionHelperImpl());
  }

  /**
   * Reads id 16, so it depends on the pairing helper existing first; reached only through id 15.
   */
  private ScanAndConnectionHelperObserverImpl scanAndConnectionHelperObserverImpl() {
    return new ScanAndConnectionHelperObserverImpl(providePairingHelperProvider.get());
  }

  /**
   * Reached only through SwitchingProvider case 15.
   */
  private ScanAndConnectionHelperObserver scanAndConnectionHelperObserver() {
    return RepositoriesModule_ProvidePairingHelperObserverFactory.providePairingHelperObserver(repositoriesModule, scanAndConnectionHelperObserverImpl());
  }

  /**
   * Reads ids 6, 1, 10 and 16. The first firmware updater can therefore build the communication,
   * authentication, firmware and pairing chains in one step.
   */
  private FirmwareUpdaterImpl firmwareUpdaterImpl() {
    return new FirmwareUpdaterImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideCommunicationObserverProvider.get(), provideCommunicationServiceProvider.get(), provideFirmwareServiceProvider.get(), providePairingHelperProvider.get());
  }

  /**
   * Reached only through SwitchingProvider case 17.
   */
  private FirmwareUpdater firmwareUpdater() {
    return RepositoriesModule_ProvideFirmwareUpdaterFactory.provideFirmwareUpdater(repositoriesModule, firmwareUpdaterImpl());
  }

  /**
   * New UserLicenseDaoImpl per call, used by the license accept and check use cases and by the
   * first-run check.
   */
  private UserLicenseDao userLicenseDao() {
    return DatabaseModule_ProvideUserLicenseDaoFactory.provideUserLicenseDao(databaseModule, new UserLicenseDaoImpl());
  }

  /**
   * Builds a new company info DAO and a new device DAO for each report service, and shares the
   * converter from id 12.
   */
  private ReportServiceImpl reportServiceImpl() {
    return new ReportServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), companyInfoDao(), sanitizerDeviceDao(), provideValueConverterProvider.get());
  }

  /**
   * Called only by generateReportUseCase, so each report use case has its own report service.
   */
  private ReportService reportService() {
    return RepositoriesModule_ProvideReportGeneratorFactory.provideReportGenerator(repositoriesModule, reportServiceImpl());
  }

  /**
   * Fresh internet checker per call, built from the application Context.
   */
  private InternetConnectionCheckerImpl internetConnectionCheckerImpl() {
    return new InternetConnectionCheckerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * safetyNetChecksUseCase is its only caller, like the five checker helpers that follow.
   */
  private InternetConnectionChecker internetConnectionChecker() {
    return RepositoriesModule_ProvideInternetCheckerFactory.provideInternetChecker(repositoriesModule, internetConnectionCheckerImpl());
  }

  /**
   * Fresh provider per call, built from the application Context.
   */
  private SafetyNetProviderImpl safetyNetProviderImpl() {
    return new SafetyNetProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * safetyNetChecksUseCase is its only caller.
   */
  private SafetyNetMonitorProvider safetyNetMonitorProvider() {
    return RepositoriesModule_ProvideSafetyNetMonitorFactory.provideSafetyNetMonitor(repositoriesModule, safetyNetProviderImpl());
  }

  /**
   * Wraps a no-argument FileMonitorImpl; built anew for each safety-check use case.
   */
  private FileMonitor fileMonitor() {
    return RepositoriesModule_ProvideFileMonitorFactory.provideFileMonitor(repositoriesModule, new FileMonitorImpl());
  }

  /**
   * Fresh package verifier per call, built from the application Context.
   */
  private PackageVerifierImpl packageVerifierImpl() {
    return new PackageVerifierImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * safetyNetChecksUseCase is its only caller.
   */
  private PackageVerifier packageVerifier() {
    return RepositoriesModule_ProvidePackageVerifierFactory.providePackageVerifier(repositoriesModule, packageVerifierImpl());
  }

  /**
   * Wraps a no-argument BuildTagsCheckerImpl; built anew for each safety-check use case.
   */
  private BuildTagsChecker buildTagsChecker() {
    return RepositoriesModule_ProvideBuildTagCheckerFactory.provideBuildTagChecker(repositoriesModule, new BuildTagsCheckerImpl());
  }

  /**
   * Fresh root checker per call, built from the application Context.
   */
  private RootCheckerImpl rootCheckerImpl() {
    return new RootCheckerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * safetyNetChecksUseCase is its only caller.
   */
  private RootChecker rootChecker() {
    return RepositoriesModule_ProvideRootCheckerFactory.provideRootChecker(repositoriesModule, rootCheckerImpl());
  }

  /**
   * Assigns all eighteen singleton providers. The assignment order differs from the id order (id 1
   * after ids 2 and 3, id 16 before 15) and has no effect, because SwitchingProvider only stores
   * the id and nothing is constructed until the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApiComponent apiComponentParam,
      final AppUpdateComponent appUpdateComponentParam,
      final ApplicationContextModule applicationContextModuleParam,
      final DatabaseModule databaseModuleParam, final Industry4Module industry4ModuleParam,
      final RepositoriesModule repositoriesModuleParam) {
    // The id given to each SwitchingProvider must match the switch case that builds the field's
    // type. get() casts without checking, so a wrong id would only fail later, as a
    // ClassCastException where the value is used.
    this.provideDataPublisherFactoryProvider = DoubleCheck.provider(new SwitchingProvider<IIndustry4ConnectionFactory>(singletonC, 0));
    this.provideGPSModuleObserverProvider = DoubleCheck.provider(new SwitchingProvider<LocationModuleManager>(singletonC, 2));
    this.provideBluetoothManagerProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothModuleManager>(singletonC, 3));
    this.provideCommunicationServiceProvider = DoubleCheck.provider(new SwitchingProvider<CommunicatorService>(singletonC, 1));
    this.provideCommunicationObserverProvider = DoubleCheck.provider(new SwitchingProvider<CommunicationObserver>(singletonC, 6));
    this.provideAuthenticationServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationService>(singletonC, 8));
    this.provideAuthenticationServiceObserverProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationObserver>(singletonC, 7));
    this.provideSanitizerCommandProvider = DoubleCheck.provider(new SwitchingProvider<AIR2SanCommandInterface>(singletonC, 5));
    this.provideAppStatusObserverProvider = DoubleCheck.provider(new SwitchingProvider<AppStatusObserver>(singletonC, 9));
    this.provideSanificationMonitorProvider = DoubleCheck.provider(new SwitchingProvider<SanificationMonitor>(singletonC, 4));
    this.provideFirmwareServiceProvider = DoubleCheck.provider(new SwitchingProvider<FirmwareService>(singletonC, 10));
    this.provideAppUpdateManagerProvider = DoubleCheck.provider(new SwitchingProvider<AppUpdateManager>(singletonC, 11));
    this.provideValueConverterProvider = DoubleCheck.provider(new SwitchingProvider<MeasureConverter>(singletonC, 12));
    this.provideCommandObserverProvider = DoubleCheck.provider(new SwitchingProvider<CommandObserver>(singletonC, 13));
    this.provideApiRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ServiceApiRepository>(singletonC, 14));
    this.providePairingHelperProvider = DoubleCheck.provider(new SwitchingProvider<ScanAndConnectionHelper>(singletonC, 16));
    this.providePairingHelperObserverProvider = DoubleCheck.provider(new SwitchingProvider<ScanAndConnectionHelperObserver>(singletonC, 15));
    this.provideFirmwareUpdaterProvider = DoubleCheck.provider(new SwitchingProvider<FirmwareUpdater>(singletonC, 17));
  }

  /**
   * The public hook for the application; the work is in injectAir2SanApplication2.
   */
  @Override
  public void injectAir2SanApplication(Air2SanApplication arg0) {
    injectAir2SanApplication2(arg0);
  }

  /**
   * An empty set means this graph contributes no value for the fragment context flag, so Hilt's
   * own default applies.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.<Boolean>of();
  }

  /**
   * Each call returns a new builder, and each build() creates a new ActivityRetainedCImpl with its
   * own lifecycle object.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * New builder per call; it insists on a Service before build().
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Sets ten fields on the application. The gateway, gateway ID provider, industry manager and
   * notification service are built fresh by these calls; the other six come from the memoized
   * providers and are the same objects the rest of the graph receives.
   */
  private Air2SanApplication injectAir2SanApplication2(Air2SanApplication instance) {
    // Order decides what gets built first when the graph is still empty. This line creates id 0;
    // the industry manager creates ids 1, 2 and 3; the monitor creates ids 4 through 9; the
    // firmware service creates id 10. Every later provider read returns an object that already
    // exists.
    Air2SanApplication_MembersInjector.injectGateway(instance, texaIndustry4Gateway());
    Air2SanApplication_MembersInjector.injectGidProvider(instance, gatewayIDProvider());
    Air2SanApplication_MembersInjector.injectIndustryManager(instance, industry4Manager());
    // The monitor holds its own Industry4Manager, built inside sanificationMonitorImpl, which is a
    // separate construction from the one injected on the line above.
    Air2SanApplication_MembersInjector.injectSanificationMonitor(instance, provideSanificationMonitorProvider.get());
    Air2SanApplication_MembersInjector.injectAppStatusObserver(instance, provideAppStatusObserverProvider.get());
    Air2SanApplication_MembersInjector.injectNotificationService(instance, notificationService());
    Air2SanApplication_MembersInjector.injectFirmwareService(instance, provideFirmwareServiceProvider.get());
    Air2SanApplication_MembersInjector.injectAuthenticationService(instance, provideAuthenticationServiceProvider.get());
    Air2SanApplication_MembersInjector.injectAiR2SanCommandInterface(instance, provideSanitizerCommandProvider.get());
    Air2SanApplication_MembersInjector.injectCommunicatorService(instance, provideCommunicationServiceProvider.get());
    return instance;
  }

  /**
   * One Provider class serves all eighteen singleton fields, and the stored id picks which helper
   * runs. It keeps no instance itself; the DoubleCheck wrapping each one does the caching.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerAir2SanApplication_HiltComponents_SingletonC singletonC;

    private final int id;

    /**
     * Only initialize creates these, each time with singletonC and an id from 0 to 17.
     */
    SwitchingProvider(DaggerAir2SanApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each case calls exactly one helper. The cast is unchecked, so the id alone decides the
      // type returned.
      switch (id) {
        case 0: // com.velnelin.cloud.industry4.dataPublisher.IIndustry4ConnectionFactory 
        return (T) singletonC.iIndustry4ConnectionFactory();

        case 1: // com.velnelin.air2san.core.domain.service.CommunicatorService 
        // Building this first also reads ids 2 and 3 through their providers, so those two
        // managers appear before the communication service is complete.
        return (T) singletonC.communicatorService();

        case 2: // com.velnelin.air2san.core.domain.providers.LocationModuleManager 
        return (T) singletonC.locationModuleManager();

        case 3: // com.velnelin.air2san.core.domain.providers.BluetoothModuleManager 
        return (T) singletonC.bluetoothModuleManager();

        case 4: // com.velnelin.air2san.industry4.sanificationMonitor.SanificationMonitor 
        // The most far-reaching case: this construction can build every singleton from id 0 to id
        // 9 (see sanificationMonitorImpl).
        return (T) singletonC.sanificationMonitor();

        case 5: // com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface 
        return (T) singletonC.aIR2SanCommandInterface();

        case 6: // com.velnelin.air2san.core.data.interfaces.CommunicationObserver 
        return (T) singletonC.communicationObserver();

        case 7: // com.velnelin.air2san.core.data.interfaces.AuthenticationObserver 
        return (T) singletonC.authenticationObserver();

        case 8: // com.velnelin.air2san.core.domain.service.AuthenticationService 
        return (T) singletonC.authenticationService();

        case 9: // com.velnelin.air2san.core.data.interfaces.AppStatusObserver 
        return (T) singletonC.appStatusObserver();

        case 10: // com.velnelin.air2san.core.domain.service.FirmwareService 
        return (T) singletonC.firmwareService();

        case 11: // com.google.android.play.core.appupdate.AppUpdateManager 
        // Gives AppUpdateComponent the application Context; its only caller is the
        // DoubleCheck-wrapped id 11 provider.
        return (T) singletonC.appUpdateManager();

        case 12: // com.velnelin.air2san.core.domain.providers.MeasureConverter 
        return (T) singletonC.measureConverter();

        case 13: // com.velnelin.air2san.core.data.interfaces.CommandObserver 
        return (T) singletonC.commandObserver();

        case 14: // com.velnelin.air2san.core.domain.repository.ServiceApiRepository 
        return (T) singletonC.serviceApiRepository();

        case 15: // com.velnelin.air2san.core.data.interfaces.ScanAndConnectionHelperObserver 
        return (T) singletonC.scanAndConnectionHelperObserver();

        case 16: // com.velnelin.air2san.core.domain.service.ScanAndConnectionHelper 
        return (T) singletonC.scanAndConnectionHelper();

        case 17: // com.velnelin.air2san.core.domain.service.FirmwareUpdater 
        return (T) singletonC.firmwareUpdater();

        // Reached only by an id outside 0 to 17. initialize uses exactly those ids, so this marks
        // a mismatch between initialize and the switch.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Needs no input. Each build() creates a separate ActivityRetainedCImpl, which is then the
   * parent of the activity and ViewModel scopes made from it.
   */
  private static final class ActivityRetainedCBuilder implements Air2SanApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerAir2SanApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerAir2SanApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public Air2SanApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Requires an Activity. The setter rejects null at once with NullPointerException; build()
   * without a setter call throws IllegalStateException.
   */
  private static final class ActivityCBuilder implements Air2SanApplication_HiltComponents.ActivityC.Builder {
    private final DaggerAir2SanApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerAir2SanApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Fails fast on null, so a missing activity shows up at the call site, not later in build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Air2SanApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException naming Activity when activity(...) was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // ActivityCImpl takes the activity as a parameter but keeps no field for it; only the parent
      // scope references are stored.
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Needs a Fragment and passes all three parent scopes on, so the fragment scope can reach
   * activity-level helpers such as launchAppUpdateUseCase.
   */
  private static final class FragmentCBuilder implements Air2SanApplication_HiltComponents.FragmentC.Builder {
    private final DaggerAir2SanApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerAir2SanApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // NullPointerException at once on null, like the other setters.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Air2SanApplication_HiltComponents.FragmentC build() {
      // IllegalStateException if fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Needs a View and carries all four parent scopes, fragment included.
   */
  private static final class ViewWithFragmentCBuilder implements Air2SanApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerAir2SanApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerAir2SanApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects null at once with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Air2SanApplication_HiltComponents.ViewWithFragmentC build() {
      // IllegalStateException if view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Needs a View; unlike the view-with-fragment builder it has no fragment parent.
   */
  private static final class ViewCBuilder implements Air2SanApplication_HiltComponents.ViewC.Builder {
    private final DaggerAir2SanApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerAir2SanApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects null at once with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Air2SanApplication_HiltComponents.ViewC build() {
      // IllegalStateException if view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Needs a SavedStateHandle and the retained scope; each build() produces a new ViewModelCImpl
   * with its own set of ViewModel providers.
   */
  private static final class ViewModelCBuilder implements Air2SanApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerAir2SanApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerAir2SanApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected at once, so a missing handle fails at the call site.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public Air2SanApplication_HiltComponents.ViewModelC build() {
      // IllegalStateException if savedStateHandle(...) was never called.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Needs a Service and links only to the top-level class, since a service scope has no activity
   * parent.
   */
  private static final class ServiceCBuilder implements Air2SanApplication_HiltComponents.ServiceC.Builder {
    private final DaggerAir2SanApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerAir2SanApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // NullPointerException at once on null.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public Air2SanApplication_HiltComponents.ServiceC build() {
      // IllegalStateException if service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Holds references to its four parents and has no bindings or inject methods of its own here.
   */
  private static final class ViewWithFragmentCImpl extends Air2SanApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerAir2SanApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The view argument is accepted but not stored; only the parent references are kept.
     */
    private ViewWithFragmentCImpl(DaggerAir2SanApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level scope. Its inject methods give each supported fragment a LaunchAppUpdateUseCase
   * built by the enclosing activity scope, and it defers ViewModel factory creation to that
   * activity scope.
   */
  private static final class FragmentCImpl extends Air2SanApplication_HiltComponents.FragmentC {
    private final DaggerAir2SanApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The fragment argument is not stored; only the parent scopes are kept.
     */
    private FragmentCImpl(DaggerAir2SanApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Each public inject method forwards to a private one that does the field setting and returns
     * the instance.
     */
    @Override
    public void injectDashboardFragment(DashboardFragment arg0) {
      injectDashboardFragment2(arg0);
    }

    @Override
    public void injectCustomAmbientDimensionFragment(CustomAmbientDimensionFragment arg0) {
      injectCustomAmbientDimensionFragment2(arg0);
    }

    /**
     * DisclaimerActivity is injected through this fragment scope, using the fragment members
     * injector, exactly like the fragments around it.
     */
    @Override
    public void injectDisclaimerActivity(DisclaimerActivity arg0) {
      injectDisclaimerActivity2(arg0);
    }

    @Override
    public void injectDurationSelectionFragment(DurationSelectionFragment arg0) {
      injectDurationSelectionFragment2(arg0);
    }

    @Override
    public void injectProgramSelectionFragment(ProgramSelectionFragment arg0) {
      injectProgramSelectionFragment2(arg0);
    }

    @Override
    public void injectRoomSelectionFragment(RoomSelectionFragment arg0) {
      injectRoomSelectionFragment2(arg0);
    }

    @Override
    public void injectSanificationPreconditionFragment(SanificationPreconditionFragment arg0) {
      injectSanificationPreconditionFragment2(arg0);
    }

    @Override
    public void injectOperationScheduleFragment(OperationScheduleFragment arg0) {
      injectOperationScheduleFragment2(arg0);
    }

    @Override
    public void injectTargetTypeSelectionFragment(TargetTypeSelectionFragment arg0) {
      injectTargetTypeSelectionFragment2(arg0);
    }

    @Override
    public void injectVehicleSelectionFragment(VehicleSelectionFragment arg0) {
      injectVehicleSelectionFragment2(arg0);
    }

    @Override
    public void injectDeviceScanFragment(DeviceScanFragment arg0) {
      injectDeviceScanFragment2(arg0);
    }

    @Override
    public void injectDeviceSelectionFragment(DeviceSelectionFragment arg0) {
      injectDeviceSelectionFragment2(arg0);
    }

    @Override
    public void injectPairingFragment(PairingFragment arg0) {
      injectPairingFragment2(arg0);
    }

    @Override
    public void injectPairingCompletedFragment(PairingCompletedFragment arg0) {
      injectPairingCompletedFragment2(arg0);
    }

    @Override
    public void injectPairingFailedFragment(PairingFailedFragment arg0) {
      injectPairingFailedFragment2(arg0);
    }

    /**
     * WorkshopInfoActivity is likewise injected here through the fragment members injector.
     */
    @Override
    public void injectWorkshopInfoActivity(WorkshopInfoActivity arg0) {
      injectWorkshopInfoActivity2(arg0);
    }

    @Override
    public void injectReportPreviewFragment(ReportPreviewFragment arg0) {
      injectReportPreviewFragment2(arg0);
    }

    @Override
    public void injectRoomFormFragment(RoomFormFragment arg0) {
      injectRoomFormFragment2(arg0);
    }

    @Override
    public void injectVehicleFormFragment(VehicleFormFragment arg0) {
      injectVehicleFormFragment2(arg0);
    }

    @Override
    public void injectServiceHomeFragment(ServiceHomeFragment arg0) {
      injectServiceHomeFragment2(arg0);
    }

    /**
     * This bottom sheet and the three that follow have nothing to inject, so their methods are
     * empty. Their ViewModels are still created through the ViewModel map.
     */
    @Override
    public void injectSanificationAlarmBottomSheet(SanificationAlarmBottomSheet arg0) {
    }

    @Override
    public void injectSanificationCompletedBottomSheet(SanificationCompletedBottomSheet arg0) {
    }

    @Override
    public void injectSanificationInterruptedBottomSheet(
        SanificationInterruptedBottomSheet arg0) {
    }

    @Override
    public void injectScheduleTimeSelectionBottomSheet(ScheduleTimeSelectionBottomSheet arg0) {
    }

    /**
     * Delegates to the activity scope, so a fragment gets the same kind of factory as its
     * activity, built anew on each call there.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment scope as the parent, so views inside the fragment are tied to it.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each call builds a separate LaunchAppUpdateUseCase around a new AppUpdaterService; all of
     * them share the one AppUpdateManager from id 11.
     */
    private DashboardFragment injectDashboardFragment2(DashboardFragment instance) {
      BaseFragment_MembersInjector.injectLaunchAppUpdateUseCase(instance, activityCImpl.launchAppUpdateUseCase());
      return instance;
    }

    private CustomAmbientDimensionFragment injectCustomAmbientDimensionFragment2(
        CustomAmbientDimensionFragment instance) {
      BaseFragment_MembersInjector.injectLaunchAppUpdateUseCase(instance, activityCImpl.launchAppUpdateUseCase());
      return instance;
    }

    private DisclaimerActivity injectDisclaimerActivity2(DisclaimerActivity instance) {
      BaseFragment_MembersInjector.injectLaunchAppUpdateUseCase(instance, activityCImpl.launchAppUpdateUseCase());
      return instance;
    }

    private DurationSelectionFragment injectDurationSelectionFragment2(
        DurationSelectionFragment instance) {
      BaseFragment_MembersInjector.injectLaunchAppUpdateUseCase(instance, activityCImpl.launchAppUpdateUseCase());
      return instance;
    }

    private ProgramSelectionFragment injectProgramSelectionFragment2(
        ProgramSelectionFragment instance) {
      BaseFragment_MembersInjector.injectLaunchAppUpdateUseCase(instance, activityCImpl.launchAppUpdateUseCase());
      return instance;
    }

    private RoomSelectionFragment injectRoomSelectionFragment2(RoomSelectionFragment instance) {
      BaseFragment_MembersInjector.injectLaunchAppUpdateUseCase(instance, activityCImpl.launchAppUpdateUseCase());
      return instance;
    }

    private SanificationPreconditionFragment injectSanificationPreconditionFragment2(
        SanificationPreconditionFragment instance) {
      BaseFragment_MembersInjector.injectLaunchAppUpdateUseCase(instance, activityCImpl.launchAppUpdateUseCase());
      return instance;
    }

    private OperationScheduleFragment injectOperationScheduleFragment2(
        OperationScheduleFragment instance) {
      BaseFragment_MembersInjector.injectLaunchAppUpdateUseCase(instance, activityCImpl.launchAppUpdateUseCase());
      return instance;
    }

    private TargetTypeSelectionFragment injectTargetTypeSelectionFragment2(
        TargetTypeSelectionFragment instance) {
      BaseFragment_MembersInjector.injectLaunchAppUpdateUseCase(instance, activityCImpl.launchAppUpdateUseCase());
      return instance;
    }

    private VehicleSelectionFragment injectVehicleSelectionFragment2(
        VehicleSelectionFragment instance) {
      BaseFragment_MembersInjector.injectLaunchAppUpdateUseCase(instance, activityCImpl.launchAppUpdateUseCase());
      return instance;
    }

    private DeviceScanFragment injectDeviceScanFragment2(DeviceScanFragment instance) {
      BaseFragment_MembersInjector.injectLaunchAppUpdateUseCase(instance, activityCImpl.launchAppUpdateUseCase());
      return instance;
    }

    private DeviceSelectionFragment injectDeviceSelectionFragment2(DeviceSelectionFragment instance) {
      BaseFragment_MembersInjector.injectLaunchAppUpdateUseCase(instance, activityCImpl.launchAppUpdateUseCase());
      return instance;
    }

    private PairingFragment injectPairingFragment2(PairingFragment instance) {
      BaseFragment_MembersInjector.injectLaunchAppUpdateUseCase(instance, activityCImpl.launchAppUpdateUseCase());
      return instance;
    }

    private PairingCompletedFragment injectPairingCompletedFragment2(
        PairingCompletedFragment instance) {
      BaseFragment_MembersInjector.injectLaunchAppUpdateUseCase(instance, activityCImpl.launchAppUpdateUseCase());
      return instance;
    }

    private PairingFailedFragment injectPairingFailedFragment2(PairingFailedFragment instance) {
      BaseFragment_MembersInjector.injectLaunchAppUpdateUseCase(instance, activityCImpl.launchAppUpdateUseCase());
      return instance;
    }

    private WorkshopInfoActivity injectWorkshopInfoActivity2(WorkshopInfoActivity instance) {
      BaseFragment_MembersInjector.injectLaunchAppUpdateUseCase(instance, activityCImpl.launchAppUpdateUseCase());
      return instance;
    }

    private ReportPreviewFragment injectReportPreviewFragment2(ReportPreviewFragment instance) {
      BaseFragment_MembersInjector.injectLaunchAppUpdateUseCase(instance, activityCImpl.launchAppUpdateUseCase());
      return instance;
    }

    private RoomFormFragment injectRoomFormFragment2(RoomFormFragment instance) {
      BaseFragment_MembersInjector.injectLaunchAppUpdateUseCase(instance, activityCImpl.launchAppUpdateUseCase());
      return instance;
    }

    private VehicleFormFragment injectVehicleFormFragment2(VehicleFormFragment instance) {
      BaseFragment_MembersInjector.injectLaunchAppUpdateUseCase(instance, activityCImpl.launchAppUpdateUseCase());
      return instance;
    }

    private ServiceHomeFragment injectServiceHomeFragment2(ServiceHomeFragment instance) {
      BaseFragment_MembersInjector.injectLaunchAppUpdateUseCase(instance, activityCImpl.launchAppUpdateUseCase());
      return instance;
    }
  }

  /**
   * View scope without a fragment; it stores only its parent references and offers no bindings.
   */
  private static final class ViewCImpl extends Air2SanApplication_HiltComponents.ViewC {
    private final DaggerAir2SanApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    /**
     * The view argument is not stored.
     */
    private ViewCImpl(DaggerAir2SanApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-level scope. It injects activities with a LaunchAppUpdateUseCase, builds the
   * ViewModel factory, and opens fragment, view and ViewModel scopes under the same retained
   * parent.
   */
  private static final class ActivityCImpl extends Air2SanApplication_HiltComponents.ActivityC {
    private final DaggerAir2SanApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * The activity argument is not stored; only the parent scopes are kept.
     */
    private ActivityCImpl(DaggerAir2SanApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectNewVehicleActivity(NewVehicleActivity arg0) {
      injectNewVehicleActivity2(arg0);
    }

    @Override
    public void injectFWUpgradeActivity(FWUpgradeActivity arg0) {
      injectFWUpgradeActivity2(arg0);
    }

    @Override
    public void injectLicenseActivity(LicenseActivity arg0) {
      injectLicenseActivity2(arg0);
    }

    @Override
    public void injectPairingNavigationActivity(PairingNavigationActivity arg0) {
      injectPairingNavigationActivity2(arg0);
    }

    @Override
    public void injectPermissionActivity(PermissionActivity arg0) {
      injectPermissionActivity2(arg0);
    }

    @Override
    public void injectWelcomeOOTBActivity(WelcomeOOTBActivity arg0) {
      injectWelcomeOOTBActivity2(arg0);
    }

    @Override
    public void injectProcedureCompletedActivity(ProcedureCompletedActivity arg0) {
      injectProcedureCompletedActivity2(arg0);
    }

    @Override
    public void injectProcedureDetailActivity(ProcedureDetailActivity arg0) {
      injectProcedureDetailActivity2(arg0);
    }

    @Override
    public void injectReportGenerationActivity(ReportGenerationActivity arg0) {
      injectReportGenerationActivity2(arg0);
    }

    @Override
    public void injectSettingsActivity(SettingsActivity arg0) {
      injectSettingsActivity2(arg0);
    }

    @Override
    public void injectSplashActivity(SplashActivity arg0) {
      injectSplashActivity2(arg0);
    }

    @Override
    public void injectDashboardDetailActivity(DashboardDetailActivity arg0) {
      injectDashboardDetailActivity2(arg0);
    }

    @Override
    public void injectFAQActivity(FAQActivity arg0) {
      injectFAQActivity2(arg0);
    }

    /**
     * GdprViewActivity has no fields to set, so this method is empty, unlike the other activities.
     */
    @Override
    public void injectGdprViewActivity(GdprViewActivity arg0) {
    }

    @Override
    public void injectMainActivity(MainActivity arg0) {
      injectMainActivity2(arg0);
    }

    @Override
    public void injectMaintenanceDetailActivity(MaintenanceDetailActivity arg0) {
      injectMaintenanceDetailActivity2(arg0);
    }

    @Override
    public void injectMaintenanceFilterReplacementActivity(
        MaintenanceFilterReplacementActivity arg0) {
      injectMaintenanceFilterReplacementActivity2(arg0);
    }

    @Override
    public void injectMaintenanceLoginActivity(MaintenanceLoginActivity arg0) {
      injectMaintenanceLoginActivity2(arg0);
    }

    @Override
    public void injectMaintenanceReplacementActivity(MaintenanceReplacementActivity arg0) {
      injectMaintenanceReplacementActivity2(arg0);
    }

    @Override
    public void injectMaintenanceScanActivity(MaintenanceScanActivity arg0) {
      injectMaintenanceScanActivity2(arg0);
    }

    /**
     * Each call builds a new factory from the Application, the ViewModel key set and a new
     * ViewModelCBuilder. Every ViewModel created through it therefore comes from a fresh
     * ViewModelCImpl.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Holds 44 keys, one for each ViewModel that getHiltViewModelMap can build. Adding or removing
     * a ViewModel means keeping this set, the map, initialize and the switch in
     * ViewModelCImpl.SwitchingProvider in step.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(CustomAmbientDimensionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DashboardDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeviceScanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeviceSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DisclaimerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DurationSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FAQViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FirmwareUpgradeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GDPRActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LicenseActivationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MaintenanceDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MaintenanceFilterReplacementViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MaintenanceLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MaintenanceReplacementViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MaintenanceScanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewVehicleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OperationScheduleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PairingCompletedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PairingFailedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PairingNavigationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PairingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PermissionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProcedureCompletedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProcedureDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProgramSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReportGenerationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReportPreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RoomFormViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RoomSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SanificationAlarmBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SanificationCompletedBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SanificationInterruptedBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SanificationPreconditionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ScheduleTimeSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ServiceHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TargetTypeSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VehicleFormViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VehicleSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WelcomeOOTBViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WorkshopInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Same builder type the factory uses; it shares this activity's retained parent.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Passes this activity scope as the fragment scope's parent, which is how fragments reach
     * launchAppUpdateUseCase.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views get this activity scope as parent and no fragment.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Not memoized. Each call wraps a new AppUpdaterService (sharing the id 11 manager), so every
     * activity or fragment gets its own use case object.
     */
    private LaunchAppUpdateUseCase launchAppUpdateUseCase() {
      return new LaunchAppUpdateUseCase(singletonC.appUpdaterService());
    }

    /**
     * Each private injector sets only the LaunchAppUpdateUseCase field inherited from the base
     * activity and returns the same instance.
     */
    private NewVehicleActivity injectNewVehicleActivity2(NewVehicleActivity instance) {
      BaseActivity_MembersInjector.injectLaunchAppUpdateUseCase(instance, launchAppUpdateUseCase());
      return instance;
    }

    private FWUpgradeActivity injectFWUpgradeActivity2(FWUpgradeActivity instance) {
      BaseActivity_MembersInjector.injectLaunchAppUpdateUseCase(instance, launchAppUpdateUseCase());
      return instance;
    }

    private LicenseActivity injectLicenseActivity2(LicenseActivity instance) {
      BaseActivity_MembersInjector.injectLaunchAppUpdateUseCase(instance, launchAppUpdateUseCase());
      return instance;
    }

    private PairingNavigationActivity injectPairingNavigationActivity2(
        PairingNavigationActivity instance) {
      BaseActivity_MembersInjector.injectLaunchAppUpdateUseCase(instance, launchAppUpdateUseCase());
      return instance;
    }

    private PermissionActivity injectPermissionActivity2(PermissionActivity instance) {
      BaseActivity_MembersInjector.injectLaunchAppUpdateUseCase(instance, launchAppUpdateUseCase());
      return instance;
    }

    private WelcomeOOTBActivity injectWelcomeOOTBActivity2(WelcomeOOTBActivity instance) {
      BaseActivity_MembersInjector.injectLaunchAppUpdateUseCase(instance, launchAppUpdateUseCase());
      return instance;
    }

    private ProcedureCompletedActivity injectProcedureCompletedActivity2(
        ProcedureCompletedActivity instance) {
      BaseActivity_MembersInjector.injectLaunchAppUpdateUseCase(instance, launchAppUpdateUseCase());
      return instance;
    }

    private ProcedureDetailActivity injectProcedureDetailActivity2(ProcedureDetailActivity instance) {
      BaseActivity_MembersInjector.injectLaunchAppUpdateUseCase(instance, launchAppUpdateUseCase());
      return instance;
    }

    private ReportGenerationActivity injectReportGenerationActivity2(
        ReportGenerationActivity instance) {
      BaseActivity_MembersInjector.injectLaunchAppUpdateUseCase(instance, launchAppUpdateUseCase());
      return instance;
    }

    private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectLaunchAppUpdateUseCase(instance, launchAppUpdateUseCase());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      BaseActivity_MembersInjector.injectLaunchAppUpdateUseCase(instance, launchAppUpdateUseCase());
      return instance;
    }

    private DashboardDetailActivity injectDashboardDetailActivity2(
        DashboardDetailActivity instance) {
      BaseActivity_MembersInjector.injectLaunchAppUpdateUseCase(instance, launchAppUpdateUseCase());
      return instance;
    }

    private FAQActivity injectFAQActivity2(FAQActivity instance) {
      BaseActivity_MembersInjector.injectLaunchAppUpdateUseCase(instance, launchAppUpdateUseCase());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectLaunchAppUpdateUseCase(instance, launchAppUpdateUseCase());
      return instance;
    }

    private MaintenanceDetailActivity injectMaintenanceDetailActivity2(
        MaintenanceDetailActivity instance) {
      BaseActivity_MembersInjector.injectLaunchAppUpdateUseCase(instance, launchAppUpdateUseCase());
      return instance;
    }

    private MaintenanceFilterReplacementActivity injectMaintenanceFilterReplacementActivity2(
        MaintenanceFilterReplacementActivity instance) {
      BaseActivity_MembersInjector.injectLaunchAppUpdateUseCase(instance, launchAppUpdateUseCase());
      return instance;
    }

    private MaintenanceLoginActivity injectMaintenanceLoginActivity2(
        MaintenanceLoginActivity instance) {
      BaseActivity_MembersInjector.injectLaunchAppUpdateUseCase(instance, launchAppUpdateUseCase());
      return instance;
    }

    private MaintenanceReplacementActivity injectMaintenanceReplacementActivity2(
        MaintenanceReplacementActivity instance) {
      BaseActivity_MembersInjector.injectLaunchAppUpdateUseCase(instance, launchAppUpdateUseCase());
      return instance;
    }

    private MaintenanceScanActivity injectMaintenanceScanActivity2(MaintenanceScanActivity instance) {
      BaseActivity_MembersInjector.injectLaunchAppUpdateUseCase(instance, launchAppUpdateUseCase());
      return instance;
    }
  }

  /**
   * One instance per SavedStateHandle. Its 44 providers are plain SwitchingProviders without
   * DoubleCheck, so every get() builds a new ViewModel, and no caching happens in this scope.
   */
  private static final class ViewModelCImpl extends Air2SanApplication_HiltComponents.ViewModelC {
    private final DaggerAir2SanApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These fields are set in initialize, one per switch id, and are read only by
     * getHiltViewModelMap.
     */
    private Provider<CustomAmbientDimensionViewModel> customAmbientDimensionViewModelProvider;

    private Provider<DashboardDetailViewModel> dashboardDetailViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<DeviceScanViewModel> deviceScanViewModelProvider;

    private Provider<DeviceSelectionViewModel> deviceSelectionViewModelProvider;

    private Provider<DisclaimerViewModel> disclaimerViewModelProvider;

    private Provider<DurationSelectionViewModel> durationSelectionViewModelProvider;

    private Provider<FAQViewModel> fAQViewModelProvider;

    private Provider<FirmwareUpgradeViewModel> firmwareUpgradeViewModelProvider;

    private Provider<GDPRActivityViewModel> gDPRActivityViewModelProvider;

    private Provider<LicenseActivationViewModel> licenseActivationViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<MaintenanceDetailViewModel> maintenanceDetailViewModelProvider;

    private Provider<MaintenanceFilterReplacementViewModel> maintenanceFilterReplacementViewModelProvider;

    private Provider<MaintenanceLoginViewModel> maintenanceLoginViewModelProvider;

    private Provider<MaintenanceReplacementViewModel> maintenanceReplacementViewModelProvider;

    private Provider<MaintenanceScanViewModel> maintenanceScanViewModelProvider;

    private Provider<NewVehicleViewModel> newVehicleViewModelProvider;

    private Provider<OperationScheduleViewModel> operationScheduleViewModelProvider;

    private Provider<PairingCompletedViewModel> pairingCompletedViewModelProvider;

    private Provider<PairingFailedViewModel> pairingFailedViewModelProvider;

    private Provider<PairingNavigationViewModel> pairingNavigationViewModelProvider;

    private Provider<PairingViewModel> pairingViewModelProvider;

    private Provider<PermissionViewModel> permissionViewModelProvider;

    private Provider<ProcedureCompletedViewModel> procedureCompletedViewModelProvider;

    private Provider<ProcedureDetailViewModel> procedureDetailViewModelProvider;

    private Provider<ProgramSelectionViewModel> programSelectionViewModelProvider;

    private Provider<ReportGenerationViewModel> reportGenerationViewModelProvider;

    private Provider<ReportPreviewViewModel> reportPreviewViewModelProvider;

    private Provider<RoomFormViewModel> roomFormViewModelProvider;

    private Provider<RoomSelectionViewModel> roomSelectionViewModelProvider;

    private Provider<SanificationAlarmBottomSheetViewModel> sanificationAlarmBottomSheetViewModelProvider;

    private Provider<SanificationCompletedBottomSheetViewModel> sanificationCompletedBottomSheetViewModelProvider;

    private Provider<SanificationInterruptedBottomSheetViewModel> sanificationInterruptedBottomSheetViewModelProvider;

    private Provider<SanificationPreconditionViewModel> sanificationPreconditionViewModelProvider;

    private Provider<ScheduleTimeSelectionViewModel> scheduleTimeSelectionViewModelProvider;

    private Provider<ServiceHomeViewModel> serviceHomeViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<TargetTypeSelectionViewModel> targetTypeSelectionViewModelProvider;

    private Provider<VehicleFormViewModel> vehicleFormViewModelProvider;

    private Provider<VehicleSelectionViewModel> vehicleSelectionViewModelProvider;

    private Provider<WelcomeOOTBViewModel> welcomeOOTBViewModelProvider;

    private Provider<WorkshopInfoViewModel> workshopInfoViewModelProvider;

    /**
     * The handle goes to initialize, which does not pass it on to any ViewModel built here.
     */
    private ViewModelCImpl(DaggerAir2SanApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Each use case helper below builds a new object on every call. Singleton dependencies come
     * through singletonC's providers, while DAOs, verifiers and notification services are made
     * anew by singletonC's helpers.
     */
    private ForceStopProcedureUseCase forceStopProcedureUseCase() {
      return new ForceStopProcedureUseCase(singletonC.provideSanitizerCommandProvider.get());
    }

    private LoadDetailDataUseCase loadDetailDataUseCase() {
      return new LoadDetailDataUseCase(singletonC.provideSanitizerCommandProvider.get());
    }

    private ConfirmationRequestEvaluatorUseCase confirmationRequestEvaluatorUseCase() {
      return new ConfirmationRequestEvaluatorUseCase(singletonC.provideSanitizerCommandProvider.get());
    }

    private ModalDialogEvaluatorUseCase modalDialogEvaluatorUseCase() {
      return new ModalDialogEvaluatorUseCase(singletonC.provideSanitizerCommandProvider.get());
    }

    private DisconnectUseCase disconnectUseCase() {
      return new DisconnectUseCase(singletonC.provideCommunicationServiceProvider.get());
    }

    private StopProcedureUseCase stopProcedureUseCase() {
      // Three dependencies: the command interface and communication service are shared, but the
      // NotificationService is new for each use case.
      return new StopProcedureUseCase(singletonC.provideSanitizerCommandProvider.get(), singletonC.provideCommunicationServiceProvider.get(), singletonC.notificationService());
    }

    private ResetLastSessionUseCase resetLastSessionUseCase() {
      return new ResetLastSessionUseCase(singletonC.provideSanitizerCommandProvider.get());
    }

    private GetVehicleSelectionsUseCase getVehicleSelectionsUseCase() {
      return new GetVehicleSelectionsUseCase(singletonC.provideValueConverterProvider.get());
    }

    private StartFirmwareUpdateUseCase startFirmwareUpdateUseCase() {
      return new StartFirmwareUpdateUseCase(singletonC.provideFirmwareUpdaterProvider.get());
    }

    private LoadDevicesUseCase loadDevicesUseCase() {
      // This and the other device DAO use cases each hold their own SanitizerDeviceDaoImpl.
      return new LoadDevicesUseCase(singletonC.sanitizerDeviceDao());
    }

    private LoadSpecificDeviceUseCase loadSpecificDeviceUseCase() {
      return new LoadSpecificDeviceUseCase(singletonC.sanitizerDeviceDao());
    }

    private ConnectUseCase connectUseCase() {
      return new ConnectUseCase(singletonC.provideCommunicationServiceProvider.get());
    }

    private LoadDeviceFromDBUseCase loadDeviceFromDBUseCase() {
      return new LoadDeviceFromDBUseCase(singletonC.sanitizerDeviceDao());
    }

    private DeleteFromDBDeviceUseCase deleteFromDBDeviceUseCase() {
      return new DeleteFromDBDeviceUseCase(singletonC.sanitizerDeviceDao());
    }

    private GetCustomSelection getCustomSelection() {
      return new GetCustomSelection(singletonC.provideValueConverterProvider.get());
    }

    private SaveDeviceUseCase saveDeviceUseCase() {
      // Five dependencies: a new device DAO and maintenance DAO, plus the shared command
      // interface, firmware service and communication service.
      return new SaveDeviceUseCase(singletonC.sanitizerDeviceDao(), singletonC.provideSanitizerCommandProvider.get(), singletonC.provideFirmwareServiceProvider.get(), singletonC.provideCommunicationServiceProvider.get(), singletonC.maintenanceDataDao());
    }

    private StartScanUseCase startScanUseCase() {
      return new StartScanUseCase(singletonC.provideCommunicationServiceProvider.get());
    }

    private StopScanUseCase stopScanUseCase() {
      return new StopScanUseCase(singletonC.provideCommunicationServiceProvider.get());
    }

    private LoadReportPreviewUseCase loadReportPreviewUseCase() {
      // Needs only the Context, which is taken from the application module when the use case is
      // built.
      return new LoadReportPreviewUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private CheckLicenseAcceptedUseCase checkLicenseAcceptedUseCase() {
      return new CheckLicenseAcceptedUseCase(singletonC.userLicenseDao());
    }

    private GetRoomSelectionsUseCase getRoomSelectionsUseCase() {
      return new GetRoomSelectionsUseCase(singletonC.provideValueConverterProvider.get());
    }

    private GetRoomBaseInfoForTitle getRoomBaseInfoForTitle() {
      return new GetRoomBaseInfoForTitle(singletonC.provideValueConverterProvider.get());
    }

    private LoadMaintenanceDataUseCase loadMaintenanceDataUseCase() {
      return new LoadMaintenanceDataUseCase(singletonC.maintenanceDataDao());
    }

    private GetUnlockCodeUseCase getUnlockCodeUseCase() {
      // The repository comes from id 14, so the Retrofit APIs are built only when the first
      // repository user appears.
      return new GetUnlockCodeUseCase(singletonC.provideApiRepositoryProvider.get());
    }

    private UnlockDeviceUseCase unlockDeviceUseCase() {
      // Four dependencies: three shared (API repository, command interface, communication service)
      // and one new device DAO.
      return new UnlockDeviceUseCase(singletonC.provideApiRepositoryProvider.get(), singletonC.provideSanitizerCommandProvider.get(), singletonC.provideCommunicationServiceProvider.get(), singletonC.sanitizerDeviceDao());
    }

    private FirmwareUpgradeNeededUseCase firmwareUpgradeNeededUseCase() {
      return new FirmwareUpgradeNeededUseCase(singletonC.provideFirmwareServiceProvider.get(), singletonC.provideSanitizerCommandProvider.get());
    }

    private DashboardDetailCardEvaluatorUseCase dashboardDetailCardEvaluatorUseCase() {
      // Builds its own FirmwareUpgradeNeededUseCase as an argument, so nesting creates a second
      // use case object each time.
      return new DashboardDetailCardEvaluatorUseCase(singletonC.provideSanitizerCommandProvider.get(), firmwareUpgradeNeededUseCase());
    }

    private CheckGdprRequestUseCase checkGdprRequestUseCase() {
      // Combines the shared API repository with the application Context.
      return new CheckGdprRequestUseCase(singletonC.provideApiRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private LoadFirstWorkshopFromDBUseCase loadFirstWorkshopFromDBUseCase() {
      return new LoadFirstWorkshopFromDBUseCase(singletonC.companyInfoDao());
    }

    private ShouldRequestCameraPermissionUseCase shouldRequestCameraPermissionUseCase() {
      // Each call gets a new PermissionVerifier from singletonC.
      return new ShouldRequestCameraPermissionUseCase(singletonC.permissionVerifier());
    }

    private CheckDeviceAlreadyPresentInDBUseCase checkDeviceAlreadyPresentInDBUseCase() {
      return new CheckDeviceAlreadyPresentInDBUseCase(singletonC.sanitizerDeviceDao());
    }

    private ReplaceMechanicalFiltersUseCase replaceMechanicalFiltersUseCase() {
      return new ReplaceMechanicalFiltersUseCase(singletonC.provideApiRepositoryProvider.get(), singletonC.provideSanitizerCommandProvider.get());
    }

    private LoginDealerUseCase loginDealerUseCase() {
      return new LoginDealerUseCase(singletonC.provideApiRepositoryProvider.get());
    }

    private ValidateSanificatorReplacementPartUseCase validateSanificatorReplacementPartUseCase() {
      return new ValidateSanificatorReplacementPartUseCase(singletonC.provideApiRepositoryProvider.get(), singletonC.provideCommunicationServiceProvider.get(), singletonC.provideSanitizerCommandProvider.get());
    }

    private LoadDealerByDeviceUseCase loadDealerByDeviceUseCase() {
      return new LoadDealerByDeviceUseCase(singletonC.dealerDataDao());
    }

    private SanitationCompletionEvaluatorUseCase sanitationCompletionEvaluatorUseCase() {
      return new SanitationCompletionEvaluatorUseCase(singletonC.provideSanitizerCommandProvider.get());
    }

    private CanGenerateReportUseCase canGenerateReportUseCase() {
      return new CanGenerateReportUseCase(singletonC.provideSanitizerCommandProvider.get());
    }

    private StartProcedureUseCase startProcedureUseCase() {
      return new StartProcedureUseCase(singletonC.provideSanitizerCommandProvider.get());
    }

    private LoadDealerUseCase loadDealerUseCase() {
      // Two new DAOs, one for dealers and one for devices.
      return new LoadDealerUseCase(singletonC.dealerDataDao(), singletonC.sanitizerDeviceDao());
    }

    private CheckAppUpdateUseCase checkAppUpdateUseCase() {
      return new CheckAppUpdateUseCase(singletonC.appUpdaterService());
    }

    private UpdateDBDealerUseCase updateDBDealerUseCase() {
      return new UpdateDBDealerUseCase(singletonC.provideApiRepositoryProvider.get(), singletonC.sanitizerDeviceDao(), singletonC.dealerDataDao());
    }

    private StartSearchAndConnectUseCase startSearchAndConnectUseCase() {
      return new StartSearchAndConnectUseCase(singletonC.providePairingHelperProvider.get());
    }

    private StopSearchAndConnectUseCase stopSearchAndConnectUseCase() {
      return new StopSearchAndConnectUseCase(singletonC.providePairingHelperProvider.get());
    }

    private AcceptLicenseUseCase acceptLicenseUseCase() {
      return new AcceptLicenseUseCase(singletonC.userLicenseDao());
    }

    private ResetCountersUseCase resetCountersUseCase() {
      return new ResetCountersUseCase(singletonC.provideSanitizerCommandProvider.get());
    }

    private GenerateReportUseCase generateReportUseCase() {
      // A new report service and a new industry manager are created here, while the sanification
      // monitor is the shared one from id 4. The manager passed here is therefore distinct from
      // the one inside the monitor.
      return new GenerateReportUseCase(singletonC.reportService(), singletonC.industry4Manager(), singletonC.provideSanificationMonitorProvider.get());
    }

    private GetDealerByDeviceUseCase getDealerByDeviceUseCase() {
      return new GetDealerByDeviceUseCase(singletonC.dealerDataDao());
    }

    private GetDeviceBySerialUseCase getDeviceBySerialUseCase() {
      return new GetDeviceBySerialUseCase(singletonC.sanitizerDeviceDao());
    }

    private WaitDeviceDataUseCase waitDeviceDataUseCase() {
      // Reads ids 8, 5, 10 and 1. The first DashboardViewModel built may therefore create the
      // authentication, command and firmware chains.
      return new WaitDeviceDataUseCase(singletonC.provideAuthenticationServiceProvider.get(), singletonC.provideSanitizerCommandProvider.get(), singletonC.provideFirmwareServiceProvider.get(), singletonC.provideCommunicationServiceProvider.get());
    }

    private LoadCompanyInfoFromServiceCodeUseCase loadCompanyInfoFromServiceCodeUseCase() {
      return new LoadCompanyInfoFromServiceCodeUseCase(singletonC.provideApiRepositoryProvider.get());
    }

    private SaveWorkshopInfoUseCase saveWorkshopInfoUseCase() {
      // Shared communication service plus a new company info DAO.
      return new SaveWorkshopInfoUseCase(singletonC.provideCommunicationServiceProvider.get(), singletonC.companyInfoDao());
    }

    private SellDeviceToServiceCodeUseCase sellDeviceToServiceCodeUseCase() {
      // Uses two shared objects: the communication service and the API repository.
      return new SellDeviceToServiceCodeUseCase(singletonC.provideCommunicationServiceProvider.get(), singletonC.provideApiRepositoryProvider.get());
    }

    private UpdateWorkshopUseCase updateWorkshopUseCase() {
      return new UpdateWorkshopUseCase(singletonC.companyInfoDao());
    }

    private GetHideTexaLogoPrefsUseCase getHideTexaLogoPrefsUseCase() {
      return new GetHideTexaLogoPrefsUseCase(singletonC.companyInfoDao());
    }

    private SafetyNetChecksUseCase safetyNetChecksUseCase() {
      // All six checkers are new on every call; this use case is the only thing that asks for
      // them.
      return new SafetyNetChecksUseCase(singletonC.internetConnectionChecker(), singletonC.safetyNetMonitorProvider(), singletonC.fileMonitor(), singletonC.packageVerifier(), singletonC.buildTagsChecker(), singletonC.rootChecker());
    }

    private CheckOOTBUseCase checkOOTBUseCase() {
      // Three new objects: license DAO, device DAO and permission verifier.
      return new CheckOOTBUseCase(singletonC.userLicenseDao(), singletonC.sanitizerDeviceDao(), singletonC.permissionVerifier());
    }

    /**
     * Ids 0 to 43 follow the same order as the entries of getHiltViewModelMap. Each id must match
     * its switch case, because get() casts without checking.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.customAmbientDimensionViewModelProvider = new SwitchingProvider<CustomAmbientDimensionViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.dashboardDetailViewModelProvider = new SwitchingProvider<DashboardDetailViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.dashboardViewModelProvider = new SwitchingProvider<DashboardViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.deviceScanViewModelProvider = new SwitchingProvider<DeviceScanViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.deviceSelectionViewModelProvider = new SwitchingProvider<DeviceSelectionViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.disclaimerViewModelProvider = new SwitchingProvider<DisclaimerViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.durationSelectionViewModelProvider = new SwitchingProvider<DurationSelectionViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.fAQViewModelProvider = new SwitchingProvider<FAQViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.firmwareUpgradeViewModelProvider = new SwitchingProvider<FirmwareUpgradeViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.gDPRActivityViewModelProvider = new SwitchingProvider<GDPRActivityViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.licenseActivationViewModelProvider = new SwitchingProvider<LicenseActivationViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.mainActivityViewModelProvider = new SwitchingProvider<MainActivityViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.maintenanceDetailViewModelProvider = new SwitchingProvider<MaintenanceDetailViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.maintenanceFilterReplacementViewModelProvider = new SwitchingProvider<MaintenanceFilterReplacementViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.maintenanceLoginViewModelProvider = new SwitchingProvider<MaintenanceLoginViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.maintenanceReplacementViewModelProvider = new SwitchingProvider<MaintenanceReplacementViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.maintenanceScanViewModelProvider = new SwitchingProvider<MaintenanceScanViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.newVehicleViewModelProvider = new SwitchingProvider<NewVehicleViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.operationScheduleViewModelProvider = new SwitchingProvider<OperationScheduleViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.pairingCompletedViewModelProvider = new SwitchingProvider<PairingCompletedViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.pairingFailedViewModelProvider = new SwitchingProvider<PairingFailedViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.pairingNavigationViewModelProvider = new SwitchingProvider<PairingNavigationViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.pairingViewModelProvider = new SwitchingProvider<PairingViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.permissionViewModelProvider = new SwitchingProvider<PermissionViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.procedureCompletedViewModelProvider = new SwitchingProvider<ProcedureCompletedViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.procedureDetailViewModelProvider = new SwitchingProvider<ProcedureDetailViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.programSelectionViewModelProvider = new SwitchingProvider<ProgramSelectionViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.reportGenerationViewModelProvider = new SwitchingProvider<ReportGenerationViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.reportPreviewViewModelProvider = new SwitchingProvider<ReportPreviewViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.roomFormViewModelProvider = new SwitchingProvider<RoomFormViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.roomSelectionViewModelProvider = new SwitchingProvider<RoomSelectionViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.sanificationAlarmBottomSheetViewModelProvider = new SwitchingProvider<SanificationAlarmBottomSheetViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
      this.sanificationCompletedBottomSheetViewModelProvider = new SwitchingProvider<SanificationCompletedBottomSheetViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
      this.sanificationInterruptedBottomSheetViewModelProvider = new SwitchingProvider<SanificationInterruptedBottomSheetViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
      this.sanificationPreconditionViewModelProvider = new SwitchingProvider<SanificationPreconditionViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
      this.scheduleTimeSelectionViewModelProvider = new SwitchingProvider<ScheduleTimeSelectionViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
      this.serviceHomeViewModelProvider = new SwitchingProvider<ServiceHomeViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
      this.settingsViewModelProvider = new SwitchingProvider<SettingsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
      this.splashViewModelProvider = new SwitchingProvider<SplashViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 38);
      this.targetTypeSelectionViewModelProvider = new SwitchingProvider<TargetTypeSelectionViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 39);
      this.vehicleFormViewModelProvider = new SwitchingProvider<VehicleFormViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 40);
      this.vehicleSelectionViewModelProvider = new SwitchingProvider<VehicleSelectionViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 41);
      this.welcomeOOTBViewModelProvider = new SwitchingProvider<WelcomeOOTBViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 42);
      this.workshopInfoViewModelProvider = new SwitchingProvider<WorkshopInfoViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 43);
    }

    /**
     * Builds a new map on each call, keyed by fully qualified ViewModel class name. The raw
     * Provider casts are needed because a Provider of a subtype is not a Provider<ViewModel> under
     * Java generics. ImmutableMap.Builder.build throws IllegalArgumentException on a duplicate
     * key, and the expected size of 44 only sets the initial capacity.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(44).put("com.velnelin.air2san.app.newProcedure.customAmbientDimension.presentation.CustomAmbientDimensionViewModel", ((Provider) customAmbientDimensionViewModelProvider)).put("com.velnelin.air2san.app.dashboarddetail.presentation.DashboardDetailViewModel", ((Provider) dashboardDetailViewModelProvider)).put("com.velnelin.air2san.app.dashboard.presentation.DashboardViewModel", ((Provider) dashboardViewModelProvider)).put("com.velnelin.air2san.app.ootb.deviceScan.presentation.DeviceScanViewModel", ((Provider) deviceScanViewModelProvider)).put("com.velnelin.air2san.app.ootb.deviceSelection.presentation.DeviceSelectionViewModel", ((Provider) deviceSelectionViewModelProvider)).put("com.velnelin.air2san.app.newProcedure.disclaimer.presentation.DisclaimerViewModel", ((Provider) disclaimerViewModelProvider)).put("com.velnelin.air2san.app.newProcedure.durationSelection.presentation.DurationSelectionViewModel", ((Provider) durationSelectionViewModelProvider)).put("com.velnelin.air2san.app.help.presentation.FAQViewModel", ((Provider) fAQViewModelProvider)).put("com.velnelin.air2san.app.ootb.fwupgrade.presentation.FirmwareUpgradeViewModel", ((Provider) firmwareUpgradeViewModelProvider)).put("com.velnelin.air2san.app.gdprView.presentation.GDPRActivityViewModel", ((Provider) gDPRActivityViewModelProvider)).put("com.velnelin.air2san.app.ootb.license.presentation.LicenseActivationViewModel", ((Provider) licenseActivationViewModelProvider)).put("com.velnelin.air2san.app.main.presentation.MainActivityViewModel", ((Provider) mainActivityViewModelProvider)).put("com.velnelin.air2san.app.maintenanceDetail.presentation.MaintenanceDetailViewModel", ((Provider) maintenanceDetailViewModelProvider)).put("com.velnelin.air2san.app.maintenanceFilterReplacement.presentation.MaintenanceFilterReplacementViewModel", ((Provider) maintenanceFilterReplacementViewModelProvider)).put("com.velnelin.air2san.app.maintenanceLogin.presentation.MaintenanceLoginViewModel", ((Provider) maintenanceLoginViewModelProvider)).put("com.velnelin.air2san.app.maintenanceReplacement.presentation.MaintenanceReplacementViewModel", ((Provider) maintenanceReplacementViewModelProvider)).put("com.velnelin.air2san.app.maintenanceScan.presentation.MaintenanceScanViewModel", ((Provider) maintenanceScanViewModelProvider)).put("com.velnelin.air2san.app.newProcedure.presentation.NewVehicleViewModel", ((Provider) newVehicleViewModelProvider)).put("com.velnelin.air2san.app.newProcedure.scheduleOperation.presentation.OperationScheduleViewModel", ((Provider) operationScheduleViewModelProvider)).put("com.velnelin.air2san.app.ootb.pairingcompleted.presentation.PairingCompletedViewModel", ((Provider) pairingCompletedViewModelProvider)).put("com.velnelin.air2san.app.ootb.pairingfailed.presentation.PairingFailedViewModel", ((Provider) pairingFailedViewModelProvider)).put("com.velnelin.air2san.app.ootb.pairingNavigationActivity.presentation.PairingNavigationViewModel", ((Provider) pairingNavigationViewModelProvider)).put("com.velnelin.air2san.app.ootb.pairing.presentation.PairingViewModel", ((Provider) pairingViewModelProvider)).put("com.velnelin.air2san.app.ootb.permission.presentation.PermissionViewModel", ((Provider) permissionViewModelProvider)).put("com.velnelin.air2san.app.procedureCompleted.presentation.ProcedureCompletedViewModel", ((Provider) procedureCompletedViewModelProvider)).put("com.velnelin.air2san.app.procedureDetail.presentation.ProcedureDetailViewModel", ((Provider) procedureDetailViewModelProvider)).put("com.velnelin.air2san.app.newProcedure.programSelection.presentation.ProgramSelectionViewModel", ((Provider) programSelectionViewModelProvider)).put("com.velnelin.air2san.app.report.presentation.ReportGenerationViewModel", ((Provider) reportGenerationViewModelProvider)).put("com.velnelin.air2san.app.report.reportPreview.presentation.ReportPreviewViewModel", ((Provider) reportPreviewViewModelProvider)).put("com.velnelin.air2san.app.report.roomFormFragment.RoomFormViewModel", ((Provider) roomFormViewModelProvider)).put("com.velnelin.air2san.app.newProcedure.roomSelection.presentation.RoomSelectionViewModel", ((Provider) roomSelectionViewModelProvider)).put("com.velnelin.air2san.app.procedureDetail.presentation.sanificationAlarm.presentation.SanificationAlarmBottomSheetViewModel", ((Provider) sanificationAlarmBottomSheetViewModelProvider)).put("com.velnelin.air2san.app.dashboarddetail.presentation.sanificationcompleted.presentation.SanificationCompletedBottomSheetViewModel", ((Provider) sanificationCompletedBottomSheetViewModelProvider)).put("com.velnelin.air2san.app.dashboarddetail.presentation.sanificationinterrupted.presentation.SanificationInterruptedBottomSheetViewModel", ((Provider) sanificationInterruptedBottomSheetViewModelProvider)).put("com.velnelin.air2san.app.newProcedure.sanificationPrecondition.presentation.SanificationPreconditionViewModel", ((Provider) sanificationPreconditionViewModelProvider)).put("com.velnelin.air2san.app.newProcedure.scheduleTimeSelection.presentation.ScheduleTimeSelectionViewModel", ((Provider) scheduleTimeSelectionViewModelProvider)).put("com.velnelin.air2san.app.service.presentation.ServiceHomeViewModel", ((Provider) serviceHomeViewModelProvider)).put("com.velnelin.air2san.app.setting.presentation.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("com.velnelin.air2san.app.splash.presentation.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.velnelin.air2san.app.newProcedure.targetType.presentation.TargetTypeSelectionViewModel", ((Provider) targetTypeSelectionViewModelProvider)).put("com.velnelin.air2san.app.report.vehicleFormFragment.VehicleFormViewModel", ((Provider) vehicleFormViewModelProvider)).put("com.velnelin.air2san.app.newProcedure.vehicleSelection.presentation.VehicleSelectionViewModel", ((Provider) vehicleSelectionViewModelProvider)).put("com.velnelin.air2san.app.ootb.welcome.presentation.WelcomeOOTBViewModel", ((Provider) welcomeOOTBViewModelProvider)).put("com.velnelin.air2san.app.ootb.workshopInfo.presentation.WorkshopInfoViewModel", ((Provider) workshopInfoViewModelProvider)).build();
    }

    /**
     * Keeps viewModelCImpl so that cases can call its private use case helpers, and singletonC for
     * shared providers and the application Context.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAir2SanApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerAir2SanApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // No caching: each get() constructs the ViewModel and all of its non-singleton arguments
        // again.
        switch (id) {
          case 0: // com.velnelin.air2san.app.newProcedure.customAmbientDimension.presentation.CustomAmbientDimensionViewModel 
          // Both use cases wrap the same shared MeasureConverter from id 12.
          return (T) new CustomAmbientDimensionViewModel(viewModelCImpl.getCustomSelection(), viewModelCImpl.getRoomBaseInfoForTitle());

          case 1: // com.velnelin.air2san.app.dashboarddetail.presentation.DashboardDetailViewModel 
          // Fifteen arguments. The communication service, both observers and the command interface
          // are shared. The NotificationService and every use case are new;
          // dashboardDetailCardEvaluatorUseCase also builds a FirmwareUpgradeNeededUseCase inside
          // it.
          return (T) new DashboardDetailViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.notificationService(), viewModelCImpl.disconnectUseCase(), viewModelCImpl.loadMaintenanceDataUseCase(), singletonC.provideCommunicationServiceProvider.get(), singletonC.provideCommunicationObserverProvider.get(), viewModelCImpl.loadDeviceFromDBUseCase(), viewModelCImpl.deleteFromDBDeviceUseCase(), viewModelCImpl.loadDealerByDeviceUseCase(), singletonC.provideCommandObserverProvider.get(), viewModelCImpl.getUnlockCodeUseCase(), viewModelCImpl.unlockDeviceUseCase(), viewModelCImpl.dashboardDetailCardEvaluatorUseCase(), viewModelCImpl.checkGdprRequestUseCase(), singletonC.provideSanitizerCommandProvider.get());

          case 2: // com.velnelin.air2san.app.dashboard.presentation.DashboardViewModel 
          // Fifteen arguments. On an empty graph this single construction can create ids 3, 2, 1,
          // 13, 5, 6, 7, 8 and 10, because the scan, connect and wait use cases and the observers
          // all read those providers.
          return (T) new DashboardViewModel(singletonC.provideBluetoothManagerProvider.get(), singletonC.provideGPSModuleObserverProvider.get(), viewModelCImpl.startScanUseCase(), viewModelCImpl.stopScanUseCase(), viewModelCImpl.loadDevicesUseCase(), viewModelCImpl.loadSpecificDeviceUseCase(), singletonC.permissionVerifier(), viewModelCImpl.connectUseCase(), viewModelCImpl.disconnectUseCase(), singletonC.provideCommandObserverProvider.get(), singletonC.provideCommunicationObserverProvider.get(), singletonC.provideCommunicationServiceProvider.get(), viewModelCImpl.checkAppUpdateUseCase(), viewModelCImpl.loadFirstWorkshopFromDBUseCase(), viewModelCImpl.waitDeviceDataUseCase());

          case 3: // com.velnelin.air2san.app.ootb.deviceScan.presentation.DeviceScanViewModel 
          // Reading id 15 first builds id 16, and both pairing-helper use cases then share that
          // same helper.
          return (T) new DeviceScanViewModel(singletonC.provideBluetoothManagerProvider.get(), singletonC.provideGPSModuleObserverProvider.get(), singletonC.providePairingHelperObserverProvider.get(), viewModelCImpl.startSearchAndConnectUseCase(), viewModelCImpl.stopSearchAndConnectUseCase(), viewModelCImpl.disconnectUseCase());

          case 4: // com.velnelin.air2san.app.ootb.deviceSelection.presentation.DeviceSelectionViewModel 
          return (T) new DeviceSelectionViewModel(viewModelCImpl.shouldRequestCameraPermissionUseCase(), viewModelCImpl.checkDeviceAlreadyPresentInDBUseCase());

          case 5: // com.velnelin.air2san.app.newProcedure.disclaimer.presentation.DisclaimerViewModel 
          // This ViewModel and the ones for FAQ, GDPR, main, pairing navigation and program
          // selection take no constructor arguments.
          return (T) new DisclaimerViewModel();

          case 6: // com.velnelin.air2san.app.newProcedure.durationSelection.presentation.DurationSelectionViewModel 
          return (T) new DurationSelectionViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

          case 7: // com.velnelin.air2san.app.help.presentation.FAQViewModel 
          return (T) new FAQViewModel();

          case 8: // com.velnelin.air2san.app.ootb.fwupgrade.presentation.FirmwareUpgradeViewModel 
          // Reading id 17 can build ids 6, 1, 10 and 16. The use case passed last wraps that same
          // updater.
          return (T) new FirmwareUpgradeViewModel(singletonC.provideCommunicationObserverProvider.get(), singletonC.provideFirmwareUpdaterProvider.get(), singletonC.provideCommunicationServiceProvider.get(), viewModelCImpl.startFirmwareUpdateUseCase());

          case 9: // com.velnelin.air2san.app.gdprView.presentation.GDPRActivityViewModel 
          return (T) new GDPRActivityViewModel();

          case 10: // com.velnelin.air2san.app.ootb.license.presentation.LicenseActivationViewModel 
          return (T) new LicenseActivationViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), viewModelCImpl.acceptLicenseUseCase(), viewModelCImpl.checkLicenseAcceptedUseCase());

          case 11: // com.velnelin.air2san.app.main.presentation.MainActivityViewModel 
          return (T) new MainActivityViewModel();

          case 12: // com.velnelin.air2san.app.maintenanceDetail.presentation.MaintenanceDetailViewModel 
          // Nine arguments, five of them shared singletons; the disconnect, reset and
          // firmware-check use cases are new.
          return (T) new MaintenanceDetailViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideCommunicationServiceProvider.get(), singletonC.provideCommunicationObserverProvider.get(), singletonC.provideSanitizerCommandProvider.get(), singletonC.provideCommandObserverProvider.get(), singletonC.provideAuthenticationServiceObserverProvider.get(), viewModelCImpl.disconnectUseCase(), viewModelCImpl.resetCountersUseCase(), viewModelCImpl.firmwareUpgradeNeededUseCase());

          case 13: // com.velnelin.air2san.app.maintenanceFilterReplacement.presentation.MaintenanceFilterReplacementViewModel 
          return (T) new MaintenanceFilterReplacementViewModel(viewModelCImpl.replaceMechanicalFiltersUseCase());

          case 14: // com.velnelin.air2san.app.maintenanceLogin.presentation.MaintenanceLoginViewModel 
          return (T) new MaintenanceLoginViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), viewModelCImpl.loginDealerUseCase());

          case 15: // com.velnelin.air2san.app.maintenanceReplacement.presentation.MaintenanceReplacementViewModel 
          return (T) new MaintenanceReplacementViewModel(viewModelCImpl.shouldRequestCameraPermissionUseCase(), viewModelCImpl.validateSanificatorReplacementPartUseCase());

          case 16: // com.velnelin.air2san.app.maintenanceScan.presentation.MaintenanceScanViewModel 
          // Twelve arguments. The scan, connect and unlock use cases each wrap the shared
          // communication service or repository, so they act on the same connection.
          return (T) new MaintenanceScanViewModel(singletonC.provideBluetoothManagerProvider.get(), singletonC.provideGPSModuleObserverProvider.get(), viewModelCImpl.startScanUseCase(), viewModelCImpl.stopScanUseCase(), singletonC.permissionVerifier(), singletonC.provideCommunicationObserverProvider.get(), singletonC.provideCommunicationServiceProvider.get(), viewModelCImpl.connectUseCase(), viewModelCImpl.disconnectUseCase(), viewModelCImpl.getUnlockCodeUseCase(), viewModelCImpl.unlockDeviceUseCase(), singletonC.provideAuthenticationServiceObserverProvider.get());

          case 17: // com.velnelin.air2san.app.newProcedure.presentation.NewVehicleViewModel 
          return (T) new NewVehicleViewModel(singletonC.provideCommunicationObserverProvider.get(), viewModelCImpl.disconnectUseCase(), singletonC.provideSanitizerCommandProvider.get());

          case 18: // com.velnelin.air2san.app.newProcedure.scheduleOperation.presentation.OperationScheduleViewModel 
          return (T) new OperationScheduleViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideSanitizerCommandProvider.get());

          case 19: // com.velnelin.air2san.app.ootb.pairingcompleted.presentation.PairingCompletedViewModel 
          // Two separate DAO instances back the dealer and device lookups.
          return (T) new PairingCompletedViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideCommunicationServiceProvider.get(), viewModelCImpl.disconnectUseCase(), viewModelCImpl.getDealerByDeviceUseCase(), viewModelCImpl.getDeviceBySerialUseCase());

          case 20: // com.velnelin.air2san.app.ootb.pairingfailed.presentation.PairingFailedViewModel 
          return (T) new PairingFailedViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideCommunicationServiceProvider.get(), viewModelCImpl.disconnectUseCase());

          case 21: // com.velnelin.air2san.app.ootb.pairingNavigationActivity.presentation.PairingNavigationViewModel 
          return (T) new PairingNavigationViewModel();

          case 22: // com.velnelin.air2san.app.ootb.pairing.presentation.PairingViewModel 
          // Takes both the pairing helper (id 16) and its observer (id 15), which wraps that same
          // helper.
          return (T) new PairingViewModel(singletonC.provideBluetoothManagerProvider.get(), singletonC.provideGPSModuleObserverProvider.get(), singletonC.providePairingHelperProvider.get(), singletonC.providePairingHelperObserverProvider.get(), singletonC.provideCommunicationServiceProvider.get(), viewModelCImpl.disconnectUseCase());

          case 23: // com.velnelin.air2san.app.ootb.permission.presentation.PermissionViewModel 
          return (T) new PermissionViewModel(singletonC.permissionVerifier());

          case 24: // com.velnelin.air2san.app.procedureCompleted.presentation.ProcedureCompletedViewModel 
          // Ten arguments. The NotificationService is new; four of the five use cases wrap the
          // shared command interface, and loadDealerByDeviceUseCase uses its own dealer DAO.
          return (T) new ProcedureCompletedViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.notificationService(), singletonC.provideCommunicationServiceProvider.get(), singletonC.provideCommunicationObserverProvider.get(), singletonC.provideSanitizerCommandProvider.get(), viewModelCImpl.disconnectUseCase(), viewModelCImpl.resetLastSessionUseCase(), viewModelCImpl.loadDealerByDeviceUseCase(), viewModelCImpl.sanitationCompletionEvaluatorUseCase(), viewModelCImpl.canGenerateReportUseCase());

          case 25: // com.velnelin.air2san.app.procedureDetail.presentation.ProcedureDetailViewModel 
          // Thirteen arguments, including the sanification monitor from id 4. On an empty graph,
          // building this ViewModel can create the industry gateway singleton from id 0.
          return (T) new ProcedureDetailViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideCommunicationServiceProvider.get(), singletonC.provideCommandObserverProvider.get(), singletonC.provideCommunicationObserverProvider.get(), singletonC.provideSanitizerCommandProvider.get(), viewModelCImpl.disconnectUseCase(), viewModelCImpl.stopProcedureUseCase(), viewModelCImpl.forceStopProcedureUseCase(), viewModelCImpl.loadDetailDataUseCase(), singletonC.provideSanificationMonitorProvider.get(), viewModelCImpl.confirmationRequestEvaluatorUseCase(), viewModelCImpl.modalDialogEvaluatorUseCase(), singletonC.provideValueConverterProvider.get());

          case 26: // com.velnelin.air2san.app.newProcedure.programSelection.presentation.ProgramSelectionViewModel 
          return (T) new ProgramSelectionViewModel();

          case 27: // com.velnelin.air2san.app.report.presentation.ReportGenerationViewModel 
          return (T) new ReportGenerationViewModel(singletonC.provideSanitizerCommandProvider.get(), viewModelCImpl.resetLastSessionUseCase(), viewModelCImpl.disconnectUseCase());

          case 28: // com.velnelin.air2san.app.report.reportPreview.presentation.ReportPreviewViewModel 
          // The report preview use case only needs the application Context.
          return (T) new ReportPreviewViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), viewModelCImpl.resetLastSessionUseCase(), viewModelCImpl.loadReportPreviewUseCase());

          case 29: // com.velnelin.air2san.app.report.roomFormFragment.RoomFormViewModel 
          // generateReportUseCase builds its own report service and industry manager each time
          // this ViewModel is created.
          return (T) new RoomFormViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideCommunicationServiceProvider.get(), singletonC.provideSanitizerCommandProvider.get(), viewModelCImpl.generateReportUseCase());

          case 30: // com.velnelin.air2san.app.newProcedure.roomSelection.presentation.RoomSelectionViewModel 
          return (T) new RoomSelectionViewModel(viewModelCImpl.getRoomSelectionsUseCase(), viewModelCImpl.getRoomBaseInfoForTitle());

          case 31: // com.velnelin.air2san.app.procedureDetail.presentation.sanificationAlarm.presentation.SanificationAlarmBottomSheetViewModel 
          return (T) new SanificationAlarmBottomSheetViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideSanitizerCommandProvider.get(), viewModelCImpl.loadDealerByDeviceUseCase(), singletonC.provideCommunicationServiceProvider.get());

          case 32: // com.velnelin.air2san.app.dashboarddetail.presentation.sanificationcompleted.presentation.SanificationCompletedBottomSheetViewModel 
          return (T) new SanificationCompletedBottomSheetViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), viewModelCImpl.resetLastSessionUseCase(), singletonC.provideCommandObserverProvider.get(), singletonC.provideSanitizerCommandProvider.get(), viewModelCImpl.loadDealerByDeviceUseCase(), singletonC.provideCommunicationServiceProvider.get(), viewModelCImpl.canGenerateReportUseCase());

          case 33: // com.velnelin.air2san.app.dashboarddetail.presentation.sanificationinterrupted.presentation.SanificationInterruptedBottomSheetViewModel 
          return (T) new SanificationInterruptedBottomSheetViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), viewModelCImpl.resetLastSessionUseCase(), singletonC.provideSanitizerCommandProvider.get(), viewModelCImpl.loadDealerByDeviceUseCase(), singletonC.provideCommunicationServiceProvider.get());

          case 34: // com.velnelin.air2san.app.newProcedure.sanificationPrecondition.presentation.SanificationPreconditionViewModel 
          // Start and stop use cases share the same command interface that is passed in directly.
          return (T) new SanificationPreconditionViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), viewModelCImpl.startProcedureUseCase(), singletonC.provideSanitizerCommandProvider.get(), viewModelCImpl.stopProcedureUseCase());

          case 35: // com.velnelin.air2san.app.newProcedure.scheduleTimeSelection.presentation.ScheduleTimeSelectionViewModel 
          return (T) new ScheduleTimeSelectionViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideSanitizerCommandProvider.get(), singletonC.provideCommunicationServiceProvider.get(), viewModelCImpl.stopProcedureUseCase(), viewModelCImpl.resetLastSessionUseCase());

          case 36: // com.velnelin.air2san.app.service.presentation.ServiceHomeViewModel 
          return (T) new ServiceHomeViewModel(viewModelCImpl.loadDealerUseCase());

          case 37: // com.velnelin.air2san.app.setting.presentation.SettingsViewModel 
          return (T) new SettingsViewModel(viewModelCImpl.loadFirstWorkshopFromDBUseCase(), viewModelCImpl.loadDevicesUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

          case 38: // com.velnelin.air2san.app.splash.presentation.SplashViewModel 
          // TimerUseCase is constructed inline with no dependencies. The safety-check use case
          // brings six new checkers, and the first-run check brings three new objects.
          return (T) new SplashViewModel(new TimerUseCase(), viewModelCImpl.safetyNetChecksUseCase(), viewModelCImpl.checkOOTBUseCase(), viewModelCImpl.updateDBDealerUseCase());

          case 39: // com.velnelin.air2san.app.newProcedure.targetType.presentation.TargetTypeSelectionViewModel 
          return (T) new TargetTypeSelectionViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

          case 40: // com.velnelin.air2san.app.report.vehicleFormFragment.VehicleFormViewModel 
          // Same report use case setup as the room form, with the shared communication service and
          // command interface.
          return (T) new VehicleFormViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), viewModelCImpl.generateReportUseCase(), singletonC.provideCommunicationServiceProvider.get(), singletonC.provideSanitizerCommandProvider.get());

          case 41: // com.velnelin.air2san.app.newProcedure.vehicleSelection.presentation.VehicleSelectionViewModel 
          return (T) new VehicleSelectionViewModel(viewModelCImpl.getVehicleSelectionsUseCase());

          case 42: // com.velnelin.air2san.app.ootb.welcome.presentation.WelcomeOOTBViewModel 
          // The license check uses a new license DAO; the app update check wraps a new
          // AppUpdaterService.
          return (T) new WelcomeOOTBViewModel(viewModelCImpl.checkLicenseAcceptedUseCase(), singletonC.permissionVerifier(), viewModelCImpl.checkAppUpdateUseCase());

          case 43: // com.velnelin.air2san.app.ootb.workshopInfo.presentation.WorkshopInfoViewModel 
          // Fifteen arguments. Four of the use cases (save, load first, update workshop and
          // hide-logo prefs) each build their own CompanyInfoDaoImpl, so this ViewModel owns four
          // separate company DAO objects.
          return (T) new WorkshopInfoViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideCommunicationServiceProvider.get(), singletonC.provideCommunicationObserverProvider.get(), viewModelCImpl.loadCompanyInfoFromServiceCodeUseCase(), viewModelCImpl.saveWorkshopInfoUseCase(), viewModelCImpl.loadFirstWorkshopFromDBUseCase(), viewModelCImpl.disconnectUseCase(), viewModelCImpl.sellDeviceToServiceCodeUseCase(), viewModelCImpl.updateDBDealerUseCase(), viewModelCImpl.saveDeviceUseCase(), viewModelCImpl.firmwareUpgradeNeededUseCase(), viewModelCImpl.getUnlockCodeUseCase(), viewModelCImpl.unlockDeviceUseCase(), viewModelCImpl.updateWorkshopUseCase(), viewModelCImpl.getHideTexaLogoPrefsUseCase());

          // Reached only by an id outside 0 to 43.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained scope that is parent to both activity and ViewModel scopes. Its one binding is an
   * ActivityRetainedLifecycle, memoized per instance.
   */
  private static final class ActivityRetainedCImpl extends Air2SanApplication_HiltComponents.ActivityRetainedC {
    private final DaggerAir2SanApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Typed as Object and cast in getActivityRetainedLifecycle. DoubleCheck makes that cast always
     * act on the same object for this scope.
     */
    private Provider<Object> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerAir2SanApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 0 is the only case in this scope's switch; DoubleCheck gives one lifecycle per
      // ActivityRetainedCImpl.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // New builder per call, each one tied to this retained scope.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle and later calls return it.
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAir2SanApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerAir2SanApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Creates a new lifecycle object; the DoubleCheck around this provider limits that to
          // one per retained scope.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Reached only by an id other than 0.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service scope with no bindings of its own; only the top-level reference is kept.
   */
  private static final class ServiceCImpl extends Air2SanApplication_HiltComponents.ServiceC {
    private final DaggerAir2SanApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * The service argument is not stored.
     */
    private ServiceCImpl(DaggerAir2SanApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }
  }

  /**
   * Collects module instances before the graph exists. Every setter rejects null at once, and
   * build() fills in every missing module except ApplicationContextModule.
   */
  public static final class Builder {
    /**
     * Stays null unless set; build() replaces null with a new ApiComponent.
     */
    private ApiComponent apiComponent;

    private AppUpdateComponent appUpdateComponent;

    private ApplicationContextModule applicationContextModule;

    private DatabaseModule databaseModule;

    private Industry4Module industry4Module;

    private RepositoriesModule repositoriesModule;

    private Builder() {
    }

    public Builder apiComponent(ApiComponent apiComponent) {
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }

    public Builder appUpdateComponent(AppUpdateComponent appUpdateComponent) {
      this.appUpdateComponent = Preconditions.checkNotNull(appUpdateComponent);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Checks its argument for null but stores nothing, so calling it has no effect on the graph.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public Builder industry4Module(Industry4Module industry4Module) {
      this.industry4Module = Preconditions.checkNotNull(industry4Module);
      return this;
    }

    public Builder repositoriesModule(RepositoriesModule repositoriesModule) {
      this.repositoriesModule = Preconditions.checkNotNull(repositoriesModule);
      return this;
    }

    /**
     * Fills in defaults for the modules that were not set. For example, a builder given only
     * applicationContextModule gets new ApiComponent, AppUpdateComponent, DatabaseModule,
     * Industry4Module and RepositoriesModule instances.
     */
    public Air2SanApplication_HiltComponents.SingletonC build() {
      if (apiComponent == null) {
        this.apiComponent = new ApiComponent();
      }
      if (appUpdateComponent == null) {
        this.appUpdateComponent = new AppUpdateComponent();
      }
      // Placed between the defaults, but it still runs before construction: a builder without
      // applicationContextModule throws IllegalStateException here, and no component is created.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (industry4Module == null) {
        this.industry4Module = new Industry4Module();
      }
      if (repositoriesModule == null) {
        this.repositoriesModule = new RepositoriesModule();
      }
      // The constructor argument order (api, appUpdate, applicationContext, database, industry4,
      // repositories) must match the constructor's parameters.
      return new DaggerAir2SanApplication_HiltComponents_SingletonC(apiComponent, appUpdateComponent, applicationContextModule, databaseModule, industry4Module, repositoriesModule);
    }
  }
}
