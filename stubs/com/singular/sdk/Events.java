// Stand-in for Singular's standard event names (com.singular.sdk).
package com.singular.sdk;

public enum Events {
    sngLogin, sngCompleteRegistration
}
