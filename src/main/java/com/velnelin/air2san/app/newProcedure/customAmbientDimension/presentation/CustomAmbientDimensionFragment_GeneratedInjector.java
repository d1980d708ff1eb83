/*
 * Declares the method Hilt's component uses to inject dependencies into
 * CustomAmbientDimensionFragment.
 */
package com.velnelin.air2san.app.newProcedure.customAmbientDimension.presentation;

public interface CustomAmbientDimensionFragment_GeneratedInjector {
  void injectCustomAmbientDimensionFragment(
      CustomAmbientDimensionFragment customAmbientDimensionFragment);
}
