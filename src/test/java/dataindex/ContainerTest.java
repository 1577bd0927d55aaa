/*
 * Starts the application once in this JVM for the whole class, with a free HTTP port and a
 * one-entry Infinispan server list set as system properties, then looks beans up in its Arc
 * container. One test checks that the security check storage maps each of the two interceptor
 * methods to its check and answers null for Object.toString. The other checks that the Infinispan
 * client's configuration holds exactly the given host and port.
 */
package dataindex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.infinispan.client.runtime.InfinispanClientProducer;
import io.quarkus.runner.ApplicationImpl;
import io.quarkus.security.runtime.interceptor.DenyAllInterceptor;
import io.quarkus.security.runtime.interceptor.PermitAllInterceptor;
import io.quarkus.security.runtime.interceptor.SecurityCheckStorage;
import io.quarkus.security.runtime.interceptor.check.DenyAllCheck;
import io.quarkus.security.runtime.interceptor.check.PermitAllCheck;

import java.util.List;

import javax.interceptor.InvocationContext;

import org.infinispan.client.hotrod.configuration.ServerConfiguration;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The program started in this JVM, for what is looked up in its bean container.
 */
class ContainerTest {

    private static ApplicationImpl application;

    @BeforeAll
    static void start() throws Exception {
        // These are set before start so the configuration read at start sees them. They stay set
        // for the rest of the JVM.
        System.setProperty("quarkus.http.port", String.valueOf(Service.freePort()));
        System.setProperty("quarkus.infinispan-client.server-list", "127.0.0.1:11333");
        application = new ApplicationImpl();
        application.start(new String[0]);
    }

    @AfterAll
    static void stop() {
        application.stop();
    }

    @Test
    void securityCheckStorageAnswersTheChecksThatCreateRegisters() throws Exception {
        SecurityCheckStorage storage = Arc.container().instance(SecurityCheckStorage.class).get();
        // The container hands out a client proxy, so each call goes through it to the underlying
        // bean.
        assertTrue(storage instanceof ClientProxy);
        assertSame(DenyAllCheck.INSTANCE, storage.getSecurityCheck(DenyAllInterceptor.class.getMethod("intercept", InvocationContext.class)));
        assertSame(PermitAllCheck.INSTANCE, storage.getSecurityCheck(PermitAllInterceptor.class.getMethod("intercept", InvocationContext.class)));
        // A method with no registered check answers null rather than a default check.
        assertNull(storage.getSecurityCheck(Object.class.getMethod("toString")));
    }

    @Test
    void infinispanClientTargetsTheServerList() {
        InfinispanClientProducer producer = Arc.container().instance(InfinispanClientProducer.class).get();
        List<ServerConfiguration> servers = producer.remoteCacheManager().getConfiguration().servers();
        assertEquals(1, servers.size());
        assertEquals("127.0.0.1", servers.get(0).host());
        assertEquals(11333, servers.get(0).port());
    }
}
