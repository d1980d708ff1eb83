package com.velnelin.air2san;

public interface Air2SanApplication_GeneratedInjector {
  /**
   * Members-injection entry point that fills the application's injected fields.
   */
  void injectAir2SanApplication(Air2SanApplication air2SanApplication);
}
