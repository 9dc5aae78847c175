/*
 * Supplies the JUnit runner that keeps Robolectric's usual sandbox but changes one class-loading
 * rule for each test method.
 */
package com.talsaria.xgx;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * The runner of every Robolectric test here: the app's org.apache.http classes come from
 * httpclient's jar, not from android-all's partial copies (Robolectric keeps the first sandbox
 * of a JVM, so all tests use this one runner).
 */
public class AppTestRunner extends RobolectricTestRunner {

	public AppTestRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		// Starts from the default configuration for the method and only adds the exclusion, so
		// every other rule stays as Robolectric sets it. Classes in that package are then left to
		// the parent class loader instead of being acquired and instrumented by the sandbox.
		return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
				.doNotAcquirePackage("org.apache.http")
				.build();
	}
}
