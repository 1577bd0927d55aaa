/*
 * Forwards getSecurityCheck to the SecurityCheckStorage instance that the active context for the
 * bean's scope holds, looking it up anew on each call and passing a new creational context each
 * time.
 */
package io.quarkus.security.runtime.interceptor;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.runtime.interceptor.check.SecurityCheck;

import java.lang.reflect.Method;

/**
 * Client proxy for SecurityCheckStorage. Each call goes to the instance of the bean in its scope,
 * created there on first use.
 */
public class SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_ClientProxy implements SecurityCheckStorage, ClientProxy {

    private final SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_Bean bean;

    public SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_ClientProxy(SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_Bean bean) {
        this.bean = bean;
    }

    private SecurityCheckStorage arc$delegate() {
        return (SecurityCheckStorage) Arc.container().getActiveContext(bean.getScope()).get(bean, new CreationalContextImpl(bean));
    }

    @Override
    public SecurityCheck getSecurityCheck(Method method) {
        // No result is cached, so every check lookup also pays for the context lookup.
        return arc$delegate().getSecurityCheck(method);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        // Returns the bean without calling getActiveContext, so it needs no active context.
        return bean;
    }

}
