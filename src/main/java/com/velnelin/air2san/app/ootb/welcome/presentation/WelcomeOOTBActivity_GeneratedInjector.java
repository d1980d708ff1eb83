/*
 * One method that a Dagger component implements to inject WelcomeOOTBActivity members.
 */
package com.velnelin.air2san.app.ootb.welcome.presentation;

public interface WelcomeOOTBActivity_GeneratedInjector {
  void injectWelcomeOOTBActivity(WelcomeOOTBActivity welcomeOOTBActivity);
}
