// Stand-in for AnyThink's ATSplashAdExtraInfo (com.anythink.splashad.api).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {}
