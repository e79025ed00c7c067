// Stand-in for AnyThink's ATNetworkConfirmInfo (com.anythink.core.api).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {}
