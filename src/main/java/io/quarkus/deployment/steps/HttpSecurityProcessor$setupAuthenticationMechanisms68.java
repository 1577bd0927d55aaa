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
        // A boxed true is the only argument. Both handlers come from one recorder instance but are
        // stored under separate keys, "proxykey152" and "proxykey158".
        Boolean b = true;
        Object root1Return = ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder) object2).authenticationMechanismHandler(b);
        context.putValue("proxykey152", root1Return);
        Object root2Return = ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder) object2).permissionCheckHandler();
        context.putValue("proxykey158", root2Return);
    }

}
