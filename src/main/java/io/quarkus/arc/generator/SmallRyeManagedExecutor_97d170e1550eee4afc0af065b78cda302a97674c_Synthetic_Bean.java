package io.quarkus.arc.generator;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.context.ManagedExecutor;

public class SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set types;
    private volatile SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c_ClientProxy proxy;

    public SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet();
            types.add(Class.forName("org.eclipse.microprofile.context.ManagedExecutor", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "aa8e1c7261503e6ae6738c04ea57970ff8c1170d";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ManagedExecutor create(CreationalContext ctx) {
        return (ManagedExecutor) ArcRecorder.supplierMap.get("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c").get();
    }

    @Override
    public ManagedExecutor get(CreationalContext ctx) {
        SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            this.proxy = proxy = new SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c_ClientProxy(this);
        }
        return proxy;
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
    public Class getBeanClass() {
        return ManagedExecutor.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean
                && "aa8e1c7261503e6ae6738c04ea57970ff8c1170d".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -774758347;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
