package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class BootstrapConfigSetup implements StartupTask {

    public BootstrapConfigSetup() {}

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[0]);
    }

    /**
     * Builds the runtime config from application.properties, system properties and the environment,
     * and makes it current, so RuntimeConfigSetup reads the runtime roots from it.
     */
    public void deploy_0(StartupContext context, Object[] instances) {
        Config.createRunTimeConfig();
    }
}
