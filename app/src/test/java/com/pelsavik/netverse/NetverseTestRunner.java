/*
 * Runs the app's Robolectric tests with a stub backend started afresh before each test. The static
 * block sets system properties once, when the class loads and before any sandbox is built.
 * createClassLoaderConfig keeps the stub and Gson packages out of the sandbox's instrumenting
 * class loader. The tests and the sandboxed app therefore share one copy of those classes and of
 * the backend's static state. beforeTest starts the backend and turns on content providers before
 * the usual setup creates the application.
 */
package com.pelsavik.netverse;

import com.pelsavik.netverse.stub.TestBackend;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Runs each test against a fresh stub backend, started before the app is created so that the
 * app's REST clients point at it. Retrofit and OkHttp pick their Android platform (callbacks on
 * the main thread, as on a device) from java.vm.name, which a device reports as Dalvik. Shown
 * activities' windows count as visible, spinners report a selection by the next layout with the
 * selected row's view, and the manifest's content providers start with the app, as on a device.
 */
public class NetverseTestRunner extends RobolectricTestRunner {

    static {
        // These are set in a static initializer so they are in place before any sandbox loads
        // Retrofit, OkHttp or Robolectric's window and spinner shadows.
        System.setProperty("java.vm.name", "Dalvik");
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    public NetverseTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Packages the sandbox does not acquire are loaded by the parent loader. The TestBackend
        // the runner starts and the Gson objects the tests compare are then the same classes the
        // app's code sees.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.pelsavik.netverse.stub")
                .doNotAcquirePackage("com.google.gson")
                .build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        TestBackend.startFresh();
        // As the system does at an app's start, create the content providers its manifest declares.
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        // The setter is found by name through reflection; if the environment has no such method,
        // getMethod throws and every test errors before it runs.
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        // super.beforeTest comes last so the backend is listening and the providers flag is set
        // when the application is created.
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
