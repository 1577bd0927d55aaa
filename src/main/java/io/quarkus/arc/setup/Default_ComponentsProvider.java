/*
 * Supplies the container with its bean definitions. getComponents makes a fresh instance of each
 * of ten bean classes, in a fixed order, and wraps the list in a Components object whose other
 * three arguments are empty. Each call builds new bean objects, so two calls return distinct
 * beans.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.runtime.LifecycleEventRunner_Bean;
import io.quarkus.infinispan.client.runtime.InfinispanClientProducer_Bean;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_Bean;
import io.quarkus.security.runtime.interceptor.SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_Bean;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessCheck_Bean;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer_Bean;
import io.smallrye.health.SmallRyeHealthReporter_Bean;
import io.smallrye.metrics.MetricsRequestHandler_Bean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The beans that the container holds. ArC loads this provider through META-INF/services.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents() {
        // Typed as InjectableBean<?> so beans of different instance types share one list.
        List<InjectableBean<?>> beans = new ArrayList<>();
        beans.add(new SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_Bean());
        beans.add(new LifecycleEventRunner_Bean());
        beans.add(new InfinispanClientProducer_Bean());
        beans.add(new HttpAuthenticator_Bean());
        beans.add(new HttpAuthorizer_Bean());
        beans.add(new IdentityProviderManagerCreator_Bean());
        beans.add(new BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean());
        beans.add(new SmallRyeHealthReporter_Bean());
        beans.add(new ShutdownReadinessCheck_Bean());
        beans.add(new MetricsRequestHandler_Bean());
        // Only the bean list has entries; the two empty lists and the empty map are the immutable
        // shared instances from Collections.
        return new Components(beans, Collections.emptyList(), Collections.emptyList(), Collections.emptyMap());
    }
}
