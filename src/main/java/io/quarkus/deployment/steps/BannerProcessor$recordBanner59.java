/*
 * Builds a banner supplier from a fixed text banner and the runtime banner config, and stores it
 * under "proxykey126". The runtime logging task reads it from there.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class BannerProcessor$recordBanner59 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        // Slot 0 holds the recorder and slot 1 the config, hence two slots.
        deploy_0(context, new Object[2]);
    }

    /**
     * Runs the startup calls, keeping intermediate values in {@code slots}.
     */
    public void deploy_0(final StartupContext context, Object[] slots) {
        // The config comes from a static field rather than the StartupContext, so no earlier
        // task's key is needed here.
        Object object = Config.BannerRuntimeConfig_2;
        slots[1] = object;
        Object object2 = new io.quarkus.runtime.BannerRecorder();
        slots[0] = object2;
        // The banner is four lines, each ending in "\n". Every backslash in it is doubled as a
        // Java escape, so any edit must keep the escapes paired.
        Object bannerSupplier = ((io.quarkus.runtime.BannerRecorder) object2).provideBannerSupplier("__  ____  __  _____   ___  __ ____  ______ \n" +
                " --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n" +
                " -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n" +
                "--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n", ((io.quarkus.runtime.BannerRuntimeConfig) object));
        context.putValue("proxykey126", bannerSupplier);
    }

}
