/*
 * Implements HttpAuthenticationMechanism by forwarding each of the five mechanism methods it
 * overrides to the mechanism held in the active context of the bean's scope. That mechanism is
 * looked up afresh on every call with a new creational context. The proxy keeps no state besides
 * the bean, so every caller of the bean's get(ctx) can share it.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;

import java.util.Set;

/**
 * Client proxy for the basic authentication mechanism. Each call goes to the instance of the bean in
 * its scope, created there on first use.
 */
public class BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_ClientProxy implements HttpAuthenticationMechanism, ClientProxy {

    private final BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean bean;

    public BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_ClientProxy(BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean bean) {
        this.bean = bean;
    }

    private HttpAuthenticationMechanism arc$delegate() {
        // Because the lookup runs on each call, the context active at the time of the call, not at
        // proxy creation, supplies the instance.
        return (HttpAuthenticationMechanism) Arc.container().getActiveContext(bean.getScope()).get(bean, new CreationalContextImpl(bean));
    }

    @Override
    public Uni<SecurityIdentity> authenticate(RoutingContext context, IdentityProviderManager identityProviderManager) {
        // The manager argument is passed through untouched; the proxy does not resolve one itself.
        return arc$delegate().authenticate(context, identityProviderManager);
    }

    @Override
    public Uni<ChallengeData> getChallenge(RoutingContext context) {
        return arc$delegate().getChallenge(context);
    }

    @Override
    public Set getCredentialTypes() {
        // Forwarded like the others, with the raw Set returned as the delegate gives it.
        return arc$delegate().getCredentialTypes();
    }

    @Override
    public Uni<Boolean> sendChallenge(RoutingContext context) {
        return arc$delegate().sendChallenge(context);
    }

    @Override
    public HttpCredentialTransport getCredentialTransport() {
        return arc$delegate().getCredentialTransport();
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

}
