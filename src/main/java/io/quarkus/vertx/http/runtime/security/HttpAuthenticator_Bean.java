/*
 * Registers HttpAuthenticator as an application-scoped bean. get(ctx) defers to the application
 * context. create builds the authenticator from two container selections, the mechanism beans and
 * the identity provider beans, and then sets its identity provider manager from a container
 * lookup.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.IdentityProviderManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.enterprise.util.TypeLiteral;

/**
 * Bean for HttpAuthenticator. get(ctx) hands out the one instance in the application context. The
 * authenticator keeps the mechanisms whose credentials an identity provider takes.
 */
public class HttpAuthenticator_Bean implements InjectableBean, Supplier {

    private final Set types;

    public HttpAuthenticator_Bean() {
        Set types = new HashSet();
        types.add(HttpAuthenticator.class);
        this.types = Collections.unmodifiableSet(types);
    }

    @Override
    public HttpAuthenticator get(CreationalContext ctx) {
        // No instance is kept here; every call goes through the application context.
        return (HttpAuthenticator) Arc.container().getActiveContext(ApplicationScoped.class).get(this, ctx);
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public HttpAuthenticator create(CreationalContext ctx) {
        Instance<Object> beans = Arc.container().beanManager().createInstance();
        // The TypeLiteral keeps the generic IdentityProvider<?> type, which a Class literal
        // cannot.
        HttpAuthenticator instance = new HttpAuthenticator(beans.select(HttpAuthenticationMechanism.class), beans.select(new TypeLiteral<IdentityProvider<?>>() {}));
        // Set after the constructor returns, so the constructor cannot use the manager; the lookup
        // runs once for each authenticator created.
        instance.identityProviderManager = Arc.container().instance(IdentityProviderManager.class).get();
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public String getIdentifier() {
        return "7e26879edd3dd12800119ca41da01f90a092e280";
    }

    @Override
    public Class getBeanClass() {
        return HttpAuthenticator.class;
    }

}
