/*
 * Sets up the runtime executor through ExecutorRecorder.setupRunTime. It gives it the thread pool
 * settings from Config.ThreadPoolConfig_2 and the ShutdownContext from the startup context, then
 * stores the returned executor in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

public class ThreadPoolSetup$createExecutor55 implements StartupTask {

    public ThreadPoolSetup$createExecutor55() {}

    @Override
    public void deploy(StartupContext context) {
        // Two slots are used: index 0 holds the recorder and index 1 holds the thread pool
        // configuration.
        deploy_0(context, new Object[2]);
    }

    /**
     * Stores the executor as proxykey131, which finalizeRouter80 reads back as an Executor. Launch
     * mode is fixed to NORMAL.
     */
    public void deploy_0(StartupContext context, Object[] instances) {
        instances[1] = Config.ThreadPoolConfig_2;
        instances[0] = new ExecutorRecorder();
        // The ShutdownContext must already be in the context under its class name; if it is
        // absent, null is passed to setupRunTime.
        context.putValue("proxykey131", ((ExecutorRecorder) instances[0]).setupRunTime((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (ThreadPoolConfig) instances[1], LaunchMode.NORMAL));
    }
}
