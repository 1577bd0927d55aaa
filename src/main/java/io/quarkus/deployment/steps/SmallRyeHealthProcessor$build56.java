/*
 * Loads io.smallrye.health.ResponseProvider by name through the current thread's context class
 * loader and passes the Class to SmallRyeHealthRecorder.registerHealthCheckResponseProvider.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeHealthProcessor$build56 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    /**
     * Runs the startup calls, keeping intermediate values in {@code slots}.
     */
    public void deploy_0(final StartupContext context, Object[] slots) {
        try {
            Object object = new io.quarkus.smallrye.health.runtime.SmallRyeHealthRecorder();
            slots[0] = object;
            // Passing true to forName runs the class's static initialisers now. A missing class
            // raises the checked ClassNotFoundException, which the try and rethrow carry out
            // unchanged.
            java.lang.Class responseProviderClass = java.lang.Class.forName("io.smallrye.health.ResponseProvider", true, java.lang.Thread.currentThread().getContextClassLoader());
            ((io.quarkus.smallrye.health.runtime.SmallRyeHealthRecorder) object).registerHealthCheckResponseProvider(responseProviderClass);
            return;
        } catch (Throwable e) {
            // rethrow always throws, so this throw statement never completes with a value.
            throw rethrow(e);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to the erased T is unchecked, so the original throwable propagates as is.
        throw (T) throwable;
    }

}
