/*
 * Declares how WorkshopInfoActivity receives its injected dependencies.
 */
package com.velnelin.air2san.app.ootb.workshopInfo.presentation;

public interface WorkshopInfoActivity_GeneratedInjector {
  void injectWorkshopInfoActivity(WorkshopInfoActivity workshopInfoActivity);
}
