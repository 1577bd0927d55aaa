/*
 * Describes HttpAuthorizer to the Arc container and builds it. get(ctx) asks the active singleton
 * context for the instance, and that context calls create(ctx) when it holds none yet. create
 * builds the authorizer from the HttpSecurityPolicy beans and then sets its authenticator and
 * identity provider manager fields. The other methods tell the container the bean's types, scope,
 * identifier and class.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.security.identity.IdentityProviderManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Bean for HttpAuthorizer. get(ctx) hands out the one instance in the singleton context, which checks
 * each request against the security policies that are beans.
 */
public class HttpAuthorizer_Bean implements InjectableBean, Supplier {

    private final Set types;

    public HttpAuthorizer_Bean() {
        Set types = new HashSet();
        types.add(HttpAuthorizer.class);
        this.types = Collections.unmodifiableSet(types);
    }

    @Override
    public HttpAuthorizer get(CreationalContext ctx) {
        return (HttpAuthorizer) Arc.container().getActiveContext(Singleton.class).get(this, ctx);
    }

    @Override
    public Object get() {
        // Returns the bean itself rather than an authorizer, since this is its Supplier view.
        return this;
    }

    @Override
    public HttpAuthorizer create(CreationalContext ctx) {
        // The policies arrive as an Instance, which resolves the matching beans when it is
        // iterated rather than here. The two fields below are set only after the constructor
        // returns, so they are still null while it runs.
        HttpAuthorizer instance = new HttpAuthorizer(Arc.container().beanManager().createInstance().select(HttpSecurityPolicy.class));
        instance.httpAuthenticator = Arc.container().instance(HttpAuthenticator.class).get();
        instance.identityProviderManager = Arc.container().instance(IdentityProviderManager.class).get();
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public String getIdentifier() {
        return "8096923868874f92c212a7f170796a6095d87479";
    }

    @Override
    public Class getBeanClass() {
        return HttpAuthorizer.class;
    }

}
