package com.evberen.mollie

import org.junit.runners.model.FrameworkMethod
import java.lang.reflect.Method
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * The app's host under Robolectric: its sandbox also loads the EasySnackBar stand-in (`com.sun.easysnackbar`, the
 * first commit's package), which Robolectric otherwise leaves to the JVM's loader (it never acquires `com.sun.*`),
 * linked against another copy of `android.view.View`. The screens a test opened end with it, while the looper still
 * holds what they posted (Robolectric clears it before the next test, frames they wait for included).
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod?): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).run {
            object : InstrumentationConfiguration(classNameTranslations, interceptedMethods, instrumentedPackages,
                instrumentedClasses, classesToNotAcquire, packagesToNotAcquire, classesToNotInstrument,
                packagesToNotInstrument, classesToNotInstrumentRegex) {
                /**
                 * Acquired classes load through the sandbox loader, so they link against the
                 * sandbox's View.
                 */
                override fun shouldAcquire(name: String) = name.startsWith("com.sun.easysnackbar.") || super.shouldAcquire(name)
            }
        }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        // Loaded through the test's sandbox loader, so this is the AppHost whose screens the test
        // opened, not the runner's own copy.
        val host = bootstrappedMethod.declaringClass.classLoader.loadClass(AppHost::class.java.name)
        // INSTANCE is the static that holds a Kotlin object.
        host.getMethod("endScreens").invoke(host.getField("INSTANCE").get(null))
        // Screens end before super.afterTest, while the looper still holds what they posted.
        super.afterTest(method, bootstrappedMethod)
    }
}
