package io.smallrye.health;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class AsyncHealthCheckFactory_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(AsyncHealthCheckFactory.class, Object.class);
    private final Supplier uncheckedExceptionDataStyleProvider;
    private volatile AsyncHealthCheckFactory_ClientProxy proxy;

    public AsyncHealthCheckFactory_Bean(Supplier stringConfig) {
        this.uncheckedExceptionDataStyleProvider = config(stringConfig, String.class, "io.smallrye.health.uncheckedExceptionDataStyle",
                "rootCause", "uncheckedExceptionDataStyle");
    }

    public String getIdentifier() {
        return "55ee4a3fe530147ac5c18e8eb0c357da02bf74b1";
    }

    public Object get() {
        return this;
    }

    public AsyncHealthCheckFactory create(CreationalContext ctx) {
        AsyncHealthCheckFactory instance = new AsyncHealthCheckFactory();
        instance.uncheckedExceptionDataStyle = (String) ref(uncheckedExceptionDataStyleProvider, ctx);
        return instance;
    }

    public AsyncHealthCheckFactory get(CreationalContext ctx) {
        if (proxy == null) {
            proxy = new AsyncHealthCheckFactory_ClientProxy(this);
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
        return AsyncHealthCheckFactory.class;
    }

    private Supplier config(Supplier delegate, Type type, String name, String defaultValue, String field) {
        ConfigProperty_Shared_AnnotationLiteral literal = new ConfigProperty_Shared_AnnotationLiteral(defaultValue, name);
        return new FixedValueSupplier(new CurrentInjectionPointProvider(this, delegate, type, Set.of(literal),
                Set.of(InjectLiteral.INSTANCE, literal), Reflections.findField(AsyncHealthCheckFactory.class, field), -1));
    }

    private static Object ref(Supplier supplier, CreationalContext ctx) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
        return provider.get(CreationalContextImpl.child(provider, ctx));
    }
}
