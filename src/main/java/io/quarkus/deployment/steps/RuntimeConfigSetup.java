package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class RuntimeConfigSetup implements StartupTask {

    public RuntimeConfigSetup() {}

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[0]);
    }

    /**
     * Fills the runtime roots of the generated Config class before any later step reads them.
     */
    public void deploy_0(StartupContext context, Object[] instances) {
        Config.readConfig();
    }
}
