/*
 * Stands in for the IdentityProviderManager. It holds only its bean and, on each call, asks the
 * container for the active context of the bean's scope and forwards to the instance found there.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.AuthenticationRequest;
import io.smallrye.mutiny.Uni;

/**
 * Client proxy for the IdentityProviderManager. Each call goes to the instance of the bean in its
 * scope, created there on first use.
 */
public class IdentityProviderManagerCreator_ClientProxy implements IdentityProviderManager, ClientProxy {

    private final IdentityProviderManagerCreator_Bean bean;

    public IdentityProviderManagerCreator_ClientProxy(IdentityProviderManagerCreator_Bean bean) {
        this.bean = bean;
    }

    private IdentityProviderManager arc$delegate() {
        // A new CreationalContextImpl is built on every lookup.
        return (IdentityProviderManager) Arc.container().getActiveContext(bean.getScope()).get(bean, new CreationalContextImpl(bean));
    }

    @Override
    public Uni<SecurityIdentity> authenticate(AuthenticationRequest request) {
        return arc$delegate().authenticate(request);
    }

    @Override
    public SecurityIdentity authenticateBlocking(AuthenticationRequest request) {
        // The blocking variant is forwarded in the same way; the proxy adds no threading of its
        // own.
        return arc$delegate().authenticateBlocking(request);
    }

    @Override
    public Object arc_contextualInstance() {
        // Unlike arc_bean, this performs the context lookup.
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

}
