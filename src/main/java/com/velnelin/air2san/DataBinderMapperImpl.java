/*
 * Maps Android layout resource ids and root-view tags to data-binding objects for 64 layouts, and
 * maps binding-variable ids to their names. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a dense local number from 1 to 64. getDataBinder then switches on
 * that number, checks that the root view's tag equals the one string expected for that layout, and
 * builds the matching binding class. getLayoutId runs the other way, turning such a tag back into
 * a resource id through InnerLayoutIdLookup, so the two tables must list the same layouts with the
 * same tag strings. All lookup tables are filled in static initializers and are only read
 * afterwards by the methods here.
 */
package com.velnelin.air2san;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.databinding.ActivityMainBindingImpl;
import com.velnelin.air2san.databinding.Air2sanDisabledItemBindingImpl;
import com.velnelin.air2san.databinding.Air2sanIdleItemBindingImpl;
import com.velnelin.air2san.databinding.Air2sanScheduledItemBindingImpl;
import com.velnelin.air2san.databinding.Air2sanUnavailableItemBindingImpl;
import com.velnelin.air2san.databinding.Air2sanWorkingItemBindingImpl;
import com.velnelin.air2san.databinding.ButtonDefaultBindingImpl;
import com.velnelin.air2san.databinding.ButtonDisabledBindingImpl;
import com.velnelin.air2san.databinding.ButtonInvertedBindingImpl;
import com.velnelin.air2san.databinding.ButtonWarningBindingImpl;
import com.velnelin.air2san.databinding.ContentAmbientDimensionCustomBindingImpl;
import com.velnelin.air2san.databinding.ContentDashboardBindingImpl;
import com.velnelin.air2san.databinding.ContentDashboardDetailBindingImpl;
import com.velnelin.air2san.databinding.ContentDeviceScanBindingImpl;
import com.velnelin.air2san.databinding.ContentDeviceSelectionBindingImpl;
import com.velnelin.air2san.databinding.ContentDisclaimerBindingImpl;
import com.velnelin.air2san.databinding.ContentFaqBindingImpl;
import com.velnelin.air2san.databinding.ContentFilterReplacementBindingImpl;
import com.velnelin.air2san.databinding.ContentFwUpgradeBindingImpl;
import com.velnelin.air2san.databinding.ContentGdprViewBindingImpl;
import com.velnelin.air2san.databinding.ContentLicenseBindingImpl;
import com.velnelin.air2san.databinding.ContentMaintenanceDetailBindingImpl;
import com.velnelin.air2san.databinding.ContentMaintenanceLoginBindingImpl;
import com.velnelin.air2san.databinding.ContentMaintenanceReplacementBindingImpl;
import com.velnelin.air2san.databinding.ContentMaintenanceScanBindingImpl;
import com.velnelin.air2san.databinding.ContentNewProcedureBindingImpl;
import com.velnelin.air2san.databinding.ContentNewReportBindingImpl;
import com.velnelin.air2san.databinding.ContentPairingBindingImpl;
import com.velnelin.air2san.databinding.ContentPairingCompletedBindingImpl;
import com.velnelin.air2san.databinding.ContentPairingFailedBindingImpl;
import com.velnelin.air2san.databinding.ContentPairingNewDeviceBindingImpl;
import com.velnelin.air2san.databinding.ContentPermissionLocationBindingImpl;
import com.velnelin.air2san.databinding.ContentPreconditionsBindingImpl;
import com.velnelin.air2san.databinding.ContentProcedureCompletedBindingImpl;
import com.velnelin.air2san.databinding.ContentProcedureDetailBindingImpl;
import com.velnelin.air2san.databinding.ContentRoomSelectionBindingImpl;
import com.velnelin.air2san.databinding.ContentScheduleTimeSelectionBindingImpl;
import com.velnelin.air2san.databinding.ContentServiceHomeBindingImpl;
import com.velnelin.air2san.databinding.ContentSettingsBindingImpl;
import com.velnelin.air2san.databinding.ContentSheetSanificationAlarmBindingImpl;
import com.velnelin.air2san.databinding.ContentSheetSanificationCompletedBindingImpl;
import com.velnelin.air2san.databinding.ContentSheetSanificationInterruptedBindingImpl;
import com.velnelin.air2san.databinding.ContentSplashBindingImpl;
import com.velnelin.air2san.databinding.ContentVehicleSelectionBindingImpl;
import com.velnelin.air2san.databinding.ContentWelcomeOotbBindingImpl;
import com.velnelin.air2san.databinding.FragmentDurationSelectionBindingImpl;
import com.velnelin.air2san.databinding.FragmentOperationScheduleBindingImpl;
import com.velnelin.air2san.databinding.FragmentProgramSelectionBindingImpl;
import com.velnelin.air2san.databinding.FragmentReportPreviewBindingImpl;
import com.velnelin.air2san.databinding.FragmentRoomInfoBindingImpl;
import com.velnelin.air2san.databinding.FragmentTargetTypeSelectionBindingImpl;
import com.velnelin.air2san.databinding.FragmentVehicleInfoBindingImpl;
import com.velnelin.air2san.databinding.FragmentWorkshopInfoBindingImpl;
import com.velnelin.air2san.databinding.LoadingDialogBindingImpl;
import com.velnelin.air2san.databinding.MaintenanceCardItemBindingImpl;
import com.velnelin.air2san.databinding.ParameterDetailItemBindingImpl;
import com.velnelin.air2san.databinding.PreconditionItemBindingImpl;
import com.velnelin.air2san.databinding.PreconditionTitleItemBindingImpl;
import com.velnelin.air2san.databinding.PresetItemBindingImpl;
import com.velnelin.air2san.databinding.StoredAir2sanItemBindingImpl;
import com.velnelin.air2san.databinding.StoredInactiveAir2sanItemBindingImpl;
import com.velnelin.air2san.databinding.TargetItemBindingImpl;
import com.velnelin.air2san.databinding.VehicleSilhouetteBindingImpl;
import com.velnelin.air2san.databinding.ViewHeaderItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers one kind of query from the data-binding library: build a binding for root
 * views, turn a tag into a layout id, turn a variable id into a name, and list further mappers. No
 * instance fields exist, so every instance behaves identically and shares the same static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 64 in alphabetical order of layout name, and none is 0. That matters
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder relies on this to
   * tell an unknown layout (0) from a known one (above 0).
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * Each value must be unique among the LAYOUT_ constants. If two layouts shared a number, they
   * would fall into the same switch case and be checked against the wrong tag.
   */
  private static final int LAYOUT_AIR2SANDISABLEDITEM = 2;

  private static final int LAYOUT_AIR2SANIDLEITEM = 3;

  private static final int LAYOUT_AIR2SANSCHEDULEDITEM = 4;

  private static final int LAYOUT_AIR2SANUNAVAILABLEITEM = 5;

  private static final int LAYOUT_AIR2SANWORKINGITEM = 6;

  /**
   * These numbers have meaning only inside this class. They are the values of
   * INTERNAL_LAYOUT_ID_LOOKUP and the labels of the switch in getDataBinder, and no method returns
   * them to a caller.
   */
  private static final int LAYOUT_BUTTONDEFAULT = 7;

  private static final int LAYOUT_BUTTONDISABLED = 8;

  private static final int LAYOUT_BUTTONINVERTED = 9;

  private static final int LAYOUT_BUTTONWARNING = 10;

  private static final int LAYOUT_CONTENTAMBIENTDIMENSIONCUSTOM = 11;

  private static final int LAYOUT_CONTENTDASHBOARD = 12;

  private static final int LAYOUT_CONTENTDASHBOARDDETAIL = 13;

  private static final int LAYOUT_CONTENTDEVICESCAN = 14;

  private static final int LAYOUT_CONTENTDEVICESELECTION = 15;

  private static final int LAYOUT_CONTENTDISCLAIMER = 16;

  private static final int LAYOUT_CONTENTFAQ = 17;

  private static final int LAYOUT_CONTENTFILTERREPLACEMENT = 18;

  private static final int LAYOUT_CONTENTFWUPGRADE = 19;

  private static final int LAYOUT_CONTENTGDPRVIEW = 20;

  private static final int LAYOUT_CONTENTLICENSE = 21;

  private static final int LAYOUT_CONTENTMAINTENANCEDETAIL = 22;

  private static final int LAYOUT_CONTENTMAINTENANCELOGIN = 23;

  private static final int LAYOUT_CONTENTMAINTENANCEREPLACEMENT = 24;

  private static final int LAYOUT_CONTENTMAINTENANCESCAN = 25;

  private static final int LAYOUT_CONTENTNEWPROCEDURE = 26;

  private static final int LAYOUT_CONTENTNEWREPORT = 27;

  private static final int LAYOUT_CONTENTPAIRING = 28;

  private static final int LAYOUT_CONTENTPAIRINGCOMPLETED = 29;

  private static final int LAYOUT_CONTENTPAIRINGFAILED = 30;

  private static final int LAYOUT_CONTENTPAIRINGNEWDEVICE = 31;

  private static final int LAYOUT_CONTENTPERMISSIONLOCATION = 32;

  private static final int LAYOUT_CONTENTPRECONDITIONS = 33;

  private static final int LAYOUT_CONTENTPROCEDURECOMPLETED = 34;

  private static final int LAYOUT_CONTENTPROCEDUREDETAIL = 35;

  private static final int LAYOUT_CONTENTROOMSELECTION = 36;

  private static final int LAYOUT_CONTENTSCHEDULETIMESELECTION = 37;

  private static final int LAYOUT_CONTENTSERVICEHOME = 38;

  private static final int LAYOUT_CONTENTSETTINGS = 39;

  private static final int LAYOUT_CONTENTSHEETSANIFICATIONALARM = 40;

  private static final int LAYOUT_CONTENTSHEETSANIFICATIONCOMPLETED = 41;

  private static final int LAYOUT_CONTENTSHEETSANIFICATIONINTERRUPTED = 42;

  private static final int LAYOUT_CONTENTSPLASH = 43;

  private static final int LAYOUT_CONTENTVEHICLESELECTION = 44;

  private static final int LAYOUT_CONTENTWELCOMEOOTB = 45;

  /**
   * Constants 46 to 53 cover the fragment_ layouts. Like the rest, their values come from
   * alphabetical position, not from the R.layout ids they are paired with in the static block.
   */
  private static final int LAYOUT_FRAGMENTDURATIONSELECTION = 46;

  private static final int LAYOUT_FRAGMENTOPERATIONSCHEDULE = 47;

  private static final int LAYOUT_FRAGMENTPROGRAMSELECTION = 48;

  private static final int LAYOUT_FRAGMENTREPORTPREVIEW = 49;

  private static final int LAYOUT_FRAGMENTROOMINFO = 50;

  private static final int LAYOUT_FRAGMENTTARGETTYPESELECTION = 51;

  private static final int LAYOUT_FRAGMENTVEHICLEINFO = 52;

  private static final int LAYOUT_FRAGMENTWORKSHOPINFO = 53;

  /**
   * A gap in the numbering would not break the lookup, which only tests for a value above 0.
   * However, each number must still match exactly one switch case.
   */
  private static final int LAYOUT_LOADINGDIALOG = 54;

  private static final int LAYOUT_MAINTENANCECARDITEM = 55;

  private static final int LAYOUT_PARAMETERDETAILITEM = 56;

  private static final int LAYOUT_PRECONDITIONITEM = 57;

  private static final int LAYOUT_PRECONDITIONTITLEITEM = 58;

  private static final int LAYOUT_PRESETITEM = 59;

  private static final int LAYOUT_STOREDAIR2SANITEM = 60;

  private static final int LAYOUT_STOREDINACTIVEAIR2SANITEM = 61;

  private static final int LAYOUT_TARGETITEM = 62;

  private static final int LAYOUT_VEHICLESILHOUETTE = 63;

  /**
   * 64 is both the highest local id and the number of layouts. Adding a layout needs four matching
   * edits: a constant 65, a put in the static block, a switch case, and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWHEADERITEM = 64;

  /**
   * Keyed by R.layout resource id and valued by local id. The 64 is only an initial capacity, not
   * a limit. SparseIntArray keeps its keys sorted and finds them by binary search, so a get over
   * 64 entries takes about six comparisons.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Runs once, when the class is initialized and before any override can run, so every lookup
    // sees the complete table. A repeated resource id would overwrite its earlier entry, so each
    // layout must be put exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.air2san_disabled_item, LAYOUT_AIR2SANDISABLEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.air2san_idle_item, LAYOUT_AIR2SANIDLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.air2san_scheduled_item, LAYOUT_AIR2SANSCHEDULEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.air2san_unavailable_item, LAYOUT_AIR2SANUNAVAILABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.air2san_working_item, LAYOUT_AIR2SANWORKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_default, LAYOUT_BUTTONDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_disabled, LAYOUT_BUTTONDISABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_inverted, LAYOUT_BUTTONINVERTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_warning, LAYOUT_BUTTONWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_ambient_dimension_custom, LAYOUT_CONTENTAMBIENTDIMENSIONCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_dashboard, LAYOUT_CONTENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_dashboard_detail, LAYOUT_CONTENTDASHBOARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_device_scan, LAYOUT_CONTENTDEVICESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_device_selection, LAYOUT_CONTENTDEVICESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_disclaimer, LAYOUT_CONTENTDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_faq, LAYOUT_CONTENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_filter_replacement, LAYOUT_CONTENTFILTERREPLACEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_fw_upgrade, LAYOUT_CONTENTFWUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_gdpr_view, LAYOUT_CONTENTGDPRVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_license, LAYOUT_CONTENTLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_maintenance_detail, LAYOUT_CONTENTMAINTENANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_maintenance_login, LAYOUT_CONTENTMAINTENANCELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_maintenance_replacement, LAYOUT_CONTENTMAINTENANCEREPLACEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_maintenance_scan, LAYOUT_CONTENTMAINTENANCESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_new_procedure, LAYOUT_CONTENTNEWPROCEDURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_new_report, LAYOUT_CONTENTNEWREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_pairing, LAYOUT_CONTENTPAIRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_pairing_completed, LAYOUT_CONTENTPAIRINGCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_pairing_failed, LAYOUT_CONTENTPAIRINGFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_pairing_new_device, LAYOUT_CONTENTPAIRINGNEWDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_permission_location, LAYOUT_CONTENTPERMISSIONLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_preconditions, LAYOUT_CONTENTPRECONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_procedure_completed, LAYOUT_CONTENTPROCEDURECOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_procedure_detail, LAYOUT_CONTENTPROCEDUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_room_selection, LAYOUT_CONTENTROOMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_schedule_time_selection, LAYOUT_CONTENTSCHEDULETIMESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_service_home, LAYOUT_CONTENTSERVICEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_settings, LAYOUT_CONTENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_sheet_sanification_alarm, LAYOUT_CONTENTSHEETSANIFICATIONALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_sheet_sanification_completed, LAYOUT_CONTENTSHEETSANIFICATIONCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_sheet_sanification_interrupted, LAYOUT_CONTENTSHEETSANIFICATIONINTERRUPTED);
    // A wrong value in any put would send that layout to another layout's case. The tag test there
    // would then throw IllegalArgumentException even for a correctly tagged view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_splash, LAYOUT_CONTENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_vehicle_selection, LAYOUT_CONTENTVEHICLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_welcome_ootb, LAYOUT_CONTENTWELCOMEOOTB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_duration_selection, LAYOUT_FRAGMENTDURATIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_operation_schedule, LAYOUT_FRAGMENTOPERATIONSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program_selection, LAYOUT_FRAGMENTPROGRAMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_preview, LAYOUT_FRAGMENTREPORTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_info, LAYOUT_FRAGMENTROOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_target_type_selection, LAYOUT_FRAGMENTTARGETTYPESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_info, LAYOUT_FRAGMENTVEHICLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workshop_info, LAYOUT_FRAGMENTWORKSHOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_dialog, LAYOUT_LOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maintenance_card_item, LAYOUT_MAINTENANCECARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parameter_detail_item, LAYOUT_PARAMETERDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.precondition_item, LAYOUT_PRECONDITIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.precondition_title_item, LAYOUT_PRECONDITIONTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preset_item, LAYOUT_PRESETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stored_air2san_item, LAYOUT_STOREDAIR2SANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stored_inactive_air2san_item, LAYOUT_STOREDINACTIVEAIR2SANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.target_item, LAYOUT_TARGETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_silhouette, LAYOUT_VEHICLESILHOUETTE);
    // Last of 64 puts. A layout that has a constant and a switch case but no put here never
    // reaches its case, and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_item, LAYOUT_VIEWHEADERITEM);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. It returns null when layoutId
   * is not one of the 64 layouts, and throws RuntimeException when the root has no tag. It throws
   * IllegalArgumentException when the tag is not the one string accepted for that layout.
   * Otherwise it constructs a new binding object from component and view on every call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that was never put in the static block, get yields 0 rather than throwing, and
    // that 0 is what the next test checks.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to inspect the tag. An unknown layout falls through to return null,
    // even when its view has no tag at all.
    if(localizedLayoutId > 0) {
      // The literal string is the receiver of equals in every case below, so the tag must be a
      // String with exactly the same characters. A tag of any other type never matches.
      final Object tag = view.getTag();
      // Checked before the switch so that a missing tag gets its own message. Without this check,
      // the literal-first equals would simply return false, and the case would report the tag as
      // invalid with "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 64 cases either returns or throws, so none falls through to the next. There is
      // no default, because the lookup only yields these 64 constants. A value outside them would
      // leave the switch and reach the final return null.
      switch(localizedLayoutId) {
        // Worked example: a view inflated from R.layout.activity_main looks up local id 1 and
        // lands here. It needs the tag "layout/activity_main_0" to get an ActivityMainBindingImpl.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The string concatenation calls the tag's toString, so the message shows the value
          // actually found on the view, such as a tag belonging to another layout.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_AIR2SANDISABLEDITEM: {
          if ("layout/air2san_disabled_item_0".equals(tag)) {
            return new Air2sanDisabledItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for air2san_disabled_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AIR2SANIDLEITEM: {
          if ("layout/air2san_idle_item_0".equals(tag)) {
            return new Air2sanIdleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for air2san_idle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AIR2SANSCHEDULEDITEM: {
          if ("layout/air2san_scheduled_item_0".equals(tag)) {
            return new Air2sanScheduledItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for air2san_scheduled_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AIR2SANUNAVAILABLEITEM: {
          if ("layout/air2san_unavailable_item_0".equals(tag)) {
            return new Air2sanUnavailableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for air2san_unavailable_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AIR2SANWORKINGITEM: {
          if ("layout/air2san_working_item_0".equals(tag)) {
            return new Air2sanWorkingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for air2san_working_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONDEFAULT: {
          if ("layout/button_default_0".equals(tag)) {
            return new ButtonDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_default is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONDISABLED: {
          if ("layout/button_disabled_0".equals(tag)) {
            return new ButtonDisabledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_disabled is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONINVERTED: {
          if ("layout/button_inverted_0".equals(tag)) {
            return new ButtonInvertedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_inverted is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONWARNING: {
          if ("layout/button_warning_0".equals(tag)) {
            return new ButtonWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTAMBIENTDIMENSIONCUSTOM: {
          if ("layout/content_ambient_dimension_custom_0".equals(tag)) {
            return new ContentAmbientDimensionCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_ambient_dimension_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTDASHBOARD: {
          if ("layout/content_dashboard_0".equals(tag)) {
            return new ContentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTDASHBOARDDETAIL: {
          if ("layout/content_dashboard_detail_0".equals(tag)) {
            return new ContentDashboardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_dashboard_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTDEVICESCAN: {
          if ("layout/content_device_scan_0".equals(tag)) {
            return new ContentDeviceScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_device_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTDEVICESELECTION: {
          if ("layout/content_device_selection_0".equals(tag)) {
            return new ContentDeviceSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_device_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTDISCLAIMER: {
          if ("layout/content_disclaimer_0".equals(tag)) {
            return new ContentDisclaimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_disclaimer is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTFAQ: {
          // This literal must equal the InnerLayoutIdLookup key for R.layout.content_faq so that
          // getLayoutId and this case agree. Trace: getLayoutId("layout/content_faq_0") gives
          // R.layout.content_faq, the lookup turns that into 17, and this case builds
          // ContentFaqBindingImpl.
          if ("layout/content_faq_0".equals(tag)) {
            return new ContentFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTFILTERREPLACEMENT: {
          if ("layout/content_filter_replacement_0".equals(tag)) {
            return new ContentFilterReplacementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_filter_replacement is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTFWUPGRADE: {
          if ("layout/content_fw_upgrade_0".equals(tag)) {
            return new ContentFwUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_fw_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTGDPRVIEW: {
          if ("layout/content_gdpr_view_0".equals(tag)) {
            return new ContentGdprViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_gdpr_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTLICENSE: {
          if ("layout/content_license_0".equals(tag)) {
            return new ContentLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_license is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAINTENANCEDETAIL: {
          if ("layout/content_maintenance_detail_0".equals(tag)) {
            return new ContentMaintenanceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_maintenance_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAINTENANCELOGIN: {
          if ("layout/content_maintenance_login_0".equals(tag)) {
            return new ContentMaintenanceLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_maintenance_login is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAINTENANCEREPLACEMENT: {
          if ("layout/content_maintenance_replacement_0".equals(tag)) {
            return new ContentMaintenanceReplacementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_maintenance_replacement is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAINTENANCESCAN: {
          if ("layout/content_maintenance_scan_0".equals(tag)) {
            return new ContentMaintenanceScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_maintenance_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTNEWPROCEDURE: {
          if ("layout/content_new_procedure_0".equals(tag)) {
            return new ContentNewProcedureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_new_procedure is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTNEWREPORT: {
          if ("layout/content_new_report_0".equals(tag)) {
            return new ContentNewReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_new_report is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPAIRING: {
          // content_pairing is a prefix of three other layout names. Because equals compares whole
          // strings, "layout/content_pairing_0" matches only here and never the tags for
          // content_pairing_completed, content_pairing_failed or content_pairing_new_device.
          if ("layout/content_pairing_0".equals(tag)) {
            return new ContentPairingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_pairing is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPAIRINGCOMPLETED: {
          if ("layout/content_pairing_completed_0".equals(tag)) {
            return new ContentPairingCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_pairing_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPAIRINGFAILED: {
          if ("layout/content_pairing_failed_0".equals(tag)) {
            return new ContentPairingFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_pairing_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPAIRINGNEWDEVICE: {
          if ("layout/content_pairing_new_device_0".equals(tag)) {
            return new ContentPairingNewDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_pairing_new_device is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPERMISSIONLOCATION: {
          if ("layout/content_permission_location_0".equals(tag)) {
            return new ContentPermissionLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_permission_location is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPRECONDITIONS: {
          if ("layout/content_preconditions_0".equals(tag)) {
            return new ContentPreconditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_preconditions is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPROCEDURECOMPLETED: {
          if ("layout/content_procedure_completed_0".equals(tag)) {
            return new ContentProcedureCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_procedure_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPROCEDUREDETAIL: {
          if ("layout/content_procedure_detail_0".equals(tag)) {
            return new ContentProcedureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_procedure_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTROOMSELECTION: {
          if ("layout/content_room_selection_0".equals(tag)) {
            return new ContentRoomSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_room_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSCHEDULETIMESELECTION: {
          if ("layout/content_schedule_time_selection_0".equals(tag)) {
            return new ContentScheduleTimeSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_schedule_time_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSERVICEHOME: {
          if ("layout/content_service_home_0".equals(tag)) {
            return new ContentServiceHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_service_home is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSETTINGS: {
          if ("layout/content_settings_0".equals(tag)) {
            return new ContentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSHEETSANIFICATIONALARM: {
          // Cases 40 to 42 differ only in the middle of the tag and in the class they build. The
          // exact tag test is what stops a view tagged for one of them from being bound with
          // another's class.
          if ("layout/content_sheet_sanification_alarm_0".equals(tag)) {
            return new ContentSheetSanificationAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_sheet_sanification_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSHEETSANIFICATIONCOMPLETED: {
          if ("layout/content_sheet_sanification_completed_0".equals(tag)) {
            return new ContentSheetSanificationCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_sheet_sanification_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSHEETSANIFICATIONINTERRUPTED: {
          if ("layout/content_sheet_sanification_interrupted_0".equals(tag)) {
            return new ContentSheetSanificationInterruptedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_sheet_sanification_interrupted is invalid. Received: " + tag);
        }
        // Cases appear in the numeric order of their constants, which is also the order of the
        // puts in the static block. Comparing the two lists line by line therefore shows a missing
        // or mismatched entry quickly.
        case  LAYOUT_CONTENTSPLASH: {
          if ("layout/content_splash_0".equals(tag)) {
            return new ContentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVEHICLESELECTION: {
          if ("layout/content_vehicle_selection_0".equals(tag)) {
            return new ContentVehicleSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_vehicle_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTWELCOMEOOTB: {
          if ("layout/content_welcome_ootb_0".equals(tag)) {
            return new ContentWelcomeOotbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_welcome_ootb is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDURATIONSELECTION: {
          if ("layout/fragment_duration_selection_0".equals(tag)) {
            return new FragmentDurationSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_duration_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPERATIONSCHEDULE: {
          if ("layout/fragment_operation_schedule_0".equals(tag)) {
            return new FragmentOperationScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_operation_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRAMSELECTION: {
          if ("layout/fragment_program_selection_0".equals(tag)) {
            return new FragmentProgramSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTPREVIEW: {
          if ("layout/fragment_report_preview_0".equals(tag)) {
            return new FragmentReportPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMINFO: {
          if ("layout/fragment_room_info_0".equals(tag)) {
            return new FragmentRoomInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTARGETTYPESELECTION: {
          if ("layout/fragment_target_type_selection_0".equals(tag)) {
            return new FragmentTargetTypeSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_target_type_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLEINFO: {
          if ("layout/fragment_vehicle_info_0".equals(tag)) {
            return new FragmentVehicleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKSHOPINFO: {
          if ("layout/fragment_workshop_info_0".equals(tag)) {
            return new FragmentWorkshopInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workshop_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGDIALOG: {
          // Every layout here accepts only the tag ending in _0. A root carrying any other suffix
          // for the same name is rejected by the throw below rather than being matched elsewhere.
          if ("layout/loading_dialog_0".equals(tag)) {
            return new LoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTENANCECARDITEM: {
          if ("layout/maintenance_card_item_0".equals(tag)) {
            return new MaintenanceCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maintenance_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PARAMETERDETAILITEM: {
          if ("layout/parameter_detail_item_0".equals(tag)) {
            return new ParameterDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for parameter_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRECONDITIONITEM: {
          if ("layout/precondition_item_0".equals(tag)) {
            return new PreconditionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for precondition_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRECONDITIONTITLEITEM: {
          if ("layout/precondition_title_item_0".equals(tag)) {
            return new PreconditionTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for precondition_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRESETITEM: {
          if ("layout/preset_item_0".equals(tag)) {
            return new PresetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for preset_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREDAIR2SANITEM: {
          // Digits in a layout name stay as they are in both the tag and the class name. For
          // example, stored_air2san_item pairs with the tag "layout/stored_air2san_item_0" and the
          // class StoredAir2sanItemBindingImpl.
          if ("layout/stored_air2san_item_0".equals(tag)) {
            return new StoredAir2sanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stored_air2san_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREDINACTIVEAIR2SANITEM: {
          if ("layout/stored_inactive_air2san_item_0".equals(tag)) {
            return new StoredInactiveAir2sanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stored_inactive_air2san_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TARGETITEM: {
          if ("layout/target_item_0".equals(tag)) {
            return new TargetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for target_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLESILHOUETTE: {
          if ("layout/vehicle_silhouette_0".equals(tag)) {
            return new VehicleSilhouetteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_silhouette is invalid. Received: " + tag);
        }
        // Local id 64, the highest value and the last case. A new layout's case would follow it.
        case  LAYOUT_VIEWHEADERITEM: {
          if ("layout/view_header_item_0".equals(tag)) {
            return new ViewHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_header_item is invalid. Received: " + tag);
        }
      }
    }
    // Because every case returns or throws, this line is reached only when the lookup returned 0,
    // that is, for a layoutId that is not one of the 64 layouts.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. It performs the same lookup and
   * tag check as the single-view form but has no switch. It therefore returns null for every input
   * that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup happens, which keeps the views[0]
    // access below within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view form: 0 means the id is not one of the 64 layouts,
    // and the tag check is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements are not examined. views[0] must
      // itself be non-null for getTag to be called.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for both known and unknown layouts once the tag check passes, so callers get no
    // binding from this overload.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: given a root-view tag, it returns the R.layout id
   * whose case accepts that tag. For "layout/button_warning_0", it returns
   * R.layout.button_warning, which the internal lookup turns into 10.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, the same not-found answer an unknown tag gets below. This
    // also matches the 0 that SparseIntArray gives for a missing key.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class. Its 64-entry map
    // is therefore built on the first getLayoutId call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch. A missing key makes HashMap.get return null,
    // which becomes 0 here instead of causing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding-variable id: 32 gives "viewModel" and 0 gives "_all".
   * Ids outside 0 to 32 are not stored, so SparseArray.get returns null for them, and that null is
   * passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first call here triggers InnerBrLookup's static initializer. The 33
    // names are built once, on demand, and later calls only read them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh ArrayList on every call, holding one newly constructed mapper from
   * androidx.databinding.library.baseAdapters. Each caller gets its own list and its own mapper
   * instance, and no other mapper is ever added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id table. As a private static nested class, it is initialized on the
   * first access to sKeys rather than together with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * Sized for ids 0 through 32. The puts below come in increasing key order, so each one lands
     * at the end of the sorted key array, and the 33 passed is only an initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Id 0 is stored like any other entry. The names after it follow alphabetical order, and
      // each id from 1 to 32 is used exactly once.
      sKeys.put(0, "_all");
      sKeys.put(1, "backButtonAction");
      sKeys.put(2, "buttonClickListener");
      sKeys.put(3, "buttonText");
      sKeys.put(4, "buttonVisibility");
      // Kept apart from buttonClickListener at id 2. Lookups go by integer id, and the two strings
      // also differ in case, so the entries never collide.
      sKeys.put(5, "clicklistener");
      sKeys.put(6, "descriptionType1");
      sKeys.put(7, "descriptionType2");
      sKeys.put(8, "descriptionType3");
      sKeys.put(9, "descriptionType4");
      sKeys.put(10, "descriptionType5");
      sKeys.put(11, "descriptionType6");
      sKeys.put(12, "guidelinePercent");
      sKeys.put(13, "iconDrawable");
      sKeys.put(14, "maintenanceDescription");
      sKeys.put(15, "maintenanceValue");
      sKeys.put(16, "maintenanceValueDescription");
      sKeys.put(17, "parameterIcon");
      sKeys.put(18, "parameterValue");
      sKeys.put(19, "presetImage");
      sKeys.put(20, "presetIndex");
      sKeys.put(21, "presetName");
      sKeys.put(22, "presetTitle");
      sKeys.put(23, "showBackButton");
      sKeys.put(24, "showLoadingProgress");
      sKeys.put(25, "stepImage");
      sKeys.put(26, "targetDescription");
      sKeys.put(27, "targetImage");
      sKeys.put(28, "title");
      sKeys.put(29, "titleText");
      sKeys.put(30, "vehicleDimension");
      sKeys.put(31, "vehicleType");
      // Highest id, 32. A new variable would take 33, and the count passed to the SparseArray
      // constructor would then be one short, which costs only an array growth.
      sKeys.put(32, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. Like InnerBrLookup, it is initialized
   * on first access, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 64 is an initial capacity, not a bound. With HashMap's default load factor of 0.75, the
     * table grows once past 48 entries, so all 64 keys fit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Keys take the form "layout/<name>_0" and must equal, character for character, the literals
      // in getDataBinder's cases. Values are the same R.layout ids used as keys in
      // INTERNAL_LAYOUT_ID_LOOKUP, which closes the loop from tag to binding.
      sKeys.put("layout/activity_main_0", com.velnelin.air2san.R.layout.activity_main);
      sKeys.put("layout/air2san_disabled_item_0", com.velnelin.air2san.R.layout.air2san_disabled_item);
      sKeys.put("layout/air2san_idle_item_0", com.velnelin.air2san.R.layout.air2san_idle_item);
      sKeys.put("layout/air2san_scheduled_item_0", com.velnelin.air2san.R.layout.air2san_scheduled_item);
      sKeys.put("layout/air2san_unavailable_item_0", com.velnelin.air2san.R.layout.air2san_unavailable_item);
      sKeys.put("layout/air2san_working_item_0", com.velnelin.air2san.R.layout.air2san_working_item);
      sKeys.put("layout/button_default_0", com.velnelin.air2san.R.layout.button_default);
      sKeys.put("layout/button_disabled_0", com.velnelin.air2san.R.layout.button_disabled);
      sKeys.put("layout/button_inverted_0", com.velnelin.air2san.R.layout.button_inverted);
      sKeys.put("layout/button_warning_0", com.velnelin.air2san.R.layout.button_warning);
      sKeys.put("layout/content_ambient_dimension_custom_0", com.velnelin.air2san.R.layout.content_ambient_dimension_custom);
      sKeys.put("layout/content_dashboard_0", com.velnelin.air2san.R.layout.content_dashboard);
      sKeys.put("layout/content_dashboard_detail_0", com.velnelin.air2san.R.layout.content_dashboard_detail);
      sKeys.put("layout/content_device_scan_0", com.velnelin.air2san.R.layout.content_device_scan);
      sKeys.put("layout/content_device_selection_0", com.velnelin.air2san.R.layout.content_device_selection);
      sKeys.put("layout/content_disclaimer_0", com.velnelin.air2san.R.layout.content_disclaimer);
      sKeys.put("layout/content_faq_0", com.velnelin.air2san.R.layout.content_faq);
      sKeys.put("layout/content_filter_replacement_0", com.velnelin.air2san.R.layout.content_filter_replacement);
      sKeys.put("layout/content_fw_upgrade_0", com.velnelin.air2san.R.layout.content_fw_upgrade);
      sKeys.put("layout/content_gdpr_view_0", com.velnelin.air2san.R.layout.content_gdpr_view);
      sKeys.put("layout/content_license_0", com.velnelin.air2san.R.layout.content_license);
      sKeys.put("layout/content_maintenance_detail_0", com.velnelin.air2san.R.layout.content_maintenance_detail);
      sKeys.put("layout/content_maintenance_login_0", com.velnelin.air2san.R.layout.content_maintenance_login);
      sKeys.put("layout/content_maintenance_replacement_0", com.velnelin.air2san.R.layout.content_maintenance_replacement);
      sKeys.put("layout/content_maintenance_scan_0", com.velnelin.air2san.R.layout.content_maintenance_scan);
      sKeys.put("layout/content_new_procedure_0", com.velnelin.air2san.R.layout.content_new_procedure);
      sKeys.put("layout/content_new_report_0", com.velnelin.air2san.R.layout.content_new_report);
      sKeys.put("layout/content_pairing_0", com.velnelin.air2san.R.layout.content_pairing);
      sKeys.put("layout/content_pairing_completed_0", com.velnelin.air2san.R.layout.content_pairing_completed);
      sKeys.put("layout/content_pairing_failed_0", com.velnelin.air2san.R.layout.content_pairing_failed);
      sKeys.put("layout/content_pairing_new_device_0", com.velnelin.air2san.R.layout.content_pairing_new_device);
      sKeys.put("layout/content_permission_location_0", com.velnelin.air2san.R.layout.content_permission_location);
      sKeys.put("layout/content_preconditions_0", com.velnelin.air2san.R.layout.content_preconditions);
      sKeys.put("layout/content_procedure_completed_0", com.velnelin.air2san.R.layout.content_procedure_completed);
      sKeys.put("layout/content_procedure_detail_0", com.velnelin.air2san.R.layout.content_procedure_detail);
      sKeys.put("layout/content_room_selection_0", com.velnelin.air2san.R.layout.content_room_selection);
      sKeys.put("layout/content_schedule_time_selection_0", com.velnelin.air2san.R.layout.content_schedule_time_selection);
      sKeys.put("layout/content_service_home_0", com.velnelin.air2san.R.layout.content_service_home);
      sKeys.put("layout/content_settings_0", com.velnelin.air2san.R.layout.content_settings);
      sKeys.put("layout/content_sheet_sanification_alarm_0", com.velnelin.air2san.R.layout.content_sheet_sanification_alarm);
      sKeys.put("layout/content_sheet_sanification_completed_0", com.velnelin.air2san.R.layout.content_sheet_sanification_completed);
      sKeys.put("layout/content_sheet_sanification_interrupted_0", com.velnelin.air2san.R.layout.content_sheet_sanification_interrupted);
      sKeys.put("layout/content_splash_0", com.velnelin.air2san.R.layout.content_splash);
      sKeys.put("layout/content_vehicle_selection_0", com.velnelin.air2san.R.layout.content_vehicle_selection);
      sKeys.put("layout/content_welcome_ootb_0", com.velnelin.air2san.R.layout.content_welcome_ootb);
      sKeys.put("layout/fragment_duration_selection_0", com.velnelin.air2san.R.layout.fragment_duration_selection);
      sKeys.put("layout/fragment_operation_schedule_0", com.velnelin.air2san.R.layout.fragment_operation_schedule);
      sKeys.put("layout/fragment_program_selection_0", com.velnelin.air2san.R.layout.fragment_program_selection);
      sKeys.put("layout/fragment_report_preview_0", com.velnelin.air2san.R.layout.fragment_report_preview);
      sKeys.put("layout/fragment_room_info_0", com.velnelin.air2san.R.layout.fragment_room_info);
      sKeys.put("layout/fragment_target_type_selection_0", com.velnelin.air2san.R.layout.fragment_target_type_selection);
      sKeys.put("layout/fragment_vehicle_info_0", com.velnelin.air2san.R.layout.fragment_vehicle_info);
      sKeys.put("layout/fragment_workshop_info_0", com.velnelin.air2san.R.layout.fragment_workshop_info);
      sKeys.put("layout/loading_dialog_0", com.velnelin.air2san.R.layout.loading_dialog);
      sKeys.put("layout/maintenance_card_item_0", com.velnelin.air2san.R.layout.maintenance_card_item);
      sKeys.put("layout/parameter_detail_item_0", com.velnelin.air2san.R.layout.parameter_detail_item);
      sKeys.put("layout/precondition_item_0", com.velnelin.air2san.R.layout.precondition_item);
      sKeys.put("layout/precondition_title_item_0", com.velnelin.air2san.R.layout.precondition_title_item);
      sKeys.put("layout/preset_item_0", com.velnelin.air2san.R.layout.preset_item);
      sKeys.put("layout/stored_air2san_item_0", com.velnelin.air2san.R.layout.stored_air2san_item);
      sKeys.put("layout/stored_inactive_air2san_item_0", com.velnelin.air2san.R.layout.stored_inactive_air2san_item);
      sKeys.put("layout/target_item_0", com.velnelin.air2san.R.layout.target_item);
      sKeys.put("layout/vehicle_silhouette_0", com.velnelin.air2san.R.layout.vehicle_silhouette);
      // Final entry of 64, one per LAYOUT_ constant. A tag missing from this map would make
      // getLayoutId return 0 for it, even though getDataBinder still accepts that tag for its
      // layout id.
      sKeys.put("layout/view_header_item_0", com.velnelin.air2san.R.layout.view_header_item);
    }
  }
}
