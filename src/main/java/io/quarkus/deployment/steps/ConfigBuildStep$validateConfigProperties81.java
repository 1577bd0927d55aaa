/*
 * Builds a map with one entry, from the property name "kogito.data-index.storage.type" to a set
 * holding the class name of String, and passes it to ConfigRecorder.validateConfigProperties.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ConfigBuildStep$validateConfigProperties81 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        deploy_0(context, new Object[5]);
    }

    /**
     * Runs the startup calls, keeping intermediate values in {@code slots}.
     */
    public void deploy_0(final StartupContext context, Object[] slots) {
        // Five slots: the recorder at 0, the set at 1 and 2, and the map at 3 and 4; each pair
        // refers to one object.
        slots[3] = new java.util.HashMap();
        slots[1] = new java.util.HashSet();
        Object object = slots[1];
        ((java.util.HashSet) object).add(java.lang.String.class.getName());
        slots[2] = object;
        Object object2 = slots[3];
        Object object3 = slots[2];
        ((java.util.HashMap) object2).put("kogito.data-index.storage.type", object3);
        slots[4] = object2;
        Object object4 = new io.quarkus.arc.runtime.ConfigRecorder();
        slots[0] = object4;
        Object object5 = slots[4];
        ((io.quarkus.arc.runtime.ConfigRecorder) object4).validateConfigProperties(((java.util.Map) object5));
    }

}
