/*
 * Constant ints, one per data-binding variable, that binding code passes to identify a variable in
 * setVariable calls and change notifications.
 */
package com.velnelin.air2san;

/**
 * Ids of the bindable variables, in alphabetical order from 1 after _all, as the binding classes
 * and DataBinderMapperImpl number them.
 */
public class BR {
  /**
   * 0 stands for all properties at once in data-binding change notifications.
   */
  public static final int _all = 0;

  /**
   * A new variable takes its alphabetical place: a name sorting between title and titleText would
   * get 29, and titleText and every later id would move up by one.
   */
  public static final int backButtonAction = 1;

  public static final int buttonClickListener = 2;

  public static final int buttonText = 3;

  public static final int buttonVisibility = 4;

  /**
   * clicklistener is spelled lowercase and is a variable separate from buttonClickListener; names
   * are case-sensitive, and each has its own id.
   */
  public static final int clicklistener = 5;

  public static final int descriptionType1 = 6;

  public static final int descriptionType2 = 7;

  public static final int descriptionType3 = 8;

  public static final int descriptionType4 = 9;

  public static final int descriptionType5 = 10;

  public static final int descriptionType6 = 11;

  public static final int guidelinePercent = 12;

  public static final int iconDrawable = 13;

  public static final int maintenanceDescription = 14;

  public static final int maintenanceValue = 15;

  public static final int maintenanceValueDescription = 16;

  public static final int parameterIcon = 17;

  public static final int parameterValue = 18;

  public static final int presetImage = 19;

  public static final int presetIndex = 20;

  public static final int presetName = 21;

  public static final int presetTitle = 22;

  public static final int showBackButton = 23;

  public static final int showLoadingProgress = 24;

  public static final int stepImage = 25;

  public static final int targetDescription = 26;

  public static final int targetImage = 27;

  public static final int title = 28;

  public static final int titleText = 29;

  public static final int vehicleDimension = 30;

  public static final int vehicleType = 31;

  /**
   * Last alphabetically, so it has the highest id; there are 32 variables besides _all.
   */
  public static final int viewModel = 32;
}
