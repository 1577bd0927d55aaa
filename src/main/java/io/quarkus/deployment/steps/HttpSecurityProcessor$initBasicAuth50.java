/*
 * Passes the build-time HTTP config from Config.HttpBuildTimeConfig_2 to
 * HttpSecurityRecorder.setupBasicAuth and stores the returned value under "proxykey147".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class HttpSecurityProcessor$initBasicAuth50 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        // Two slots: the recorder at 0 and the config at 1.
        deploy_0(context, new Object[2]);
    }

    /**
     * Runs the startup calls, keeping intermediate values in {@code slots}.
     */
    public void deploy_0(final StartupContext context, Object[] slots) {
        // The config is read from a static field, not the StartupContext, so this task depends on
        // no key put by another task.
        Object object = Config.HttpBuildTimeConfig_2;
        slots[1] = object;
        Object object2 = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder();
        slots[0] = object2;
        Object basicAuthSupplier = ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder) object2).setupBasicAuth(((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) object));
        context.putValue("proxykey147", basicAuthSupplier);
    }

}
