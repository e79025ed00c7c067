package com.evberen.mollie

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * The app's host under Robolectric: its sandbox also loads the EasySnackBar stand-in (`com.sun.easysnackbar`, the
 * first commit's package), which Robolectric otherwise leaves to the JVM's loader (it never acquires `com.sun.*`),
 * linked against another copy of `android.view.View`.
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod?): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).run {
            object : InstrumentationConfiguration(classNameTranslations, interceptedMethods, instrumentedPackages,
                instrumentedClasses, classesToNotAcquire, packagesToNotAcquire, classesToNotInstrument,
                packagesToNotInstrument, classesToNotInstrumentRegex) {
                override fun shouldAcquire(name: String) = name.startsWith("com.sun.easysnackbar.") || super.shouldAcquire(name)
            }
        }
}
