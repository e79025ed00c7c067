// Stand-in for AnyThink's ATAdInfo (com.anythink.core.api): the info passed with ad callbacks.
package com.anythink.core.api;

public class ATAdInfo {}
