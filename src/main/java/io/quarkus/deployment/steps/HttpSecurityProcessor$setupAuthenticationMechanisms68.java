package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HttpSecurityProcessor$setupAuthenticationMechanisms68 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    /**
     * Runs the startup calls, keeping intermediate values in {@code slots}.
     */
    public void deploy_0(final StartupContext context, Object[] slots) {
        Object object = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder();
        slots[0] = object;
        Object object2 = slots[0];
        // Both handlers come from one recorder instance but are stored under separate keys,
        // "proxykey152" and "proxykey158".
        Object authenticationHandler = ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder) object2).authenticationMechanismHandler(true);
        context.putValue("proxykey152", authenticationHandler);
        Object permissionCheckHandler = ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder) object2).permissionCheckHandler();
        context.putValue("proxykey158", permissionCheckHandler);
    }

}
