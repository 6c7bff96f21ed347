/*
 * Declares the ManagedExecutor bean in application scope. create takes the executor from the
 * supplier registered in ArcRecorder.supplierMap, while get hands out a client proxy that resolves
 * that instance through the application context on each call.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.context.ManagedExecutor;

public class SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(ManagedExecutor.class, Object.class);
    /**
     * Proxy built on the first get call and returned by later ones; volatile, so a proxy written
     * by one thread is visible to other threads.
     */
    private volatile SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c_ClientProxy proxy;

    public SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean() {
    }

    public String getIdentifier() {
        return "aa8e1c7261503e6ae6738c04ea57970ff8c1170d";
    }

    public Object get() {
        return this;
    }

    public ManagedExecutor create(CreationalContext ctx) {
        return (ManagedExecutor) ArcRecorder.supplierMap.get("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c").get();
    }

    public ManagedExecutor get(CreationalContext ctx) {
        // The creational context passed in is not used; callers always receive the proxy, never
        // the executor itself.
        if (proxy == null) {
            proxy = new SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c_ClientProxy(this);
        }
        return proxy;
    }

    public Set getTypes() {
        return TYPES;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return ManagedExecutor.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }
}
