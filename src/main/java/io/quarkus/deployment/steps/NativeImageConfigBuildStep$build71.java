/*
 * Startup step that makes an SSL context configuration recorder and calls
 * setSslNativeEnabled(true) on it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ssl.SslContextConfigurationRecorder;

public class NativeImageConfigBuildStep$build71 implements StartupTask {

    public NativeImageConfigBuildStep$build71() {}

    @Override
    public void deploy(StartupContext context) {
        // One slot, which deploy_0 fills with the recorder.
        deploy_0(context, new Object[1]);
    }

    /**
     * On the JVM, SSL is available.
     */
    public void deploy_0(StartupContext context, Object[] instances) {
        // The recorder is kept only in this array, which is dropped when deploy returns.
        instances[0] = new SslContextConfigurationRecorder();
        ((SslContextConfigurationRecorder) instances[0]).setSslNativeEnabled(true);
    }
}
