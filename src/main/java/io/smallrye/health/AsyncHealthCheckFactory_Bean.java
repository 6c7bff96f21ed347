package io.smallrye.health;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class AsyncHealthCheckFactory_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier stringConfig;
    private final Supplier uncheckedExceptionDataStyleProvider;
    private volatile AsyncHealthCheckFactory_ClientProxy proxy;

    public AsyncHealthCheckFactory_Bean(Supplier stringConfig) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.stringConfig = stringConfig;
            this.uncheckedExceptionDataStyleProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, stringConfig, String.class,
                    Collections.singleton(new ConfigProperty_Shared_AnnotationLiteral("rootCause", "io.smallrye.health.uncheckedExceptionDataStyle")),
                    new HashSet(Arrays.asList(InjectLiteral.INSTANCE, new ConfigProperty_Shared_AnnotationLiteral("rootCause", "io.smallrye.health.uncheckedExceptionDataStyle"))),
                    Reflections.findField(AsyncHealthCheckFactory.class, "uncheckedExceptionDataStyle"), -1));
            Set types = new HashSet();
            types.add(Class.forName("io.smallrye.health.AsyncHealthCheckFactory", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "55ee4a3fe530147ac5c18e8eb0c357da02bf74b1";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public AsyncHealthCheckFactory create(CreationalContext ctx) {
        AsyncHealthCheckFactory instance = new AsyncHealthCheckFactory();
        instance.uncheckedExceptionDataStyle = (String) ref(uncheckedExceptionDataStyleProvider, ctx);
        return instance;
    }

    @Override
    public AsyncHealthCheckFactory get(CreationalContext ctx) {
        AsyncHealthCheckFactory_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            this.proxy = proxy = new AsyncHealthCheckFactory_ClientProxy(this);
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
        return AsyncHealthCheckFactory.class;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean
                && "55ee4a3fe530147ac5c18e8eb0c357da02bf74b1".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 2054663363;
    }

    private static Object ref(Supplier supplier, CreationalContext ctx) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
        return provider.get(CreationalContextImpl.child(provider, ctx));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
