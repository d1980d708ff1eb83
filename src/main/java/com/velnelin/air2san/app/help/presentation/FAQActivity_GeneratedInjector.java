/*
 * Declares the member-injection hook Hilt calls to fill an FAQActivity.
 */
package com.velnelin.air2san.app.help.presentation;

public interface FAQActivity_GeneratedInjector {
  void injectFAQActivity(FAQActivity fAQActivity);
}
